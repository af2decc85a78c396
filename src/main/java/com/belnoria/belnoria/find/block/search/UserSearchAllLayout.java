/*
 * 用户 section of the combined search: it shows AccountInfo items in a UserListAdapter, and its more
 * button posts SearchAllEvent(5).
 */
package com.belnoria.belnoria.find.block.search;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.adapter.UserListAdapter;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.find.event.SearchAllEvent;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.router.RouterUtils;

public class UserSearchAllLayout extends BaseSearchAllLayout<UserSearchAllBean> {

    @Override
    protected String getTitle() {
        return "用户";
    }

    @Override
    protected Object getEvent() {
        return new SearchAllEvent(5);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        UserListAdapter adapter = new UserListAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener<AccountInfo>() {
            @Override
            public void onItemClick(AccountInfo accountInfo, int position) {
                // Tapping a user opens the account home page through RouterUtils, passing the
                // account id under "user_id_key" rather than the "id" key the other sections use.
                RouterUtils.navigation("/find/account_home_page", "user_id_key", accountInfo.getId());
            }
        });
        return adapter;
    }
}
