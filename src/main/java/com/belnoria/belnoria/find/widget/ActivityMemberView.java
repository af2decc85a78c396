/*
 * Shows a horizontal row of activity member avatars. setUserData trims the member list and hands
 * it to a private adapter, which binds each AccountInfo to a holder with one avatar image. An
 * entry whose id is EMPTY_LABEL is drawn with a fixed icon instead of a loaded avatar.
 */
package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动成员展示RecyclerView
 */
public class ActivityMemberView extends RecyclerView {

    /**
     * Id given to the synthetic trailing entry. onBindView compares ids with it, so a real account
     * with this id would also show the placeholder icon.
     */
    private static final String EMPTY_LABEL = "empty_label";

    private static final int EMPTY_ICON = R.drawable.ic_activity_member_empty;

    /**
     * Number of real members kept before the placeholder is appended.
     */
    private int mMaxCount = 7;

    private Adapter mAdapter;

    public ActivityMemberView(Context context) {
        this(context, null);
    }

    public ActivityMemberView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ActivityMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Nested scrolling is off, so this row does not pass scroll events to an enclosing
        // scrolling parent.
        setNestedScrollingEnabled(false);

        mAdapter = new Adapter(getContext());
        mAdapter.setUseEmpty(false);
        mAdapter.inject(this, new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Builds a new list rather than handing the caller's list to the adapter. With 10 members, the
     * first 7 are kept plus one placeholder, giving 8 items. With exactly 7, the placeholder is
     * still added. With 3, all 3 are shown. A null list gives an empty list.
     */
    public void setUserData(List<AccountInfo> data) {
        List<AccountInfo> user = new ArrayList<>();
        if (data != null && data.size() >= mMaxCount) {
            user = new ArrayList<>(data.subList(0, mMaxCount));
            AccountInfo emptyMember = new AccountInfo();
            emptyMember.setId(EMPTY_LABEL);
            user.add(emptyMember);
        } else if (data != null) {
            user.addAll(data);
        }

        mAdapter.setData(user);
    }

    private static class Adapter extends BaseIovAdapter<AccountInfo, ViewHolder> {

        public Adapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_item_activity_member;
        }

        @Override
        protected ViewHolder getViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected void onBindView(ViewHolder holder, AccountInfo account, int position) {
            if (TextUtils.equals(EMPTY_LABEL, account.getId())) {
                holder.mImgAvatar.setImageResource(EMPTY_ICON);
            } else {
                // The default avatar is set first so that a recycled holder does not keep the
                // previous member's picture while Glide loads. The same default is shown if the
                // load fails.
                holder.mImgAvatar.setImageResource(R.drawable.iv_avatar_default);
                Glide.with(getmContext())
                        .load(account.getIcon())
                        .error(R.drawable.iv_avatar_default)
                        .into(holder.mImgAvatar);
            }
        }
    }

    protected static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.img_avatar)
        ImageFilterView mImgAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
