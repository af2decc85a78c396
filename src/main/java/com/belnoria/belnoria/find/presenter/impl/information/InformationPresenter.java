/*
 * Drives an information home view: it loads graphic information, the album list and a paged hot
 * news list, and keeps comment counts current from RxBus events. Graphic and album results reach
 * the view only on success, while the hot list always ends in setData, with null on failure.
 * Loading the hot list also posts one impression event per item, and click events use the same
 * parameter builder with an interaction name added. The comment subscription lives in one field,
 * replaced in onSubscription and disposed in onDestroy.
 */
package com.belnoria.belnoria.find.presenter.impl.information;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.find.entity.AlbumInformationBean;
import com.belnoria.belnoria.find.entity.GraphicInformationBean;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class InformationPresenter extends ComIovPresenter<InformationView> {

    /**
     * Holds the RxBus comment subscription so it can be replaced on resubscription and released on
     * destroy.
     */
    private Disposable mCommentRefreshDisposable;

    /**
     * 查询圈韬和品牌的图文资讯
     */
    public void getGraphicInformationList(){
        FindRepository.getInstance().getGraphicInformationList()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<GraphicInformationBean>>() {
                    @Override
                    public void onNext(BaseListResponse<GraphicInformationBean> graphicInformationBeanBaseResponse) {
                        super.onNext(graphicInformationBeanBaseResponse);
                        if (isSuccessWithDataNotNull(graphicInformationBeanBaseResponse)){
                            // Failures and errors leave the graphic section unchanged; no empty
                            // state is pushed.
                            mBaseIovView.graphicInformationView(graphicInformationBeanBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }); //设置订阅者
    }

    /**
     * 获取全部专辑列表
     */
    public void getAlbumInformationList(){
        FindRepository.getInstance().getAlbumInformationList()
                .compose(applySchedulers())// 设置运行在异步线程
                .subscribe(new SimpleObserver<BaseListResponse<AlbumInformationBean>>() {
                    @Override
                    public void onNext(BaseListResponse<AlbumInformationBean> albumInformationBeanBaseListResponse) {
                        super.onNext(albumInformationBeanBaseListResponse);
                        if (isSuccessWithDataNotNull(albumInformationBeanBaseListResponse)){
                            // As with graphic information, the album section is only updated on
                            // success.
                            mBaseIovView.albumInformationView(albumInformationBeanBaseListResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取热点资讯更多列表
     * @param pageIndex
     */
    public void getNewsHotList(int pageIndex){
        // Hot news uses the plain news list query with a fixed page size of 20 and no filter keys
        // beyond paging.
        HashMap<String, Object> pageMap = getPageMap(pageIndex, 20);
        FindRepository.getInstance().getNewsList(pageMap)
                .compose(applySchedulers())// 设置运行在异步线程
                .subscribe(new SimpleObserver<BaseCoListResponse<NewsEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<NewsEntity> newsEntityBaseCoListResponse) {
                        super.onNext(newsEntityBaseCoListResponse);
                        if (isSuccessWithDataNotNull(newsEntityBaseCoListResponse)){
                            // The view receives the list before the loop below relabels each
                            // entity and posts impressions.
                            mBaseIovView.setData(newsEntityBaseCoListResponse.getData().getDataList());
                            for (int i = 0; i < newsEntityBaseCoListResponse.getData().getDataList().size(); i++) {
                                NewsEntity newsEntity = newsEntityBaseCoListResponse.getData().getDataList().get(i);
                                // Every entity in the hot list gets the hot news label as its
                                // category name, which getTrickParma then sends as both
                                // info_category and info_tab.
                                newsEntity.setCategoryName("热点资讯");
                                // Impressions use the index within this page, so the position
                                // restarts at zero on each page; item i is sent as info_pos i + 1.
                                postTrickImp(newsEntity, i);
                            }
                        }else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        if (mBaseIovView != null){
            // On an account change the whole view is refreshed through its own onRefresh.
            mBaseIovView.onRefresh();
        }
    }

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Any previous comment subscription is disposed first, so repeated calls keep only one
        // live.
        RxUtils.dispose(mCommentRefreshDisposable);
        mCommentRefreshDisposable = RxBus.getInstance().toObservable(CommentEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only events with a non-empty entity id and entity type "6" pass.
                    // distinctUntilChanged has already dropped consecutive equal events, and
                    // delivery is on the main thread, so the view can update directly.
                    if (event != null && !TextUtils.isEmpty(event.getEntityId()) && TextUtils.equals("6", event.getEntityType())){
                        // The view gets the entity id and the number of comments added, so it can
                        // adjust that one item's count.
                        mBaseIovView.updateComment(event.getEntityId(), event.getAddCommentNumber());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Here the base teardown runs first, and the comment subscription is disposed after it.
        super.onDestroy();
        RxUtils.dispose(mCommentRefreshDisposable);
    }

    /**
     * Posts an impression event with the shared parameters and no interaction name.
     */
    public void postTrickImp(NewsEntity inforEntity,int position){
        Map<String,Object> trickParma = getTrickParma(inforEntity,position);
        QDAnalyticsUtils.build("app_fxap_explr_info_imp").addEventParams(trickParma).postTrack();
    }

    /**
     * Posts an interaction event made of the shared parameters plus interaction_name.
     */
    public void postTrickCli(String interaction_name, NewsEntity inforEntity, int position){
        Map<String,Object> trickParma = getTrickParma(inforEntity,position);
        trickParma.put("interaction_name",interaction_name);
        QDAnalyticsUtils.build("app_fxap_explr_info_intrct").addEventParams(trickParma).postTrack();
    }
    /**
     * Builds a fresh mutable map on each call so callers may add keys; info_name comes from the
     * title, and info_category and info_tab both carry the category name.
     */
    public Map<String,Object> getTrickParma(NewsEntity inforEntity, int position){
        HashMap<String,Object> trickParma = new HashMap<String, Object>();
        trickParma.put("info_category",inforEntity.getCategoryName());
        trickParma.put("info_name",inforEntity.getTitle());
        trickParma.put("info_description",inforEntity.getContent());
        // Positions are one-based: index 0 becomes info_pos 1.
        trickParma.put("info_pos",position+1);
        trickParma.put("info_views",inforEntity.getBrowseNumber());//	资讯浏览数
        trickParma.put("info_tab",inforEntity.getCategoryName());//	资讯tab
        trickParma.put("info_likes",inforEntity.getLikeNumber());
        trickParma.put("info_comments",inforEntity.getCommentNumber());
        trickParma.put("info_shares",inforEntity.getShareNumber());
        return trickParma;
    }
}
