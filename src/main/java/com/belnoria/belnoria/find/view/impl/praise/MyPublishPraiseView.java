/*
 * Shows the user's own published reputation posts in a pull-to-refresh list, with load-more
 * switched off, and offers actions on each item. Tapping an item opens a details route by its id.
 * Tapping the more icon opens a menu dialog that is built once and kept; its share and delete
 * choices act on whatever item is stored in mCurrentItem at the moment of the tap. Deleting goes
 * through a confirmation dialog to the presenter, and any OK activity result reloads the list
 * through onRefresh.
 */
package com.belnoria.belnoria.find.view.impl.praise;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.PublishPraiseAdapter;
import com.belnoria.belnoria.find.entity.MyReputationBean;
import com.belnoria.belnoria.find.presenter.impl.praise.MyPublishPraisePresenter;
import com.belnoria.belnoria.find.widget.MoreOperationDialog;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class MyPublishPraiseView extends BaseRefreshView<PublishPraiseAdapter, MyPublishPraisePresenter> {

    private MoreOperationDialog mMenuDialog;
    private ShareDialog mShareDialog;
    // Item the cached menu dialog currently acts on
    private MyReputationBean mCurrentItem;

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public Class<MyPublishPraisePresenter> onCreatePresenter() {
        return MyPublishPraisePresenter.class;
    }

    @Override
    protected void getData(int currentPage) {
        mPresenter.getReputationList(currentPage);
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Only iv_more is registered as a child click id, so the listener below only has to branch
        // on that one id.
        mAdapter.addChildViewClickIds(R.id.iv_more);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<MyReputationBean>() {
            @Override
            public void onItemChildClick(MyReputationBean itemData, int pos, View view) {
                int id = view.getId();
                if (id == R.id.iv_more) {
                    showFuncationDialog(itemData);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<MyReputationBean>() {
            @Override
            public void onItemClick(MyReputationBean itemData, int pos) {
                // Passes the item's id as the "id" extra of the details route; no result is
                // awaited from that screen.
                ARouter.getInstance().build("/find/word_of_mouth_details")
                        .withString("id", itemData.getId()).navigation();
            }
        });
    }

    public void showFuncationDialog(MyReputationBean itemData) {
        // The item must be stored before show because the menu listener is created only with the
        // first dialog and reads mCurrentItem when an entry is tapped; e.g. opening the menu for
        // item A and later for item B makes delete act on B.
        mCurrentItem = itemData;
        if (mMenuDialog == null) {
            mMenuDialog = new MoreOperationDialog(getActivity(), new MoreOperationDialog.OnDynamicMenuClickListener() {
                @Override
                public void onShareClick() {
                    showShareDialog(mCurrentItem);
                }

                @Override
                public void onDeleteClick() {
                    showConfirmDelete(mCurrentItem);
                }
            });
        }
        mMenuDialog.show();
    }

    private void showConfirmDelete(MyReputationBean id) {
        ComTipDialog comTipDialog = new ComTipDialog(getActivity());
        // A fresh dialog is built on each call; its right button passes the item's id to the
        // presenter's deleteReputation.
        comTipDialog.setTitleText("确定删除该口碑？").setLeftBtnText("取消").setRightBtnText("删除")
                .setContentVisible(false).setRightBtnTextColor(ResourcesUtils.getColor(R.color.clr_FF594D))
                .setOnBtnClickListener(() -> mPresenter.deleteReputation(id.getId())).show();
    }

    public void showShareDialog(MyReputationBean reputationBean) {
        // The share dialog is created and given its normal data only once; after that only the
        // entity changes on each call.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setNormalData();
        }
        mShareDialog.setEntity(reputationBean);
        mShareDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result triggers a refresh, whatever the request code.
        if (Activity.RESULT_OK == resultCode) {
            onRefresh();
        }
    }

}
