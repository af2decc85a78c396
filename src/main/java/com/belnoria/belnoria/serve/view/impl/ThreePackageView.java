/*
 * Refreshable list of the user's records, loaded in one page with load-more turned off. Tapping a
 * row opens its details screen. Tapping the tv_see or tv_xz child asks the presenter for that
 * record's details, with a flag telling which child was tapped. Any OK result from a started
 * screen reloads the list.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.adapter.ThreePackageAdapter;
import com.belnoria.belnoria.serve.dialog.ThreadPackageDialog;
import com.belnoria.belnoria.serve.entity.ThreeListBean;
import com.belnoria.belnoria.serve.presenter.impl.ThreePackagePresenter;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;

/*
* 描述：三包列表
*/
public class ThreePackageView extends BaseRefreshView<ThreePackageAdapter, ThreePackagePresenter> {
    /**
     * Created on first use and reused afterwards.
     */
    private ThreadPackageDialog mThreadPackageDialog;
    @Override
    public Class<ThreePackagePresenter> onCreatePresenter() {
        return ThreePackagePresenter.class;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getData(page);
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Opens the details screen for the row's id with request code 1, so a resubmission there
        // can trigger the refresh in onActivityResult.
        mAdapter.setOnItemClickListener((item, layoutPosition) -> {
            ARouter.getInstance()
                    .build("/serve/path_three_package_details")
                    .withString("id", item.getId())
                    .navigation(getActivity(), 1);
        });
        mAdapter.addChildViewClickIds(R.id.tv_see, R.id.tv_xz);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<ThreeListBean>() {
            @Override
            public void onItemChildClick(ThreeListBean data, int layoutPosition, View childView) {
                showLoadingView();
                // The flag is true for tv_see and false for tv_xz; the loading view stays up until
                // the presenter responds.
                mPresenter.getThreeDetail(data.getId(), childView.getId() == R.id.tv_see);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an OK result from any screen started here refreshes
        // the list.
        if(resultCode == Activity.RESULT_OK){
            onRefresh();
        }
    }

    @Override
    protected boolean isEnableLoadMore() {
        // Only the first page is ever loaded.
        return false;
    }

    public void showPackageDialog() {
        if (null == mThreadPackageDialog) {
            mThreadPackageDialog = new ThreadPackageDialog(getActivity());
        }
        // The show is skipped while the dialog is already visible, so repeated calls do not stack
        // dialogs.
        if (!mThreadPackageDialog.isShowing()) {
            mThreadPackageDialog.show();
        }

    }
}
