/*
 * Contract for a recommend block that supplies a title and a list of topics, and reports a fixed
 * index of 33 rather than the shortcut block's 55.
 */
package com.belnoria.belnoria.find.block.recommend;

import com.belnoria.belnoria.base.block.base.IIovSingleBlockItem;
import com.belnoria.belnoria.find.entity.TopicBean;

import java.util.List;

public interface IRecommendTopicBlockItem extends IIovSingleBlockItem {
    @Override
    default int getIovIndex() {
        return 33;
    }

    String getTitle();

    List<TopicBean> getTopicData();
}
