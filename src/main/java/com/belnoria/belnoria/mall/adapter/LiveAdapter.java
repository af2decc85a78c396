/*
 * Shows activity cards, each with a cover image, a name and a description. Tapping a card opens
 * the live zone detail route for that activity and posts an analytics event about it. Row contents
 * come only from the bound MallActivityBean, and empty text is shown as blank.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.constant.MallEventConstant;
import com.belnoria.belnoria.mall.entity.MallActivityBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

import java.util.HashMap;

public class LiveAdapter extends BaseIovAdapter<MallActivityBean, LiveAdapter.ViewHolder> {

    public LiveAdapter(Context context) {
        super(context);
        // The listener is installed in the constructor, so every instance handles taps the same
        // way without further setup by callers.
        setOnItemClickListener(new OnItemClickListener<MallActivityBean>() {
            @Override
            public void onItemClick(MallActivityBean mallActivityBean, int position) {
                // The detail screen receives the activity id and its type under "type_key".
                ARouter.getInstance()
                        .build("/mall/live_zone_detail")
                        .withString("id", mallActivityBean.getId())
                        .withInt("type_key", mallActivityBean.getType())
                        .navigation();
                /***埋点**/
                HashMap<String,Object> params =new HashMap<>();
                // The name is always sent, while the description is added only when it is
                // non-empty, so the event may carry one or two parameters.
                params.put("act_name",mallActivityBean.getName());
                if (!TextUtils.isEmpty(mallActivityBean.getDes())){
                    params.put("act_description",mallActivityBean.getDes());
                }
                QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_LIFE_ACT_IMP).setEventParams(params).postTrack();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_live;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, MallActivityBean mallActivityBean, int position) {
        // Empty or null text becomes "" so a recycled row never keeps an earlier item's text.
        holder.mTvDes.setText(TextUtils.isEmpty(mallActivityBean.getDes())?"":mallActivityBean.getDes());
        holder.mTvTitle.setText(TextUtils.isEmpty(mallActivityBean.getName())?"":mallActivityBean.getName());
        // Glide loads the cover picture asynchronously into the reused image view for each bind.
        Glide.with(getmContext()).load(mallActivityBean.getCoverPicture()).into(holder.mIvPic);
    }

    class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.iv_mall_activity_image)
        ImageFilterView mIvPic;
        @BindView(R.id.tv_info)
        TextView mTvTitle;
        @BindView(R.id.tv_mall_activity_des)
        TextView mTvDes;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
