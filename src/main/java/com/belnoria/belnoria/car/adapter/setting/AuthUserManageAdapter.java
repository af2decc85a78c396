package com.belnoria.belnoria.car.adapter.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.car.bean.AccreditBean;
import com.belnoria.car.R;
import com.bumptech.glide.Glide;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 已授权用户列表：头像、昵称、手机号，右侧“停止授权”（tv_menu）。
 */
public class AuthUserManageAdapter extends ComIovBaseAdapter<AccreditBean, AuthUserManageAdapter.AuthUserViewHolder> {

    public AuthUserManageAdapter(Context context) {
        super(context);
        addChildViewClickIds(R.id.tv_menu);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_auth_user_manage;
    }

    @Override
    protected AuthUserViewHolder getViewHolder(View view) {
        return new AuthUserViewHolder(view);
    }

    @Override
    protected void onBindView(AuthUserViewHolder holder, AccreditBean itemData, int position) {
        holder.tvName.setText(TextUtils.isEmpty(itemData.getNickname()) ? "" : itemData.getNickname());
        holder.tvPhone.setText(String.format("联系电话：%s", itemData.getUsername()));
        Glide.with(getmContext()).load(itemData.getIcon())
                .error(R.drawable.iv_avatar_default).placeholder(R.drawable.iv_avatar_default).into(holder.ivHead);
    }

    @Override
    protected String getDefaultEmptyText() {
        return "暂无授权用户";
    }

    public static class AuthUserViewHolder extends BaseIovViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvPhone;

        public AuthUserViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
