/*
 * Lists friends for multi-selection and keeps the chosen ones in mCheckList as AtUserBean entries
 * matched by id. Row clicks toggle membership, and binding reads the same list through isCheck to
 * show or hide the check icon. Every accepted change triggers a full notifyDataSetChanged. A
 * caller can seed the selection with setCheckList, cap it with setMaxSelect and read it back with
 * getCheckList. That method returns the list object itself, so the caller and the adapter share
 * it.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.bean.account.AtUserBean;
import com.belnoria.belnoria.bean.account.SelectFriendBean;
import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 选择好友列表
 */
public class SelectFriendAdapter extends ComIovBaseAdapter<SelectFriendBean, SelectFriendAdapter.FriendViewHolder> {

    /**
     * Stays null until setCheckList seeds it or the first selection creates it, so getCheckList
     * can return null.
     */
    private List<AtUserBean> mCheckList;

    /**
     * A value of zero or less means no limit.
     */
    private int maxSelect;

    public SelectFriendAdapter(Context context) {
        super(context);
        // Deselecting removes every entry with the clicked id, so duplicates seeded through
        // setCheckList all go. When the list already holds maxSelect entries, selecting shows a
        // toast and returns before notifyDataSetChanged. For example, with maxSelect 3 and three
        // friends chosen, a tap on a fourth is refused, while a tap on a chosen one still removes
        // it.
        setOnItemClickListener((itemData, position) -> {
            if (isCheck(itemData)) {
                if (mCheckList != null) {
                    mCheckList.removeIf(s -> TextUtils.equals(s.getId(), itemData.getId()));
                }
            } else {
                if (mCheckList == null) {
                    mCheckList = new ArrayList<>();
                }
                if (maxSelect > 0 && mCheckList.size() >= maxSelect) {
                    ToastUtils.showShort("最多选择" + maxSelect + "个");
                    return;
                }
                mCheckList.add(new AtUserBean(itemData));
            }

            notifyDataSetChanged();
        });
    }


    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list by reference, so later clicks add to and remove from that same
     * list.
     */
    public void setCheckList(List<AtUserBean> checkList) {
        this.mCheckList = checkList;
        notifyDataSetChanged();
    }

    /**
     * A linear scan that compares ids with TextUtils.equals, which also treats two null ids as
     * equal.
     */
    private boolean isCheck(SelectFriendBean user) {
        if (mCheckList != null && !mCheckList.isEmpty()) {
            for (AtUserBean atUserBean : mCheckList) {
                if (TextUtils.equals(atUserBean.getId(), user.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_holder_select_friend;
    }

    @Override
    protected FriendViewHolder getViewHolder(View itemView) {
        return new FriendViewHolder(itemView);
    }

    @Override
    protected void onBindView(FriendViewHolder holder, SelectFriendBean itemData, int position) {
        holder.mAccountView.setAccountInfo(itemData);
        holder.mAccountView.setFollowBtnVisible(false);
        holder.mIvCheckIcon.setVisibility(isCheck(itemData) ? View.VISIBLE : View.INVISIBLE);
    }

    public List<AtUserBean> getCheckList() {
        return mCheckList;
    }

    protected class FriendViewHolder extends BaseIovViewHolder {

        ImageView mIvCheckIcon;
        AccountView mAccountView;

        public FriendViewHolder(View itemView) {
            super(itemView);
            // The holder is not put back into the recycled pool, so each holder stays tied to the
            // row it was created for.
            setIsRecyclable(false);
            mIvCheckIcon = itemView.findViewById(R.id.iv_user_relation_check);
            mAccountView = itemView.findViewById(R.id.view_user_relation);
            mAccountView.setDetails(false);
        }
    }

}
