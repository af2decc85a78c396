/*
 * Base adapter that builds a shared empty-state view for subclasses. getEmptyView inflates a
 * placeholder with text, an icon and a button, then fills them through the getDefaultEmptyText and
 * getDefaultEmptyIcon hooks. getEmptyIconMarginTop can push the icon down. The text, icon and
 * button views are kept in protected fields so subclasses can change them after the view is built.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DensityUtils;

public abstract class ComIovBaseAdapter<Data,ViewHolder extends BaseIovViewHolder> extends BaseIovAdapter<Data,ViewHolder> {

    protected View mWitEmptyView;
    protected ImageView mTvEmptyIcon;
    protected TextView mTvEmptyText;
    protected TextView mTvEmptyBtn;

    public ComIovBaseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getEmptyView(){
        // mWitEmptyView is never set in this class, so unless a subclass assigns it, each call
        // inflates a new placeholder. A view supplied by a subclass is used as is, without the
        // text and icon being filled.
        View emptyView = mWitEmptyView == null ? null : mWitEmptyView;
        if(emptyView == null){
            emptyView = LayoutInflater.from(getmContext()).inflate(R.layout.base_adapter_empty_view, null);
            mTvEmptyText = emptyView.findViewById(R.id.tv_empty_view_msg);
            mTvEmptyText.setText(getDefaultEmptyText());
            mTvEmptyIcon = emptyView.findViewById(R.id.iv_empty_view);
            mTvEmptyIcon.setImageResource(getDefaultEmptyIcon());
            mTvEmptyBtn = emptyView.findViewById(R.id.tv_empty_btn);
        }
        // The placeholder fills the RecyclerView in both directions.
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        int marginTop = getEmptyIconMarginTop();
        // A value of 0 keeps the layout's own margin. Any other value is read as dp and converted
        // to pixels for the current screen density.
        if(marginTop != 0){
            // The cast requires the icon's parent in the empty layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvEmptyIcon.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dip2px(getmContext(), marginTop);
            mTvEmptyIcon.setLayoutParams(layoutParams);
        }
        return emptyView;
    }

    /**
     * 空布局提示文本
     *
     * @return 空布局提示文本
     */
    protected String getDefaultEmptyText() {
        return "暂无数据";
    }

    /**
     * 空布局图片
     *
     * @return 空布局图片
     */
    protected int getDefaultEmptyIcon() {
        return R.drawable.ic_empty_data;
    }

    protected int getEmptyIconMarginTop(){
        // Subclasses return a dp value here to move the empty icon down.
        return 0;
    }


}
