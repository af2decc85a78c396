/*
 * Binds a list that mixes date header rows and media tiles, both built from DateAndImageBean. Each
 * bean's getType gives the row type. Type 0 is a header, and any other value is a tile.
 * getLayoutId(viewType) and the ViewHolder constructor apply the same 0-versus-other test, so a
 * header holder has only mTvDate and a tile holder has only the tile views. The adapter-wide
 * isChecked flag switches selection mode: checkboxes appear on every tile, and a shelter overlay
 * appears on tiles whose bean is checked. Video tiles show a duration label and a cover, and image
 * tiles load their path directly.
 */
package com.belnoria.belnoria.car.adapter.drivingDrecorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.DateAndImageBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * <p>
 * <pre>
 * REMARK:
 * 行车仪
 * </pre>
 */
public class DateImageAdapter extends BaseIovAdapter<DateAndImageBean, DateImageAdapter.ViewHolder> {
    /**
     * Selection-mode flag shared by every tile, as opposed to each bean's own isCheck state.
     */
    private boolean isChecked;

    public DateImageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_holder_date_img;
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == 0)
            return R.layout.view_holder_date_img;
        else
            return R.layout.view_holder_img;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        // The single-argument variant always builds a header-type holder, because it passes
        // viewType 0.
        return new ViewHolder(view,0);
    }

    @Override
    protected ViewHolder getViewHolder(View v, int viewType) {
        return new ViewHolder(v, viewType);
    }

    @Override
    public int getItemType(int position) {
        // The row type is whatever the bean reports; 0 selects the date header layout, and any
        // other value selects the image tile.
        return mData.get(position).getType();
    }

    @Override
    protected void onBindView(ViewHolder holder, DateAndImageBean itemData, int position) {

        // This uses the same 0 test as the layout and holder choice, so a header row touches only
        // mTvDate, the one view its holder looks up.
        if (getItemViewType(position) == 0) {


            holder.mTvDate.setText(itemData.getDate());
        } else {
            holder.mCbCheck.setChecked(itemData.isCheck());
            // The overlay needs both selection mode and a checked bean; each state is set
            // explicitly, so a recycled tile never keeps an old overlay.
            holder.mShelter.setVisibility(isChecked && itemData.isCheck() ? View.VISIBLE : View.GONE);
            holder.mCbCheck.setVisibility(isChecked ?View.VISIBLE:View.GONE);
            if (!TextUtils.isEmpty(itemData.getPath()) && itemData.getPath().endsWith(".mp4")) {
                holder.mTvVideoTime.setVisibility(View.VISIBLE);
                // The duration is treated as milliseconds. For example, 125000 gives 125 s, which
                // is minute 2 and second 5, shown as "2:5" with no zero padding.
                if (itemData.getDuration() != 0){
                    long second = itemData.getDuration() / 1000 % 60;
                    long minute = itemData.getDuration() / 1000 / 60;
                    holder.mTvVideoTime.setText(String.format("%s:%s",minute,second));
                }else
                    holder.mTvVideoTime.setText("");
                // A stored thumbnail is preferred; without one, the cover comes from
                // loadVideoScreenshot on the video path.
                if (!TextUtils.isEmpty(itemData.getThumbnailPath())){
                    Glide.with(getmContext())
                            .load(itemData.getThumbnailPath())
                            .placeholder(R.mipmap.ic_cover_place)
                            .into(holder.mIvImg);
                }else {
                    IovImageUtils.loadVideoScreenshot(getmContext(), itemData.getPath(), holder.mIvImg,
                            R.mipmap.ic_cover_place, 1000L);
                }
            }else {
                // Non-video tiles hide the time label, which a recycled video tile may have left
                // visible.
                holder.mTvVideoTime.setVisibility(View.GONE);
                Glide.with(getmContext())
                        .load(itemData.getPath())
                        .placeholder(R.mipmap.ic_cover_place)
                        .into(holder.mIvImg);
            }
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        // Rows are not refreshed here; already bound tiles change only when they are bound again.
        isChecked = checked;
    }

    public static class ViewHolder extends BaseIovViewHolder {
        TextView mTvDate;
        ImageView mIvImg;
        View mShelter;
        CheckBox mCbCheck;
        TextView mTvVideoTime;

        public ViewHolder(View inflate, int viewType) {
            super(inflate);
            // A header holder sets only mTvDate, and a tile holder sets the other four views, so
            // the unused fields stay null.
            if (viewType == 0) {
                mTvDate = inflate.findViewById(R.id.tv_date);
            } else {
                mIvImg = inflate.findViewById(R.id.img);
                mShelter = inflate.findViewById(R.id.view_shelter);
                mCbCheck = inflate.findViewById(R.id.cb_check);
                mTvVideoTime = inflate.findViewById(R.id.tv_video_time);
            }
        }
    }
}
