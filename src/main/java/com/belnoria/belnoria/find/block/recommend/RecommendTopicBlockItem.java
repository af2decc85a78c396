/*
 * Mutable holder behind IRecommendTopicBlockItem: it stores a title and topic list exactly as set
 * and returns the same references, so unset values are null.
 */
package com.belnoria.belnoria.find.block.recommend;

import com.belnoria.belnoria.find.entity.TopicBean;

import java.util.List;

public class RecommendTopicBlockItem implements IRecommendTopicBlockItem {
    private List<TopicBean> list;
    private String title;

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public List<TopicBean> getTopicData() {
        return this.list;
    }

    public void setList(List<TopicBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
