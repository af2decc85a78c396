/*
 * Renders one activity-type block: a title taken from the type's tips, a two-column grid of
 * activities, and a more link. initView wires the listeners and the adapter, and bindView then
 * fills them from the current item. Both click handlers read getItem() at click time, so they act
 * on whichever item was bound last.
 */
package com.belnoria.belnoria.find.block.activity;

import android.view.View;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.ActivityMenuAdapter;

/**
 * 描述：icon入口
 */
public class ActivityMenuBlockLayout extends BaseIovBlockLayout<IActivityMenuBlockItem> {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_more)
    TextView mTvMore;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.space_between)
    Space mSpaceBetween;

    private ActivityMenuAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_activity_menu;
    }

    @Override
    protected void initView() {
        mTvMore.setOnClickListener(v -> {
            IActivityMenuBlockItem iActivityBlockItem = getItem();
            // The guard makes a tap before binding, or on an item without a type, do nothing.
            if (iActivityBlockItem != null && iActivityBlockItem.getType() != null) {
                ARouter.getInstance()
                        .build("/activity/activity_type")
                        .withSerializable("activity_type_key", iActivityBlockItem.getType())
                        .navigation();
            }
        });

        mAdapter = new ActivityMenuAdapter(getContext());
        mAdapter.setUseEmpty(false);
        // With two columns, six activities fill three rows.
        mAdapter.inject(mRvContent, new GridLayoutManager(getContext(), 2));
        // This reads getItem().getType() with no null check, so it needs a bound item before any
        // tap.
        mAdapter.setOnItemClickListener((activity, position) -> ARouter.getInstance()
                .build("/activity/activity_detail")
                .withString("id", activity.getId())
                .withSerializable("type_key", getItem().getType())
                .navigation());
    }

    @Override
    protected void bindView(IActivityMenuBlockItem item, int position) {
        // The type is dereferenced with no check, so every bound item must carry a non-null type.
        mTvTitle.setText(item.getType().getTips());
        mAdapter.setTypeEnum(item.getType());
        mAdapter.setData(item.getActivityData());

        int visibility = View.VISIBLE;
        // An empty or missing list hides the whole block, including the title, more link and
        // spacer, rather than showing an empty grid; the adapter still receives the list first.
        if (ListUtil.isEmpty(item.getActivityData())) {
            visibility = View.GONE;
        }
        mTvMore.setVisibility(visibility);
        mTvTitle.setVisibility(visibility);
        mSpaceBetween.setVisibility(visibility);
        mRvContent.setVisibility(visibility);
    }

}
