/*
 * Shows the pictures of one album in a three-column grid under a toolbar that carries the album's
 * title and a share button. The album id comes from the launching intent, and each refresh passes
 * it to the presenter; paging is off, so refresh is the only load path. setAlbumInformation takes
 * a loaded album, fills the adapter and rebuilds the toolbar. The bean it stores is what the share
 * dialog later shares.
 */
package com.belnoria.belnoria.find.view.impl.information;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.activity.ImageActivity;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.PictureAdapter;
import com.belnoria.belnoria.find.entity.AlbumInformationBean;
import com.belnoria.belnoria.find.presenter.impl.information.InformationPictureListPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.ArrayList;

public class InformationPictureListView extends BaseRefreshView<PictureAdapter,InformationPictureListPresenter> {
    private ShareDialog mShareDialog;
    /**
     * Last album passed to setAlbumInformation; it is null until then, and showShareDialog does
     * nothing while it is null.
     */
    private AlbumInformationBean mInformationBean;
    private String albumId;

    @Override
    public Class<InformationPictureListPresenter> onCreatePresenter() {
        return InformationPictureListPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Null if the intent has no "id" extra; getData passes whatever value is held here.
        albumId=getmIntent().getStringExtra("id");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String entity, int position) {
                // Opens the image viewer on the whole URL list, starting at the tapped position.
                ImageActivity.showImageWatcher(mAdapter.getmContext(),mAdapter.getData(),true,position);
            }
        });
        mAdapter.setUseEmpty(false);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(),3);
    }

    @Override
    protected boolean isEnableRefresh() {
        return true;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getAlbumInformationBean(albumId);
    }

    public void setAlbumInformation(AlbumInformationBean informationBean){
        mInformationBean=informationBean;
        // A null bean clears the grid with an empty list rather than passing null to setData.
        setData(mInformationBean==null?new ArrayList<>(): mInformationBean.getPictureUrls());
        // Three columns are used only when there is at least one picture URL; a null or empty list
        // falls back to a vertical linear layout.
        if (mInformationBean!=null && mInformationBean.getPictureUrls()!=null && !mInformationBean.getPictureUrls().isEmpty()){
            mRvContent.setLayoutManager(new GridLayoutManager(getActivity(),3));
        }else {
            mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // The title is the album's category name, or a fixed fallback when the bean is null or the
        // name is empty; the toolbar is set up again on every call.
        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), mInformationBean!=null&&!TextUtils.isEmpty(mInformationBean.getCategoryName())?mInformationBean.getCategoryName():"创意图");
        toolbar.setHomeAsUpListener(v -> finish());
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        toolbar.setMenuIcon(R.drawable.ic_icon_share,v -> showShareDialog());
    }

    public void showShareDialog(){
        if (mInformationBean==null) return;
        // The dialog is built once and reused; its listener reads the mInformationBean field when
        // a type is picked, so it shares whichever album was set most recently.
        if (mShareDialog==null){
            mShareDialog=new ShareDialog(getActivity());
            mShareDialog.setNormalData();
            mShareDialog.setShareSelectListener(new ShareDialog.ShareSelectListener() {
                @Override
                public void onSelectType(shareTypeEnum type) {
                    ShareUtil.share(getActivity(),type,mInformationBean);
                }
            });
        }
        // This guard keeps repeated taps from calling show on a dialog that is already on screen.
        if (!mShareDialog.isShowing()) mShareDialog.show();
    }
}
