/*
 * Fragment for PraiseListView. Each factory sets an int type_key in the arguments. getInstance
 * passes a caller-given type along with details and selected strings, while getInstanceLiked and
 * getInstanceCollection use the fixed values -1 and -2 and set no other keys. refreshView passes a
 * details value on to the view's onRefreshSeries.
 */
package com.belnoria.belnoria.find.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.find.view.impl.praise.PraiseListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 点赞/收藏List集合Fragment
 */
public class PraiseListFragment extends BaseIovFragment<PraiseListView> {

    /**
     * @param type     列表类型
     * @param details  详细分类
     * @param selected 选中的分类
     */
    public static PraiseListFragment getInstance(int type, String details, String selected) {
        PraiseListFragment fragment = new PraiseListFragment();
        Bundle bundle = new Bundle();
        // The caller's type goes in as-is, and null details or selected are stored as null values.
        bundle.putInt("type_key", type);
        bundle.putString("details_key", details);
        bundle.putString("selected_key", selected);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 显示我点赞的整个界面
     */
    public static PraiseListFragment getInstanceLiked() {
        PraiseListFragment fragment = new PraiseListFragment();
        Bundle bundle = new Bundle();
        // -1 marks the whole liked screen, and details_key and selected_key are left unset.
        bundle.putInt("type_key", -1);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 显示我收藏的整个界面
     */
    public static PraiseListFragment getInstanceCollection() {
        PraiseListFragment fragment = new PraiseListFragment();
        Bundle bundle = new Bundle();
        // -2 marks the whole collection screen, again without details or selected.
        bundle.putInt("type_key", -2);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void refreshView(String details) {
        // Skipped when no view is held. Otherwise details is passed through unchanged.
        if (mBaseIovView != null) {
            mBaseIovView.onRefreshSeries(details);
        }
    }

    @Override
    protected Class<PraiseListView> createView() {
        return PraiseListView.class;
    }
}
