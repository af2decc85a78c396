/*
 * Shows a list of image URLs as a three-column grid that does not scroll on its own, and opens a
 * full-screen preview when an image is tapped. The setNineGrid method hides the view when the list
 * is null or empty. Otherwise it makes the view visible, installs the grid layout and hands the
 * list to the inner adapter. The adapter loads each URL with Glide into a holder's rounded image
 * view. Its click callback, wired once in initView, first starts the preview with the whole list
 * and the tapped position, then forwards the URL and position to any listener set with
 * setOnImageClickListener.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.activity.ImageActivity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.imageview.RadiusImageView;

import java.util.List;

public class NineGridView extends RecyclerView {
    NineAdapter mNineGridAdapter;

    private OnImageClickListener mOnImageClickListener;
    private boolean isShowAll = false;

    public NineGridView(@NonNull Context context) {
        this(context, null);
    }

    public NineGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NineGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // The adapter is created once here and kept for the view's lifetime, so later setNineGrid
        // calls only swap its data.
        setAdapter(mNineGridAdapter = new NineAdapter(getContext()));
        mNineGridAdapter.setOnItemClickListener((url, position) -> {
            //图片预览
            ImageActivity.showImageWatcher(getContext(), mNineGridAdapter.getData(), position);
            // The external listener is optional and runs only after the preview has been started.
            if (mOnImageClickListener != null) {
                mOnImageClickListener.onImageClick(url, position);
            }
        });
        // Turning off nested scrolling lets a parent scrolling container move the grid as one
        // block.
        setNestedScrollingEnabled(false);
    }


    /**
     * 将照片加载到九宫格中
     *
     * @param picList 照片列表
     */
    public void setNineGrid(List<String> picList) {
        // A null or empty list collapses the view with GONE rather than leaving an empty grid
        // taking up space.
        if (picList == null || picList.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // A fresh three-span GridLayoutManager is set on every call, so eight images lay out as
        // rows of 3, 3 and 2.
        setLayoutManager(new GridLayoutManager(getContext(), 3));

        mNineGridAdapter.setData(picList);
    }


    /**
     * 设置图片单击Listener
     */
    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onImageClick(String img, int position);
    }

    public class NineAdapter extends BaseIovAdapter<String, NineGridViewHolder> {

        public NineAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_hold_item_img_one;
        }

        @Override
        protected NineGridViewHolder getViewHolder(View convertView) {
            return new NineGridViewHolder(convertView);
        }

        @Override
        protected void onBindView(NineGridViewHolder holder, String data, int position) {
            // Until a URL loads, the same cover placeholder is shown, and it stays if loading
            // fails; a cross-fade then replaces it with the image.
            Glide.with(NineGridView.this.getContext()).load(data)
                    .placeholder(R.mipmap.ic_cover_place).error(R.mipmap.ic_cover_place)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.mIvOneImage);
        }

        @Override
        public boolean isUseEmpty() {
            return false;
        }
    }

    public static class NineGridViewHolder extends BaseIovViewHolder {

        RadiusImageView mIvOneImage;
        TextView mTvOneSize;

        public NineGridViewHolder(View itemView) {
            super(itemView);
            mIvOneImage = itemView.findViewById(R.id.img_cover);
            mTvOneSize = itemView.findViewById(R.id.tv_title);
            // Holders are marked non-recyclable, so RecyclerView creates a new holder rather than
            // reusing one that scrolled away.
            setIsRecyclable(false);
        }
    }


}
