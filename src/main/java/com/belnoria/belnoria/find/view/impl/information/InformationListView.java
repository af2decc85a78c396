/*
 * Lists news items with the paging and refresh of the base class. It asks the presenter for either
 * search results or the normal list, depending on the bundle's sc_from value.
 */
package com.belnoria.belnoria.find.view.impl.information;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.adapter.InformationAdapter;
import com.belnoria.belnoria.find.presenter.impl.information.InformationListPresenter;

public class InformationListView extends BaseRefreshView<InformationAdapter, InformationListPresenter> {
    
    private String mFrom;

    @Override
    public Class<InformationListPresenter> onCreatePresenter() {
        return InformationListPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Read before completion so getData knows which list to request.
        mFrom = getmBundle().getString("sc_from");
    }

    @Override
    protected void getData(int page) {
        String searchKey = "";
        // The search key stays empty unless the host fragment supplies one.
        if (getFragment() instanceof ISearchFragment) {
            searchKey = ((ISearchFragment) (getFragment())).getSearchKey();
        }
        // TextUtils.equals is null-safe, so a missing sc_from falls through to the normal list.
        if (TextUtils.equals(mFrom, "search")) {//搜索
            // The page number comes from mPageNum, not from the page argument.
            mPresenter.getNewsSearchList(mPageNum, searchKey);
        } else {//普通列表
            mPresenter.getInformationList(mPageNum);
        }
    }
}
