package com.tencent.cloud.iov.base.picSelector;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cloud.iov.util.DensityUtils;

/**
 * 网格图片选择适配器：图片（视频显示封面和播放标记）右上角可删除，末尾为添加按钮；
 * item 为正方形，视图用代码创建
 */
public class GridImageAdapter extends BaseImageAdapter<GridImageAdapter.ViewHolder> {

    public GridImageAdapter(Context context, AddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        SquareFrameLayout itemView = new SquareFrameLayout(context);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        itemView.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tag = new TextView(context);
        tag.setTextColor(Color.WHITE);
        tag.setTextSize(24);
        tag.setText("\u25B6");
        itemView.addView(tag, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView delete = new TextView(context);
        int size = DensityUtils.dip2px(context, 20);
        delete.setGravity(Gravity.CENTER);
        delete.setTextColor(Color.WHITE);
        delete.setText("\u00D7");
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0x99000000);
        delete.setBackground(bg);
        itemView.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));

        if (viewType == TYPE_CAMERA) {
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setBackgroundColor(0xFFF5F5F5);
            image.setImageResource(android.R.drawable.ic_input_add);
        }
        return new ViewHolder(itemView, image, tag, delete);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mTag.setVisibility(View.GONE);
            holder.mDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        LocalMedia media = list.get(position);
        boolean isVideo = media.getMimeType() != null && media.getMimeType().startsWith("video");
        String path = media.getCompressPath() != null && !media.getCompressPath().isEmpty()
                ? media.getCompressPath() : media.getPath();
        Glide.with(holder.itemView).load(path).into(holder.mImage);

        holder.mTag.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        holder.mDelete.setVisibility(View.VISIBLE);
        holder.mDelete.setOnClickListener(v -> delete(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(v -> {
            if (isVideo && onItemCoverListener != null) {
                onItemCoverListener.onItemCover(v);
            } else if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
                return true;
            }
            return false;
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView mImage;
        final TextView mTag;
        final TextView mDelete;

        ViewHolder(View itemView, ImageView image, TextView tag, TextView delete) {
            super(itemView);
            mImage = image;
            mTag = tag;
            mDelete = delete;
        }
    }

    /**
     * 高度等于宽度的 FrameLayout
     */
    private static class SquareFrameLayout extends FrameLayout {

        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
