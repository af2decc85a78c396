/*
 * Renders a titled three-column grid of shortcut entries on the find page. initView creates the
 * adapter, gives it a click handler that routes by cell position and posts analytics, and attaches
 * it to the RecyclerView. bindView then pushes the item's title and list into that adapter.
 * bindView dereferences mAdapter, which only initView assigns, so initView has to run first.
 */
package com.belnoria.belnoria.find.block.recommend;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.BusinessEventUtil;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.RecommendKingKongEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.HashMap;
import java.util.Map;

public class RecommendKingKongBlockLayout extends BaseIovBlockLayout<RecommendKingKongBlockItem> {
    /**
     * Created once in initView and reused on every bindView, so rebinding replaces its data rather
     * than building a new adapter.
     */
    private RecommendMenuAdapter mAdapter;

    @BindView(5348)
    RecyclerView mRvContent;

    @BindView(5875)
    TextView mTvTitle;

    /**
     * Adapter that inflates one cell layout per entry and fills it from RecommendKingKongEntity.
     */
    public static class RecommendMenuAdapter extends BaseIovAdapter<RecommendKingKongEntity, RecommendMenuViewHolder> {
        public RecommendMenuAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_item_recommend_king_kong;
        }

        @Override
        protected RecommendMenuViewHolder getViewHolder(View view) {
            return new RecommendMenuViewHolder(view);
        }

        /**
         * getCover is passed to setImageResource, so each entry must carry a drawable resource id,
         * not an image URL.
         */
        @Override
        protected void onBindView(RecommendMenuViewHolder recommendMenuViewHolder, RecommendKingKongEntity recommendKingKongEntity, int i) {
            recommendMenuViewHolder.mImgCover.setImageResource(recommendKingKongEntity.getCover());
            recommendMenuViewHolder.mTvTitle.setText(recommendKingKongEntity.getTitle());
        }
    }

    public static class RecommendMenuViewHolder extends BaseIovViewHolder {
        @BindView(4906)
        ImageView mImgCover;

        @BindView(5875)
        TextView mTvTitle;

        public RecommendMenuViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void bindView(RecommendKingKongBlockItem recommendKingKongBlockItem, int i) {
        this.mTvTitle.setText(recommendKingKongBlockItem.getTitle());
        this.mAdapter.setData(recommendKingKongBlockItem.getKingKongData());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recommend_king_kong;
    }

    @Override
    protected void initView() {
        this.mAdapter = new RecommendMenuAdapter(getContext());
        // The handler branches on the zero-based cell index, not on the entry's contents, so
        // reordering the list changes where each cell leads.
        this.mAdapter.setOnItemClickListener((recommendKingKongEntity, i) -> {
            // The second cell (i = 1) opens the reserve-driver route with sc_from = 1, but only
            // when checkAndStartLogin returns true.
            if (1 == i) {
                if (LoginManager.getInstance().checkAndStartLogin()) {
                    ARouter.getInstance().build("/vehicle/reserve_driver").withInt("sc_from", 1).navigation();
                }
                // This drive-test click event is posted even when the login check fails and no
                // navigation happens.
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("entrance_name", "发现页快捷入口");
                QDAnalyticsUtils.build("app_fxap_buycar_drvtst_clk").addEventParams(hashMap).postTrack();
            } else {
                // The third cell (i = 2) opens the partnership plan and sends a reward event, and
                // both happen only after the login check passes.
                if (2 == i) {
                    if (LoginManager.getInstance().checkAndStartLogin()) {
                        RouterUtils.navigation("/mine/partnership_plan");
                        BusinessEventUtil.exclusiveSendReward("usePartnerProgram");
                    }
                } else {
                    // Every other index, including the first cell, goes through JumpUtils with the
                    // fixed code 1001 and an empty argument.
                    JumpUtils.jumpForAllCode(1001, "");
                }
            }
            // Runs for every cell after its branch. The position is reported one-based, so tapping
            // the third cell (i = 2) posts function_pos 3.
            QDAnalyticsUtils.build("app_fxap_explr_shortcut_clk").addEventParams("function_name", recommendKingKongEntity.getTitle()).addEventParams("function_pos", Integer.valueOf(i + 1)).postTrack();
        });
        // The GridLayoutManager lays the entries out three per row, so a list of 5 fills one full
        // row and two cells of the next.
        this.mAdapter.inject(this.mRvContent, new GridLayoutManager(getContext(), 3));
    }
}
