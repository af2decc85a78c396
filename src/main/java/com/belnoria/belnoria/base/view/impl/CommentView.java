/*
 * Paged comment list for one entity, used inside a fragment. initBeforeComplete reads the entity
 * ID and type, the refresh and load-more switches, and an optional empty-state type from the
 * fragment's arguments. initAfterComplete passes the entity to the adapter and subscribes to
 * CommentEvent on the RxBus, so an event for the same entity ID reloads the list. getData forwards
 * each page request to the presenter.
 */
package com.belnoria.belnoria.base.view.impl;

import android.os.Bundle;
import android.text.TextUtils;

import com.belnoria.belnoria.base.adapter.CommentAdapter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.presenter.impl.CommentPresenter;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.tencent.cloud.iov.base.weight.empty.EmptyType;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CommentView extends BaseRefreshView<CommentAdapter, CommentPresenter
        > {

    private String mEntityId;
    private String mEntityType;
    private EmptyType emptyType;
    private boolean mSupportRefresh;
    private boolean mSupportLoadMore;
    private Disposable mRefreshDisposable;


    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        if (getFragment() != null) {
            Bundle bundle = getFragment().getArguments();
            if (bundle != null) {
                mEntityId = bundle.getString("comment_entity_id_key");
                mEntityType = bundle.getString("comment_entity_type_key");
                // Both switches default to on when their key is missing.
                mSupportRefresh = bundle.getBoolean("comment_entity_support_refresh", true);
                mSupportLoadMore = bundle.getBoolean("comment_support_loadmore_key", true);
                // The empty type is set on the adapter only when the arguments supply one;
                // otherwise the adapter keeps its own setting.
                if (bundle.getSerializable("comment_empty_view") != null) {
                    emptyType = (EmptyType) bundle.getSerializable("comment_empty_view");
                }
            }
        }
    }


    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        if (mAdapter != null) {
            mAdapter.setHostId(mEntityId);
            mAdapter.setHostType(mEntityType);
            if (emptyType != null) {
                mAdapter.setEmptyType(emptyType);
            }
        }

        onSubscription();
    }


    @Override
    public Class<CommentPresenter> onCreatePresenter() {
        return CommentPresenter.class;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getCommentData(page, mEntityType, mEntityId);
    }

    private void onSubscription() {
        // Disposing any earlier subscription first stops repeated calls from stacking duplicate
        // refresh listeners.
        RxUtils.dispose(mRefreshDisposable);
        RxBus bus = RxBus.getInstance();
        // Consecutive equal events are dropped, and handling is moved to the main thread, so
        // onRefresh runs there.
        mRefreshDisposable = bus.toObservable(CommentEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentEvent -> {
                    // Events without an entity ID are ignored, and only a matching ID triggers a
                    // refresh, so lists for other entities are left alone.
                    if (commentEvent != null && !TextUtils.isEmpty(commentEvent.getEntityId())) {
                        if (TextUtils.equals(mEntityId, commentEvent.getEntityId())) {
                            onRefresh();
                        }
                    }

                });
    }

    @Override
    protected boolean isEnableLoadMore() {
        return mSupportLoadMore;
    }

    @Override
    protected boolean isEnableRefresh() {
        return mSupportRefresh;
    }
}
