/*
 * Binds one medal cell: its name, a status line and an icon loaded with Glide. A lit medal uses
 * the lit icon and the normal text colour and reads either as worn or as lit; an unlit medal uses
 * the plain icon, the other text colour and always reads as not lit. When the chosen icon object
 * is missing the load falls back to a placeholder image.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MedalItemBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class MedalItemAdapter extends ComIovBaseAdapter<MedalItemBean, MedalItemAdapter.MedalItemViewHolder> {

    public MedalItemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_holder_medal_item;
    }

    @Override
    protected MedalItemViewHolder getViewHolder(View convertView) {
        return new MedalItemViewHolder(convertView);
    }

    @Override
    protected void onBindView(MedalItemViewHolder holder, MedalItemBean itemData, int position) {
        // A null or empty name is shown as blank instead of the text "null".
        holder.mTvMedalName.setText(TextUtils.isEmpty(itemData.getName()) ? "" : itemData.getName());
        // Starts empty and stays empty when the icon object for the current state is null; the
        // error image is then shown if that load fails.
        String imagePath = "";
        if (itemData.isLightUp()) {
            holder.mTvMedalStatus.setTextColor(ResourcesUtils.getColor(R.color.text));
            if (itemData.getIconImageLightUp() != null) {
                imagePath = itemData.getIconImageLightUp().getUrl();
            }
            // Wearing is only checked for lit medals, so an unlit medal shows "未点亮" whatever its
            // wear flag says.
            if (itemData.isWear()) {
                holder.mTvMedalStatus.setText("当前佩戴");
            } else {
                holder.mTvMedalStatus.setText("已点亮");
            }
        } else {
            if (itemData.getIconImage() != null) {
                imagePath = itemData.getIconImage().getUrl();
            }
            holder.mTvMedalStatus.setText("未点亮");
            // Both the text and the colour are set in every branch so a recycled cell never keeps
            // the previous medal's look.
            holder.mTvMedalStatus.setTextColor(ResourcesUtils.getColor(R.color.text_));

        }
        Glide.with(getmContext())
                .load(imagePath)
                .error(R.mipmap.ic_cover_place)
                .into(holder.mIvMedalIcon);
    }

    /**
     * Static holder that looks up the icon, name and status views by id once when the cell is
     * created.
     */
    protected static class MedalItemViewHolder extends BaseIovViewHolder {

        ImageView mIvMedalIcon;
        TextView mTvMedalName;
        TextView mTvMedalStatus;

        public MedalItemViewHolder(View view) {
            super(view);
            mIvMedalIcon = view.findViewById(R.id.iv_medal_item_icon);
            mTvMedalName = view.findViewById(R.id.tv_medal_item_name);
            mTvMedalStatus = view.findViewById(R.id.tv_medal_item_status);
        }
    }
}
