/*
 * Paged, refreshable list of maintenance progress records whose rows come from
 * MaintenanceProgressListAdapter. The base refresh view calls getData with a page number. getData
 * passes that page to the presenter's repairList together with the phone from AccountInfoUtils.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.serve.adapter.MaintenanceProgressListAdapter;
import com.belnoria.belnoria.serve.presenter.impl.MaintenanceProgressListPresenter;

public class MaintenanceProgressListView extends BaseRefreshView<MaintenanceProgressListAdapter, MaintenanceProgressListPresenter> {
    @Override
    public Class<MaintenanceProgressListPresenter> onCreatePresenter() {
        return MaintenanceProgressListPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
    }

    @Override
    protected void getData(int page) {
        mPresenter.repairList(AccountInfoUtils.getAccountPhone(), page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning RESULT_OK reloads the list, regardless of request code.
        if (resultCode == Activity.RESULT_OK) {
            //刷新列表
            onRefresh();
        }
    }
}
