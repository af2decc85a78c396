/*
 * Builds comment fragments shown through CommentView, passing the entity id and type to that view
 * as argument-bundle entries. getCommunity also turns load-more on and refresh off, and can add an
 * empty-view type. getFragment copies only the id and type from a community entity, so its bundle
 * has no load-more, refresh or empty-view keys. onRefresh passes a refresh request on to the view.
 */
package com.belnoria.belnoria.base.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;
import com.belnoria.belnoria.base.view.impl.CommentView;
import com.tencent.cloud.iov.base.BaseIovFragment;
import com.tencent.cloud.iov.base.weight.empty.EmptyType;

/**
 * 评论组件
 */

public class CommentFragment extends BaseIovFragment<CommentView> {

    @Override
    protected Class<CommentView> createView() {
        return CommentView.class;
    }

    /**
     * Passes a null empty type, so the two-argument form never stores the empty-view key.
     */
    public static CommentFragment getCommunity(String entityId, String commentType) {
        return getCommunity(entityId, commentType, null);
    }

    public static CommentFragment getCommunity(String entityId, String commentType, EmptyType emptyType) {

        CommentFragment entityCommentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        //实体ID
        bundle.putString("comment_entity_id_key", entityId);
        //实体类型
        bundle.putString("comment_entity_type_key", commentType);
        //是否支持上拉加载更多
        bundle.putBoolean("comment_support_loadmore_key", true);
        //是否支持下拉刷新功能
        bundle.putBoolean("comment_entity_support_refresh", false);
        //空界面显示
        if (emptyType != null) {
            // Stored only when one is given, so whatever reads the bundle must cope with this key
            // being missing.
            bundle.putSerializable("comment_empty_view", emptyType);
        }
        entityCommentFragment.setArguments(bundle);
        return entityCommentFragment;
    }

    /**
     * 根据社区实体创建评论组件
     */
    public static CommentFragment getFragment(BaseCommunityEntity baseCommunityEntity) {

        // Unlike getCommunity, this bundle holds only the id and type, with no load-more or
        // refresh flags.
        CommentFragment entityCommentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        //实体ID
        bundle.putString("comment_entity_id_key", baseCommunityEntity.getId());
        //实体类型
        bundle.putString("comment_entity_type_key", baseCommunityEntity.getCommunityType());
        entityCommentFragment.setArguments(bundle);
        return entityCommentFragment;
    }

    public void onRefresh() {
        // Does nothing while no view is held, so calling it before the view exists is harmless.
        if (mBaseIovView != null)
            mBaseIovView.onRefresh();
    }

}
