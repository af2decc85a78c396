package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.club.MemberClubBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 类描述：俱乐部成员列表 适配器（管理模式下显示勾选框，点击切换勾选）
 */
public class ClubMemberAdapter extends BaseIovAdapter<MemberClubBean, ClubMemberAdapter.ViewHolder> {

    private boolean mCheckBox;

    public ClubMemberAdapter(Context context) {
        super(context);
        setOnItemClickListener((item, position) -> {
            if (mCheckBox) {
                item.setCheck(!item.isCheck());
                notifyItemChanged(position);
            }
        });
    }

    public void setCheckBox(boolean checkBox) {
        mCheckBox = checkBox;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_club_member;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, MemberClubBean item, int position) {
        IovImageUtils.bindImageView(getmContext(), holder.mImgAvatar, item.getIcon(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        holder.mTvName.setText(item.getNickname());
        holder.mCbCheck.setVisibility(mCheckBox ? View.VISIBLE : View.GONE);
        holder.mCbCheck.setChecked(item.isCheck());
    }

    static class ViewHolder extends BaseIovViewHolder {
        ImageView mImgAvatar;
        TextView mTvName;
        CheckBox mCbCheck;

        ViewHolder(View view) {
            super(view);
            mImgAvatar = view.findViewById(R.id.iv_avatar);
            mTvName = view.findViewById(R.id.tv_name);
            mCbCheck = view.findViewById(R.id.cb_check);
        }
    }
}
