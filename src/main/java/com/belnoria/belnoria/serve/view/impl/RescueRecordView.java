/*
 * Lists the rescue records for the signed-in account, page by page, and opens the details screen
 * for a tapped item.
 */
package com.belnoria.belnoria.serve.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.serve.adapter.RescueRecordAdapter;
import com.belnoria.belnoria.serve.entity.RescueRecordBean;
import com.belnoria.belnoria.serve.presenter.impl.RescueRecordPresenter;
import com.tencent.cloud.iov.router.RouterUtils;

public class RescueRecordView extends BaseRefreshView<RescueRecordAdapter, RescueRecordPresenter> {

    @Override
    protected void initAfterComplete() {
        // The base setup runs first. A click on an item then passes its getGdbh() under the key
        // "id", the extra that RescueRecordDetailsView.onComplete reads.
        super.initAfterComplete();
        mAdapter.setOnItemClickListener((RescueRecordBean bean, int position)
                -> RouterUtils.navigation("/serve/rescue_record_details"
                , "id", bean.getGdbh()));
    }

    @Override
    protected void getData(int pageNumber) {
        // Each page request uses the account phone from AccountInfoUtils together with the page
        // number the base class supplies.
        mPresenter.repairList(AccountInfoUtils.getAccountPhone(), pageNumber);
    }

    @Override
    public Class<RescueRecordPresenter> onCreatePresenter() {
        return RescueRecordPresenter.class;
    }
}
