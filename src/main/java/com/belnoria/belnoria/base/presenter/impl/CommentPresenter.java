/*
 * Loads a page of comments for an entity whose kind is given by a route string. The route maps to
 * an enum that supplies the request path and decides the name of the id parameter. For dynamic
 * details it also requests a total count alongside the list and broadcasts it on the bus as a
 * CommentTotalEvent. Any failure hands the view null instead of a list.
 */
package com.belnoria.belnoria.base.presenter.impl;

import com.alibaba.android.arouter.utils.TextUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.CommentRouteEnum;
import com.belnoria.belnoria.base.entity.CommentEntity;
import com.belnoria.belnoria.base.presenter.ICommentPresenter;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.base.view.impl.CommentView;
import com.belnoria.belnoria.bean.event.CommentTotalEvent;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class CommentPresenter extends ComIovPresenter<CommentView> implements ICommentPresenter {


    @Override
    public void getCommentData(int page, String route, String entityId) {
        // An empty or unrecognized route stops here with a toast and no request; a null from
        // getCommentRoute is treated the same as an empty route.
        CommentRouteEnum commentRouteEnum = TextUtils.isEmpty(route) ? null : CommentRouteEnum.getCommentRoute(route);
        if (commentRouteEnum == null) {
            mBaseIovView.showToast("参数错误,请检查!");
            return;
        }

        // Each page holds 20 items. The id key added below depends on the route, and routes
        // without a case send only the paging fields.
        HashMap<String, Object> map = getPageMap(page, 20);
        switch (commentRouteEnum) {
            case DynamicDetail:
                map.put("dynamicId", entityId);
                // The count request runs alongside the list request, and both call hideLoadingView
                // when they end.
                getCommentToage(entityId);
                break;
            case ActivityDetail:
                map.put("activityId", entityId);
                break;
            case QaDetail:
                map.put("id", entityId);
                break;
            case WordMouthDetail:
            case NewsDetail:
                map.put("entityId", entityId);
                break;
            default:
                break;
        }

        CommentRepository.getInstance().getCommentData(commentRouteEnum.getPath(), map).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseCoListResponse<CommentEntity>>() {
            @Override
            public void onNext(BaseCoListResponse<CommentEntity> response) {
                super.onNext(response);
                // Passes on the inner data list; a failed or dataless response gives the view
                // null, exactly as an error does.
                if (response != null && isSuccessWithDataNotNull(response)) {
                    mBaseIovView.setData(response.getData().getDataList());

                } else {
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



    private void getCommentToage(String entityId) {
        // Only a successful, non-null count is posted; failed responses and errors post nothing
        // beyond the base observer's own handling.
        CommentRepository.getInstance().equityTotal(entityId).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<Long>>() {
            @Override
            public void onNext(BaseResponse<Long> response) {
                super.onNext(response);
                if (response != null && isSuccessWithDataNotNull(response)) {
                    RxBus.getInstance().post(new CommentTotalEvent(response.getData()));

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
