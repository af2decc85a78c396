/*
 * Shows a refreshable, non-paged list whose every load asks the presenter for the album list, and
 * offers a share dialog for the section as a whole. The dialog is created on first use and kept in
 * a field, so later calls only show it again when it is hidden.
 */
package com.belnoria.belnoria.find.view.impl.information;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.bean.app.IShareModel;
import com.belnoria.belnoria.find.adapter.InformationPictureAdapter;
import com.belnoria.belnoria.find.presenter.impl.information.InformationPicturePresenter;

public class InformationPictureView extends BaseRefreshView<InformationPictureAdapter, InformationPicturePresenter> {

    private ShareDialog mShareDialog;

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getAlbumInformationList();
    }

    @Override
    public Class<InformationPicturePresenter> onCreatePresenter() {
        return InformationPicturePresenter.class;
    }

    public void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setNormalData();
            // Shares a fixed model with a constant title and type string, not any entry of the
            // list, so the shared content is the same whatever is loaded.
            mShareDialog.setShareSelectListener(type ->
                    ShareUtil.share(getActivity(), type, new IShareModel() {
                        @Override
                        public String getShareTitle() {
                            return "高清风行时刻";
                        }
                        @Override
                        public String getType() {
                            return "6_2";
                        }
                    })
            );
        }
        if (!mShareDialog.isShowing()) mShareDialog.show();
    }
}
