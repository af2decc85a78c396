/*
 * Lists the user's own reputation entries in a refreshable list, loading each page through the
 * presenter and wiring row taps and the row's more button. A tap on a row opens the details route
 * with the entry's id. The more button records the entry and shows a reused menu dialog, whose
 * share and delete actions read that recorded entry. Delete goes through a confirmation dialog
 * before the presenter is asked to remove the entry by id, and share reuses one share dialog with
 * the chosen entry set on each show.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.PublishPraiseAdapter;
import com.belnoria.belnoria.find.entity.MyReputationBean;
import com.belnoria.belnoria.find.presenter.impl.MyPublishPraisePresenter;
import com.belnoria.belnoria.find.widget.MoreOperationDialog;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class MyPublishPraiseView extends BaseRefreshView<PublishPraiseAdapter, MyPublishPraisePresenter> {

    private MoreOperationDialog mMenuDialog;
    private ShareDialog mShareDialog;
    // Item the reused menu dialog currently acts on
    private MyReputationBean mSelectedItem;

    @Override
    public Class<MyPublishPraisePresenter> onCreatePresenter() {
        return MyPublishPraisePresenter.class;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getReputationList(page);
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Registers the more icon as a clickable child so the child listener below fires for it;
        // the id check inside still filters out any other child.
        mAdapter.addChildViewClickIds(R.id.iv_more);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<MyReputationBean>() {
            @Override
            public void onItemChildClick(MyReputationBean itemData, int position, View view) {
                if (view.getId() == R.id.iv_more) {
                    showFuncationDialog(itemData);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<MyReputationBean>() {
            @Override
            public void onItemClick(MyReputationBean itemData, int position) {
                ARouter.getInstance()
                        .build("/find/word_of_mouth_details")
                        .withString("id", itemData.getId())
                        .navigation();
            }
        });
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    public void showFuncationDialog(MyReputationBean itemData){
        mSelectedItem = itemData;
        // Built once; its callbacks read mSelectedItem at click time rather than capturing
        // itemData, so the same dialog acts on whichever row opened it last.
        if(mMenuDialog == null){
            mMenuDialog = new MoreOperationDialog(getActivity(), new MoreOperationDialog.OnDynamicMenuClickListener() {
                @Override
                public void onShareClick() {
                    showShareDialog(mSelectedItem);
                }

                @Override
                public void onDeleteClick() {
                    showConfirmDelete(mSelectedItem);
                }
            });
        }
        mMenuDialog.show();
    }

    private void showConfirmDelete(MyReputationBean itemData){
        new ComTipDialog(getActivity())
                .setTitleText("确定删除该口碑？")
                .setLeftBtnText("取消")
                .setRightBtnText("删除")
                .setContentVisible(false)
                .setRightBtnTextColor(ResourcesUtils.getColor(R.color.clr_FF594D))
                .setOnBtnClickListener(() -> mPresenter.deleteReputation(itemData.getId()))
                .show();
    }

    public void showShareDialog(MyReputationBean itemData){
        if(mShareDialog == null){
            mShareDialog = new ShareDialog(getActivity());
            // Runs only when the share dialog is first created; later shows keep that setup and
            // just swap the entity.
            mShareDialog.setNormalData();
        }
        mShareDialog.setEntity(itemData);
        mShareDialog.show();
    }
}
