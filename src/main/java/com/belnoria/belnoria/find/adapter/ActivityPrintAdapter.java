/*
 * Renders posts for an activity: the author with a follow button, the text, the creation date and
 * an optional image grid, while the like view is always hidden. Picture data arrives as one
 * string, which onBindView parses into a list of image URLs. Taps on the follow button or on an
 * image are forwarded as a text key, the entity and the position to the single listener set
 * through setOnClickEventListener. With no listener set, those taps are ignored.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.LikeView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityPrintEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityPrintAdapter extends BaseIovAdapter<ActivityPrintEntity, ActivityPrintAdapter.ActivityPrintViewHolder> {

    public ActivityPrintAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_activity_print;
    }

    @Override
    protected ActivityPrintViewHolder getViewHolder(@NonNull View itemView) {
        return new ActivityPrintViewHolder(itemView);
    }

    @Override
    protected void onBindView(@NonNull ActivityPrintViewHolder holder, ActivityPrintEntity entity, int position) {
        // 用户信息
        holder.mAccountView.setAccountInfo(entity.getUserInfo());
        // The key is chosen at click time from the account view's current follow state: "取消关注"
        // (unfollow) when already following, otherwise "关注" (follow). The position is the one
        // captured at bind time.
        holder.mAccountView.setFollowClickListener(view -> {
            if (null != mOnClickEventListener) mOnClickEventListener.onClick(holder.mAccountView.isFollow() ? "取消关注" : "关注", entity, position);
        });

        // 活动标题
        holder.mTvTitle.setText(entity.getContent());

        // createTime is parsed with Long.valueOf, so a null or non-numeric value throws
        // NumberFormatException during binding.
        holder.mTvDate.setText(DateTimeUtils.getDateByMillis(Long.valueOf(entity.getCreateTime())));

        List<String> imgList = null;
        // The pictures string is first read as a JSON array of strings, and a parse error is only
        // logged. If that yields nothing and the whole string is a URL, it becomes a one-item
        // list. Example: a JSON array of two URLs gives two images, and a single bare URL gives
        // one. A null or empty string skips parsing entirely.
        if (!TextUtils.isEmpty(entity.getPictures())) {
            try {
                imgList = GsonHelper.jsonArrayToList(entity.getPictures(), String.class);
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
            if ((imgList == null || imgList.isEmpty()) && PatternMatchingUtils.isUrl(entity.getPictures())) {
                imgList = new ArrayList<>();
                imgList.add(entity.getPictures());
            }
        }

        // 文章配图
        if (imgList != null && !imgList.isEmpty()) {
            holder.mImgGridView.setNineGrid(imgList);
            holder.mImgGridView.setVisibility(View.VISIBLE);
            // Image taps report the key "点击图片" (image clicked); the tapped URL and index are not
            // passed on.
            holder.mImgGridView.setOnImageClickListener((imageUrl, index) -> {
                if (null != mOnClickEventListener) mOnClickEventListener.onClick("点击图片", entity, position);
            });
        } else {
            holder.mImgGridView.setNineGrid(null);
            holder.mImgGridView.setVisibility(View.GONE);
        }

        // 点赞数、浏览量
        holder.mLikeView.setVisibility(View.GONE);
    }

    /**
     * Receives row actions, where the key is one of the labels set above ("关注", "取消关注" or "点击图片").
     */
    public interface OnClickEventListener {
        void onClick(String key, ActivityPrintEntity entity, int position);
    }

    public static class ActivityPrintViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.accountView)
        AccountView mAccountView;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.imgGridView)
        NineGridImageView mImgGridView;
        @BindView(R2.id.tv_date)
        TextView mTvDate;
        @BindView(R2.id.likeView)
        LikeView mLikeView;

        public ActivityPrintViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * A single listener shared by all rows; the click handlers read it when a tap happens, so a
     * listener set after binding still receives taps.
     */
    private OnClickEventListener mOnClickEventListener;

    public void setOnClickEventListener(OnClickEventListener onClickEventListener) {
        mOnClickEventListener = onClickEventListener;
    }
}
