/*
 * Holds the AccountInfo results for the 用户 section of the combined search; the list is stored as
 * given, without copying.
 */
package com.belnoria.belnoria.find.block.search;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.util.List;

public class UserSearchAllBean implements BaseSearchAllBean<AccountInfo> {

    private List<AccountInfo> dataList;

    public UserSearchAllBean(List<AccountInfo> dataList) {
        this.dataList = dataList;
    }

    @Override
    public List<AccountInfo> getDataList() {
        return dataList;
    }
}
