package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.club.MemberClubApplyBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 类描述：俱乐部成员申请审核 适配器（拒绝 tv_reject / 通过 tv_pass 由页面处理）
 */
public class ClubMemberAuditAdapter extends BaseIovAdapter<MemberClubApplyBean, ClubMemberAuditAdapter.ViewHolder> {

    public ClubMemberAuditAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_club_member_audit;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, MemberClubApplyBean item, int position) {
        IovImageUtils.bindImageView(getmContext(), holder.mImgAvatar, item.getAvatar(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        holder.mTvName.setText(item.getNickname());
        holder.mTvReason.setText(item.getReason());
    }

    static class ViewHolder extends BaseIovViewHolder {
        ImageView mImgAvatar;
        TextView mTvName;
        TextView mTvReason;

        ViewHolder(View view) {
            super(view);
            mImgAvatar = view.findViewById(R.id.iv_avatar);
            mTvName = view.findViewById(R.id.tv_name);
            mTvReason = view.findViewById(R.id.tv_reason);
        }
    }
}
