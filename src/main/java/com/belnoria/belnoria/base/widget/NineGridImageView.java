/*
 * A RecyclerView that shows a list of image paths or URLs as a compact grid, loading each image
 * with Glide. setNineGrid picks a layout manager from the image count and the show-all flag, then
 * hands the list to the inner adapter. When not showing all, the adapter limits the visible cells
 * and marks the last one with the total count. Tapping a cell opens ImageActivity on the full list
 * at that position, then notifies the optional OnImageClickListener. The isShowAll field is shared
 * between the outer view and the inner adapter.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.activity.ImageActivity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.imageview.RadiusImageView;

import java.util.List;

/**
 * 九宫格图片可复用控件
 */
public class NineGridImageView extends RecyclerView {

    NineGridAdapter mNineGridAdapter;
    private OnImageClickListener mOnImageClickListener;
    /**
     * Read by the adapter on every count and bind, so setNineGrid sets it before handing over the
     * data.
     */
    private boolean isShowAll = false;

    public NineGridImageView(@NonNull Context context) {
        this(context, null,-1);
    }

    public NineGridImageView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public NineGridImageView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    private void initView() {
        mNineGridAdapter = new NineGridAdapter(getContext());
        setAdapter(mNineGridAdapter);
        // The viewer receives the whole data list, not only the visible cells, so with 6 images
        // and 4 shown it can still page through all 6.
        mNineGridAdapter.setOnItemClickListener((data, position) -> {
            ImageActivity.showImageWatcher(getContext(), mNineGridAdapter.getData(), position);
            if (mOnImageClickListener != null) {
                mOnImageClickListener.onImageClick(data,position);
            }
        });
        // Nested scrolling is off, so the grid moves with its scrolling parent instead of
        // scrolling on its own.
        setNestedScrollingEnabled(false);
    }


    public class NineGridAdapter extends BaseIovAdapter<String, NineGridViewHolder> {

        private static final int VIEW_SIZE_LIMIT_0 = 0;
        private static final int VIEW_SIZE_LIMIT_1 = 1;
        private static final int VIEW_SIZE_LIMIT_2 = 2;
        private static final int VIEW_SIZE_LIMIT_3 = 3;
        private static final int VIEW_SIZE_LIMIT_4 = 4;
        private static final int VIEW_SIZE_LIMIT_6 = 6;
        private static final int VIEW_SIZE_LIMIT_8 = 8;
        private static final int VIEW_SIZE_LIMIT_9 = 9;

        public NineGridAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            // In show-all mode every item is displayed, with no cap.
            if (isShowAll) {
                return super.getItemCount();
            } else {
                return getViewItemCount();
            }
        }

        @Override
        public boolean isUseEmpty() {
            return false;
        }

        /**
         * Outside show-all mode, 1 to 3 images are all shown and 4 or more are cut to 4: for
         * example, 7 images give 4 cells.
         */
        public int getViewItemCount() {
            if (getData().isEmpty()) {
                return 0;
            }


            int dataCount = getData().size();
            if (isShowAll) {
                if (dataCount <= VIEW_SIZE_LIMIT_9) {
                    return dataCount;
                } else {
                    return VIEW_SIZE_LIMIT_9;
                }
            } else if (dataCount <= VIEW_SIZE_LIMIT_3) {
                return dataCount;
            } else {
                return VIEW_SIZE_LIMIT_4;
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_hold_item_img_one;
        }

        @Override
        protected NineGridViewHolder getViewHolder(View holder) {
            return new NineGridViewHolder(holder);
        }

        @Override
        protected void onBindView(NineGridViewHolder holder, String data, int position) {

            Glide.with(NineGridImageView.this.getContext())
                    .load(data)
                    .placeholder(R.mipmap.ic_cover_place)
                    .error(R.mipmap.ic_cover_place)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.mIvOneImage);
            // The count label goes on the last visible cell only when some images are hidden: with
            // 7 images and 4 cells, the fourth cell shows the total of 7.
            if (!isShowAll && position + 1 == getViewItemCount()) {
                // 图片数量超过显示数量时，在最后一张显示总数
                int dataCount = getData().size();
                int differValue = dataCount - getViewItemCount();
                if (differValue > 0) {
                    holder.mTvOneSize.setVisibility(VISIBLE);
                    holder.mTvOneSize.setText(dataCount + "张");
                }
            } else {
                // Every other cell hides the label.
                holder.mTvOneSize.setVisibility(GONE);
            }
        }
    }

    public static class NineGridViewHolder extends BaseIovViewHolder {

        RadiusImageView mIvOneImage;
        TextView mTvOneSize;
        public NineGridViewHolder(View view) {
            super(view);

            mIvOneImage = view.findViewById(R.id.img_cover);
            mTvOneSize = view.findViewById(R.id.tv_title);
            // Holders are not recycled, so a label made visible in one cell is not carried over to
            // another.
            setIsRecyclable(false);
        }
    }


    /**
     * 配置图片，默认不显示所有
     */
    public void setNineGrid(List<String> dataList) {
        this.setNineGrid(dataList,false);
    }

    /**
     * 配置图片，指定是否显示所有
     */
    public void setNineGrid(List<String> dataList, boolean isShowAll) {
        this.isShowAll = isShowAll;
        // A null or empty list hides the view and skips setData, which leaves the previous adapter
        // data in place.
        if (dataList == null || dataList.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int listCount = dataList.size();

        // In show-all mode, 1, 2 or 4 images use 2 columns and any other count uses 3.
        if (isShowAll) { // 显示所有
            if (listCount == 1) {
                setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else if (listCount == 2 || listCount == 4) {
                setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else{
                setLayoutManager(new GridLayoutManager(getContext(), 3));
            }
        } else { // 隐藏
            // When collapsed, 1 image uses a single-column list, 2 or 3 images get one column each
            // in a single row, and 4 or more form a 2-column grid matching the 4 cells the adapter
            // shows.
            if (listCount == 1) {
                setLayoutManager(new LinearLayoutManager(getContext()));
            } else if (listCount <= NineGridAdapter.VIEW_SIZE_LIMIT_3) {
                setLayoutManager(new GridLayoutManager(getContext(), listCount));
            } else {
                setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
        }

        // Set last, so the new layout manager is already in place when the adapter's data changes.
        mNineGridAdapter.setData(dataList);
    }

    public interface OnImageClickListener{
        void onImageClick(String data , int position);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.mOnImageClickListener = listener;
    }
}
