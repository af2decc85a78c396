/*
 * Shows a list of AccountInfo rows, each inflated from the account item layout. Each row's
 * AccountViewHolder holds one AccountView whose field is filled by the matching binding class.
 * Binding a row hands the whole AccountInfo to that view.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class AccountAdapter extends BaseIovAdapter<AccountInfo, AccountAdapter.AccountViewHolder> {


    public AccountAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_account;
    }

    @Override
    protected AccountViewHolder getViewHolder(View view) {
        return new AccountViewHolder(view);
    }

    @Override
    protected void onBindView(AccountViewHolder holder, AccountInfo data, int position) {
        // All per-row display work is left to AccountView; the adapter passes the data item
        // unchanged and ignores the position.
        holder.mAccountView.setAccountInfo(data);
    }

    public static class AccountViewHolder extends BaseIovViewHolder {
        @BindView(4498)
        AccountView mAccountView;

        public AccountViewHolder(View view) {
            super(view);
        }
    }

}
