/*
 * Shows one dynamic entry by delegating to a DynamicViewHolder, which initView builds over the
 * root view. A tap on the root, or on one of the holder's items, opens the dynamic detail page and
 * sends a click event. Attaching the view to the window sends an impression event.
 */
package com.belnoria.belnoria.find.block.dynamic;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.holder.DynamicViewHolder;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;

public class DynamicBlockLayout extends BaseIovBlockLayout<DynamicEntity> {

    private DynamicViewHolder mDynamicViewHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_dynamic;
    }

    @Override
    protected void initView() {
        mDynamicViewHolder = new DynamicViewHolder(getRootContainer());
        mDynamicViewHolder.setEventName("app_fxap_explr_rcmd_intrct");
        mDynamicViewHolder.setOnItemClickListener((t, position) -> goToDetail());
        getRootContainer().setOnClickListener(v -> goToDetail());
    }

    private void goToDetail(){
        // The item's params, its id and the dynamic section id go along as extras, so getItem()
        // must be non-null when a tap arrives.
        ARouter.getInstance().build("/find/dynamic_detail")
                .withSerializable("qd_recommend_params", getItem().getQdEventParamsBean())
                .withString("id", getItem().getId())
                .withString("qd_section_id", QDEventConstant.RECOMMEND_SECTION_ID_DYNAMIC)
                .navigation();
        QDFindAnalyticsHelp.postDynamicCli(getItem(), getPosition(), "app_fxap_explr_rcmd_intrct","查看详情");
    }

    @Override
    protected void bindView(DynamicEntity iBlockItem, int position) {
        mDynamicViewHolder.bindView(getContext(), iBlockItem, position);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);
        // Impressions report the position less 3, so position 5 is sent as 2; click events send
        // the position unchanged.
        QDFindAnalyticsHelp.postDynamicImp(getItem(), getPosition() - 3, "app_fxap_explr_rcmd_imp");
    }

}
