/*
 * Mutable holder behind IRecommendKingKongBlockItem: the setters store the list and title as
 * given, and the getters hand back those same references, so an unset field comes back as null.
 */
package com.belnoria.belnoria.find.block.recommend;

import com.belnoria.belnoria.find.entity.RecommendKingKongEntity;

import java.util.List;

public class RecommendKingKongBlockItem implements IRecommendKingKongBlockItem {
    private List<RecommendKingKongEntity> list;
    private String title;

    @Override
    public List<RecommendKingKongEntity> getKingKongData() {
        return this.list;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public void setList(List<RecommendKingKongEntity> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
