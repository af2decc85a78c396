/*
 * Lists invited users with their nickname, a bind-time sentence and an avatar. The holder's fields
 * carry @BindView ids that MyInvitationAdapter$MyInvitationViewHolder_ViewBinding assigns, because
 * the holder's own constructor looks nothing up.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.BindView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.InvitationUserEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 我的邀请
 */
public class MyInvitationAdapter extends BaseIovAdapter<InvitationUserEntity, MyInvitationAdapter.MyInvitationViewHolder> {

    public MyInvitationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_my_invitation;
    }

    @Override
    protected MyInvitationViewHolder getViewHolder(View view) {
        return new MyInvitationViewHolder(view);
    }

    @Override
    protected void onBindView(MyInvitationViewHolder viewHolder, InvitationUserEntity itemData, int position) {
        viewHolder.mTvUserName.setText(itemData.getNickname());
        // The creation time is inserted unformatted through %s, so it appears exactly as the
        // entity holds it.
        viewHolder.mTvBindTime.setText(String.format("合伙人关系绑定于%s", itemData.getCreateTime()));
        // The avatar is loaded from the icon URL, with the default avatar drawable used as the
        // fallback image.
        IovImageUtils.bindImageViewNoReset(getmContext(), viewHolder.mIvUserAvatar, itemData.getIcon(), R.drawable.iv_avatar_default);
    }

    /**
     * Public so that the separate binding class can assign its package-visible fields.
     */
    public static class MyInvitationViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.iv_user_avatar)
        ImageFilterView mIvUserAvatar;
        @BindView(R2.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R2.id.tv_bind_time)
        TextView mTvBindTime;

        public MyInvitationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
