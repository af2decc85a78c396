/*
 * Connects LiveView to the bus and to the recommended-live feed. onSubscription replaces two RxBus
 * subscriptions, both delivered on the main thread and released in onDestroy. One stops playback
 * on a close-play event and the other reports a completed share. getRecommendLive fetches a page
 * of twenty and unwraps each item's content detail. It hands the resulting DynamicEntity list to
 * setLiveListView, or null when the request fails, errors or returns no items.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.entity.LiveBean;
import com.belnoria.belnoria.find.entity.QdRecommendItemBean;
import com.belnoria.belnoria.find.entity.QdRecommendResponse;
import com.belnoria.belnoria.find.event.LiveClosePlayEvent;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.LiveView;
import com.tencent.cloud.iov.common.model.ShareSuccessEvent;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class LivePresenter extends ComIovPresenter<LiveView> {
    /**
     * Handles for the two RxBus subscriptions made in onSubscription; each is released before it
     * is replaced and again in onDestroy.
     */
    private Disposable mLiveStop;
    private Disposable mShareSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();

        // Releasing before reassignment means a repeated onSubscription does not leave an older
        // close-play subscription unreachable.
        RxUtils.dispose(mLiveStop);
        // Any LiveClosePlayEvent stops playback and its contents are not read;
        // distinctUntilChanged skips an event equal to the one just before it.
        mLiveStop = RxBus.getInstance().toObservable(LiveClosePlayEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(findStartLiveEvent -> {
                    if (findStartLiveEvent != null) {
                        mBaseIovView.stopLive();
                    }
                });

        RxUtils.dispose(mShareSubscribe);
        // Each ShareSuccessEvent that differs from the previous one marks the share as done in the
        // view, on the main thread.
        mShareSubscribe = RxBus.getInstance().toObservable(ShareSuccessEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareEvent -> mBaseIovView.setShareSuccess());
    }

    public void getLiveList(){
        List<Object> list = new ArrayList<>();

        LiveBean liveBean = new LiveBean();
        liveBean.setTextContent("蜂鸟计划 中国预告片：速度与金钱版 (中文字幕),蜂鸟计划 中国预告片：速度与金钱版 (中文字幕)");
        liveBean.setTextTitle("蜂鸟计划 中国预告片：速度与金钱版 (中文字幕)");
        liveBean.setVideoUrl("https://vt1.doubanio.com/202102020903/722442386dcd5076fd70c4ac2bf093bb/view/movie/M/402710160.mp4");
        list.add(liveBean);

        LiveBean liveBean2 = new LiveBean();
        liveBean2.setTextContent("旺达幻视 预告片,蜂鸟计划 中国预告片：速度与金钱版 (中文字幕)");
        liveBean2.setTextTitle("旺达幻视 预告片");
        liveBean2.setVideoUrl("https://vt1.doubanio.com/202102011621/94e560ba4d88c562e0768f6339822d99/view/movie/M/402690624.mp4");
        list.add(liveBean2);

        LiveBean liveBean3 = new LiveBean();
        liveBean3.setTextContent("无耻之徒(美版) 第十一季 预告片,蜂鸟计划 中国预告片：速度与金钱版 (中文字幕)");
        liveBean3.setTextTitle("无耻之徒(美版) 第十一季 预告片");
        liveBean3.setVideoUrl("https://vt1.doubanio.com/202101120940/a3e7ae32c21341710eaceba2d2e56039/view/movie/M/402680931.mp4");
        list.add(liveBean3);

        LiveBean liveBean4 = new LiveBean();
        liveBean4.setTextContent("无耻之徒(美版) 第十一季 预告片预告片无耻之徒(美版) 第十一季 预告片");
        liveBean4.setTextTitle("无耻之徒(美版) 第十一季 ");
        liveBean4.setVideoUrl("https://vt1.doubanio.com/202101120938/d05ce0af6cefa6b88dd699e1f8150f2f/view/movie/M/402690672.mp4");
        list.add(liveBean4);

        LiveBean liveBean5 = new LiveBean();
        liveBean5.setTextContent("天国与地狱 预告片预告片无耻之徒(美版) 第十一季 预告片");
        liveBean5.setTextTitle("天国与地狱 预告片");
        liveBean5.setVideoUrl("https://vt1.doubanio.com/202102051113/07846ae6e7dd67089ff46a4d070b5f5d/view/movie/M/402690752.mp4");
        list.add(liveBean5);
    }

    /**
     * Loads one page of recommended live content and reports it through setLiveListView. It passes
     * null on a failed response, an error or a page with no items.
     */
    public void getRecommendLive(int pageNum) {
        showLoadingView();
        // Pages hold 20 entries, and pageNum goes to getPageMap as given.
        HashMap<String, Object> param = this.getPageMap(pageNum, 20);
        FindRepository.getInstance()
                .getRecommendLive(param)
                .compose(this.applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<QdRecommendResponse<DynamicEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<QdRecommendResponse<DynamicEntity>> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List<QdRecommendItemBean<DynamicEntity>> itemList = response.getData().getItemList();
                            // A null or empty item list is reported as null rather than as an
                            // empty list.
                            if (itemList==null||itemList.isEmpty()){
                                mBaseIovView.setLiveListView(null);
                            }else {
                                // Items without content detail are dropped: of 5 items where 2
                                // have null detail, 3 entities are sent. If every item lacks
                                // detail, an empty list, not null, reaches the view.
                                List<DynamicEntity> recommendBeans = itemList.stream()
                                        .filter(f -> f.getContentDetail() != null)
                                        .map(m -> m.getContentDetail())
                                        .collect(Collectors.toList());

                                mBaseIovView.setLiveListView(recommendBeans);
                            }
                        } else {
                            mBaseIovView.setLiveListView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setLiveListView(null);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Both subscriptions are released before the base teardown.
        RxUtils.dispose(mLiveStop);
        RxUtils.dispose(mShareSubscribe);
        super.onDestroy();
    }
}
