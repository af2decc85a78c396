/*
 * Shows a list of accounts, one AccountView per row, for any AccountInfo subtype. Two flags set
 * through the constructors decide how every row is drawn. isMyFriend is passed to each
 * AccountView. isBlacklist switches to the three-argument setAccountInfo with true. With the
 * context-only constructor both flags stay false.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class UserListAdapter<Data extends AccountInfo> extends BaseIovAdapter<Data, UserListAdapter.ViewHolder> {

    private boolean isMyFriend;
    private boolean isBlacklist;

    /**
     * Chains to the context-only constructor so that super(context) runs first; isBlacklist is
     * left false here.
     */
    public UserListAdapter(Context context, boolean isMyFriend) {
        this(context);
        this.isMyFriend = isMyFriend;
    }

    public UserListAdapter(Context context, boolean isMyFriend, boolean isBlacklist) {
        this(context);
        this.isMyFriend = isMyFriend;
        this.isBlacklist = isBlacklist;
    }

    public UserListAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_user_list_view;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, Data data, int position) {
        // Blacklisted lists pass true as the extra argument. All other lists use the two-argument
        // form with only isMyFriend.
        if (isBlacklist) {
            holder.mAccountView.setAccountInfo(data, isMyFriend, true);
        } else {
            holder.mAccountView.setAccountInfo(data, isMyFriend);
        }
    }

    /**
     * mAccountView is assigned by UserListAdapter$ViewHolder_ViewBinding and nulled by its unbind.
     */
    public static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.accountView)
        AccountView mAccountView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
