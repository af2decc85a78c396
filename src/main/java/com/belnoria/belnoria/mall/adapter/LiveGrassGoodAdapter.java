/*
 * Shows article cards with a title and a cut image. A tap opens the article's detail route and
 * posts analytics events for it. The mIsRecommend flag switches every row between two layouts:
 * recommend mode fixes each card's width, and the default mode removes the right and bottom
 * margins.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.constant.MallEventConstant;
import com.belnoria.belnoria.mall.entity.GrassBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.DensityUtils;

import java.util.HashMap;

public class LiveGrassGoodAdapter extends BaseIovAdapter<GrassBean, LiveGrassGoodAdapter.ViewHolder> {
    /**
     * This flag starts false and is only ever set to true through isRecommend(); nothing resets
     * it.
     */
    private  boolean mIsRecommend;
    public LiveGrassGoodAdapter(Context context) {
        super(context);
        setOnItemClickListener(new OnItemClickListener<GrassBean>() {
            @Override
            public void onItemClick(GrassBean grassBean, int position) {
                ARouter.getInstance()
                        .build("/mall/live_good_detail")
                        .withString("id", grassBean.getId())
                        .navigation();
                /*埋点*/
                HashMap<String,Object> params =new HashMap<>();
                // The same parameters, including the tapped position, are posted as both an
                // impression event and a click event on every tap.
                params.put("article_title",grassBean.getTitle());
                params.put("article_text",grassBean.getContent());
                params.put("article_pos",position);
                //文章曝光与点击
                QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_LIFE_ATCL_IMP).setEventParams(params).postTrack();
                QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_LIFE_ATCL_CLK).setEventParams(params).postTrack();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_live_good;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, GrassBean grassBean, int position) {
        // The cast requires the rows to sit in a RecyclerView. The params object is changed in
        // place and then set again so the layout picks up the change.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
        if (mIsRecommend){
            // DensityUtils.dip2px converts 136 dp to pixels for the fixed card width in recommend
            // mode.
            layoutParams.width = DensityUtils.dip2px(getmContext(),136);
        }else {
            layoutParams.rightMargin = 0;
            layoutParams.bottomMargin = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);
        // A null or empty title is shown as blank, which clears text left over from a recycled
        // row.
        holder.mGrassTitle.setText(TextUtils.isEmpty(grassBean.getTitle())?"":grassBean.getTitle());
        Glide.with(getmContext()).load(grassBean.getCutImg()).into(holder.mGrassPic);
    }

    /**
     * Call this before rows are bound. Rows that are already bound keep their old sizing until
     * they are bound again.
     */
    public void isRecommend(){
        mIsRecommend = true;
    }

    class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.tv_live_grass_title)
        TextView mGrassTitle;
        @BindView(R.id.iv_live_grass_pic)
        ImageView mGrassPic;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
