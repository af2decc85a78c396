/*
 * Fragment that supplies CommentListView to the base fragment through createView. newInstance puts
 * the caller's tab number into the argument bundle under "tab" before returning the fragment.
 */
package com.belnoria.belnoria.mine.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mine.view.impl.CommentListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 *  我的评论
 */

public class CommentListFragment extends BaseIovFragment<CommentListView> {


    public static CommentListFragment newInstance(int tab) {
        CommentListFragment fragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected Class<CommentListView> createView() {
        return CommentListView.class;
    }

}
