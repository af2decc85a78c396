/*
 * Loads the detail of one news item for a detail screen and keeps it current. After a matching
 * comment event on the RxBus or an account change, it asks the view to reload, and the view then
 * calls getNewsDetail again. The comment subscription is held in one field, replaced on each
 * onSubscription and disposed in onDestroy. Analytics helpers build parameter maps from a
 * NewsEntity and post interaction events, either without a list position or with a one-based
 * position.
 */
package com.belnoria.belnoria.find.presenter.impl.information;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class InformationDetailPresenter extends ComIovPresenter<InformationDetailView> {

    /**
     * Handle to the RxBus comment subscription; at most one is live because the old one is
     * disposed before it is replaced.
     */
    private Disposable mCommentRefreshDisposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing first keeps repeated onSubscription calls from stacking subscriptions that
        // would each trigger a reload.
        RxUtils.dispose(mCommentRefreshDisposable);
            mCommentRefreshDisposable = RxBus.getInstance().toObservable(CommentEvent.class)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        // Only events with a non-empty entity id and entity type "6" trigger a
                        // reload, and the view null check skips the reload when no view is
                        // attached.
                        if (event != null && !TextUtils.isEmpty(event.getEntityId()) && null != mBaseIovView && TextUtils.equals("6", event.getEntityType())){
                            // The reload is posted through runPostDelayed rather than run inline.
                            // It asks the view, not this presenter, to start the request, so the
                            // view supplies the news id.
                            runPostDelayed(() -> {
                                mBaseIovView.getNewsDetail();
                            });
                        }
                    });
    }
    /**
     * 查询资讯详情
     * @param newsId
     */
    public void getNewsDetail(String newsId){
        FindRepository.getInstance().getNewsDetail(newsId)
                .compose(applySchedulers()) // 设置运行在异步线程
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<NewsEntity>>()
                {
                    @Override
                    public void onNext(BaseResponse<NewsEntity> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        // The pull-to-refresh indicator is stopped before branching, so it ends
                        // whatever the response says.
                        mBaseIovView.refresh.finishRefresh();
                        if (isSuccessWithDataNotNull(stringBaseResponse)){
                            mBaseIovView.showNewsDetailView(stringBaseResponse.getData());
                        }else if (isNoExistOrPutOff(stringBaseResponse)){
                            showErrorMsg(stringBaseResponse);
                            mBaseIovView.finish();
                        }else {
                            showErrorMsg(stringBaseResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path also stops the refresh indicator, matching onNext.
                        mBaseIovView.refresh.finishRefresh();
                    }
                });
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        if (mBaseIovView != null){
            // Reloading goes through the view so it can pass its current news id back into
            // getNewsDetail.
            mBaseIovView.getNewsDetail();
        }
    }

    @Override
    public void onDestroy() {
        // The comment subscription is disposed before the base teardown runs.
        RxUtils.dispose(mCommentRefreshDisposable);
        super.onDestroy();
    }

    /**
     * 埋点事件
     * @param inforEntity
     */
    public void postTrickCli(String interaction_name, NewsEntity inforEntity){
        // This overload returns early on a null entity and sends no event.
        if (inforEntity == null){
            return;
        }
        // The builder returns a mutable HashMap, so interaction_name can be added after the shared
        // fields are filled.
        Map<String,Object> userInteractionMap = getTrickParma(inforEntity);
        userInteractionMap.put("interaction_name",interaction_name);
        QDAnalyticsUtils.build("app_fxap_explr_info_intrct").addEventParams(userInteractionMap).postTrack();
    }
    /**
     * Builds the shared analytics fields for the position-less event; info_name comes from getName
     * here, while the positioned overload uses getTitle.
     */
    public Map<String,Object> getTrickParma(NewsEntity inforEntity){
        HashMap<String,Object> userInteractionMap = new HashMap<String,Object>();
        userInteractionMap.put("info_category",inforEntity.getCategoryName());
        userInteractionMap.put("info_name",inforEntity.getName());
        userInteractionMap.put("info_description",inforEntity.getContent());
        userInteractionMap.put("info_views",inforEntity.getBrowseNumber());//	资讯浏览数
        userInteractionMap.put("info_likes",inforEntity.getLikeNumber());
        userInteractionMap.put("info_comments",inforEntity.getCommentNumber());
        userInteractionMap.put("info_shares",inforEntity.getShareNumber());
        return userInteractionMap;
    }
    public void postTrickCli(String interaction_name,NewsEntity inforEntity, int position){
        // Posts the same interaction event as the other overload, with the list position added to
        // the parameters.
        Map<String,Object> trickParma = getTrickParma(inforEntity,position);
        trickParma.put("interaction_name",interaction_name);
        QDAnalyticsUtils.build("app_fxap_explr_info_intrct").addEventParams(trickParma).postTrack();
    }
    public Map<String,Object> getTrickParma(NewsEntity inforEntity, int position){
        HashMap<String,Object> trickParma = new HashMap<String, Object>();
        trickParma.put("info_category",inforEntity.getCategoryName());
        trickParma.put("info_name",inforEntity.getTitle());
        trickParma.put("info_description",inforEntity.getContent());
        // Positions are reported one-based: the first item, position 0, is sent as info_pos 1.
        trickParma.put("info_pos",position+1);
        trickParma.put("info_views",inforEntity.getBrowseNumber());//	资讯浏览数
        trickParma.put("info_likes",inforEntity.getLikeNumber());
        trickParma.put("info_comments",inforEntity.getCommentNumber());
        trickParma.put("info_shares",inforEntity.getShareNumber());
        return trickParma;
    }
}
