/*
 * Declares a paged recommend loader and four argument-free loaders for banner, KingKong, topic and
 * news data.
 */
package com.belnoria.belnoria.find.presenter;

public interface IRecommendPresenter {

    void getRecommendData(int pageNum);

    void getBanner();

    void getKingKongData();

    void getTopicData();

    void getRecommendNews();


}
