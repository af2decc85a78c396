/*
 * Shows a two-column grid of activity menu entries inside a block. initView builds the adapter
 * once, attaches a click handler, and injects the adapter into the RecyclerView with a two-span
 * grid. bindView then toggles the container's visibility and hands the item's list to that
 * adapter. Tapping an entry opens the activity type page with its parent type and city, or shows a
 * toast when the entry or its parent type is missing.
 */
package com.belnoria.belnoria.find.block.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityKingKongEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.StateToast;

public class ActivityKingKongBlockLayout extends BaseIovBlockLayout<IActivityKingKongBlockItem> {

    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;


    private ActivityHomeMenuAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_activity_king_kong;
    }

    @Override
    protected void initView() {
        mAdapter = new ActivityHomeMenuAdapter(getContext());
        mAdapter.setOnItemClickListener((activityKingKongEntity, position) -> {
            // An entry without a parent type has nothing to pass to the type page, so the tap
            // stops here with a toast instead of navigating.
            if (activityKingKongEntity == null || activityKingKongEntity.getParentType() == null) {
                StateToast.show(getContext(), "请绑定活动类型!");
                return;
            }
            ARouter.getInstance().build("/activity/activity_type")
                    .withSerializable("activity_type_key", activityKingKongEntity.getParentType())
                    .withString("activity_relation_key", activityKingKongEntity.getCity())
                    .navigation();
        });

        mAdapter.setUseEmpty(false);
        mAdapter.inject(mRvContent, new GridLayoutManager(getContext(), 2));
    }

    @Override
    protected void bindView(IActivityKingKongBlockItem item, int position) {
        // The container is visible only when the list is non-null and non-empty. The list is
        // handed to the adapter in either case.
        getRootContainer().findViewById(R.id.fl_container).setVisibility(item != null && item.getMenuData() != null && !item.getMenuData().isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.setData(item.getMenuData());
    }

    private static class ActivityHomeMenuAdapter extends BaseIovAdapter<ActivityKingKongEntity, ActivityHomeMenuViewHolder> {

        public ActivityHomeMenuAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_item_activity_king_kong;
        }

        @Override
        protected ActivityHomeMenuViewHolder getViewHolder(View itemView) {
            return new ActivityHomeMenuViewHolder(itemView);
        }

        @Override
        protected void onBindView(ActivityHomeMenuViewHolder viewHolder, ActivityKingKongEntity entity, int position) {
            IovImageUtils.bindImageView(getmContext(), viewHolder.mImgCover, entity.getCoverPicture(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
            // The title falls back from the cover name to the activity name and then to an empty
            // string. For example, an empty cover name with an activity name set shows the
            // activity name.
            viewHolder.mTvTitle.setText(TextUtils.isEmpty(entity.getCoverName()) ? TextUtils.isEmpty(entity.getActivityName()) ? "" : entity.getActivityName() : entity.getCoverName());
            viewHolder.mTvLocation.setText(entity.getCity());
            // INVISIBLE rather than GONE keeps the location view's layout space when there is no
            // city.
            viewHolder.mTvLocation.setVisibility(TextUtils.isEmpty(entity.getCity()) ? View.INVISIBLE : View.VISIBLE);
        }
    }


    /**
     * Not private, since the separate binding class in this package assigns its three view fields
     * directly.
     */
    public static class ActivityHomeMenuViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.img_cover)
        ImageView mImgCover;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_location)
        TextView mTvLocation;

        public ActivityHomeMenuViewHolder(View view) {
            super(view);
        }
    }
}
