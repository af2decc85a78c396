/*
 * Shows the phone's local photos in the same grid and selection screen as the memory card, with
 * the tab strip and the save button hidden so delete is the only bulk action. Loading requires
 * storage and camera permissions. getData requests them when any is missing, the granted callback
 * loads the images, and the denied callback shows a dialog pointing to the app settings. Load-more
 * is off, so the presenter supplies the whole list in one call. The viewer is opened for a result,
 * and any RESULT_OK refreshes the list.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.drivingDrecorder.DateImageAdapter;
import com.belnoria.belnoria.car.bean.DateAndImageBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.presenter.drivingDrecorder.PhonePhotoPresenter;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PhonePhotoView extends BaseRefreshView<DateImageAdapter, PhonePhotoPresenter> {

    @BindView(R2.id.itb_toolbar)
    IovToolbar mItbToolbar;

    @BindView(R2.id.stv_save)
    ShapeTextView mStvSave;
    @BindView(R2.id.stv_delete)
    ShapeTextView mStvDelete;
    @BindView(R2.id.ll_button)
    LinearLayout mLlButton;
    @BindView(R2.id.com_tab)
    SlidingTabLayout    mComTab;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_memory_card;
    }


    @Override
    protected void initAfterComplete() {
        initToolbar();
        // The tabs and the save button are hidden here, so only the delete button is left in the
        // bottom bar.
        mComTab.setVisibility(View.GONE);
        mStvSave.setVisibility(View.GONE);
        mAdapter.setOnItemClickListener((bean, position) -> {
            if (!mAdapter.isChecked()) {
                //当前不是多选
                List<DateAndImageBean> beans = mAdapter.getData().stream().filter(item -> {
                    return item.getType() == 1;
                }).collect(Collectors.toCollection(() -> new ArrayList<>()));
                // Stays 0 when no type-1 item has the tapped bean's path; the index counts only
                // within the filtered list.
                int index = 0;
                for (int i = 0; i < beans.size(); i++) {
                    if (TextUtils.equals(beans.get(i).getPath(), bean.getPath())) {
                        index = i;
                        break;
                    }
                }
                // Launched with request code 1, so a RESULT_OK coming back reaches
                // onActivityResult below and triggers a refresh.
                ARouter.getInstance().build("/vehicle/path_big_img_video")
                        .withSerializable("image_pick_view", (Serializable) beans)
                        .withInt("image_pick_view_index", index)
                        .withInt("image_pick_type", 0)
                        .navigation(getActivity(),1);
            } else {
                //多选
                bean.setCheck(!bean.isCheck());
                mAdapter.notifyItemChanged(position);
                updateCheckSize();
            }
        });
    }

    /**
     * Counts the checked beans on each call and puts the count on the delete label; with 2 checked
     * it shows "(2)", and with none the plain label.
     */
    public void updateCheckSize() {
        if (mAdapter == null) {
            return;
        }
        long size = mAdapter.getData().stream().filter(DateAndImageBean::isCheck).count();

        if (size == 0) {
            mStvDelete.setText("删除");
        } else {
            mStvDelete.setText("删除" + "(" + (size) + ")");
        }
        // The bar is visible only when there is data and selection mode is on.
        if (!mAdapter.getData().isEmpty() && mAdapter.isChecked()) {
            mLlButton.setVisibility(View.VISIBLE);
        } else {
            mLlButton.setVisibility(View.GONE);
        }
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows of view type 0 fill all 4 spans, every other cell takes 1, and a null
                // adapter falls back to 1.
                if (mAdapter != null){
                    //占满一行
                    int viewType = mAdapter.getItemViewType(position);
                    if (viewType == 0){
                        return 4;
                    }
                    return 1;
                }
                return 1;
            }
        });
        return layoutManager;
    }

    @Override
    protected boolean isEnableLoadMore() {
        // Turning off load-more means only the first page is ever requested.
        return false;
    }

    @Override
    protected void getData(int pageNum) {
        // Guards against calls that come before the adapter exists.
        if (mAdapter == null) {
            return;
        }
        // hasPermissions needs every entry in the array; if any is missing, the request is made
        // with code 1000 and a storage rationale, and loading continues in the permission
        // callbacks.
        if (!EasyPermissions.hasPermissions(getActivity(), permissions)) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 1000, permissions)
                    .setRationale(R.string.permission_rationale_storage)
                    .setPositiveButtonText(R.string.setup)
                    .setTheme(R.style.dialog_permission_style)
                    .build());
        } else {
            mPresenter.getImageList(getActivity());
        }
    }

    /**
     * 初始化头部
     */
    public void initToolbar() {
        mItbToolbar.setTitle("手机相册");
        mItbToolbar.setTitleColor(getActivity().getColor(R.color.black));
        mItbToolbar.setCloseOnRight(false);
        mItbToolbar.setMenuTextColor(R.color.black);
        mItbToolbar.setMenuText("选择");
        mItbToolbar.setMenuTextClickListener(v -> {
            // The first tap enters selection mode and posts the bottom event with false; later
            // taps check every type-1 bean as select-all.
            if (!mAdapter.isChecked()) {
                mAdapter.setChecked(true);
                mAdapter.notifyDataSetChanged();
                if (!mAdapter.getData().isEmpty()) {
                    mLlButton.setVisibility(View.VISIBLE);
                }
                mItbToolbar.setMenuText("全选");
                mItbToolbar.setHomeAsUpIndicator(R.mipmap.ic_dialog_close);
                RxBus.getInstance().post(new CommonEvent(CarModelConst.SHOW_DRIVING_DRECORDER_BOTTOM, false));
            } else {
                mAdapter.getData().forEach(bean -> {
                    if (bean.getType() == 1) {
                        bean.setCheck(true);
                    }
                });
                mAdapter.notifyDataSetChanged();
            }
            updateCheckSize();
        });
        mItbToolbar.setHomeAsUpListener(v -> {
            // Leaving selection mode clears all checks and hides the bar before redrawing, then
            // posts the bottom event with true; outside selection mode it is a back press.
            if (mAdapter.isChecked()) {
                mAdapter.setChecked(false);
                mAdapter.getData().forEach(bean -> {
                    bean.setCheck(false);
                });
                mLlButton.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                mItbToolbar.setHomeAsUpIndicator(R.drawable.common_button_back_nor);
                mItbToolbar.setMenuText("选择");
                RxBus.getInstance().post(new CommonEvent(CarModelConst.SHOW_DRIVING_DRECORDER_BOTTOM, true));
            } else {
                getActivity().onBackPressed();
            }
        });
        mItbToolbar.setColorToolbar(getActivity().getColor(R.color.black));
    }

    @Override
    public Class<PhonePhotoPresenter> onCreatePresenter() {
        return PhonePhotoPresenter.class;
    }

    /**
     * Confirmation comes first; the checked items are collected inside the confirm callback, and
     * an empty selection only shows a toast.
     */
    @OnClick({R2.id.stv_delete})
    public void onClickDelete() {

        new ComTipDialog(getActivity())
                .setTitleText("确定要删除吗？")
                .setContentVisible(false)
                .setOnBtnClickListener(() -> {
                    List<DateAndImageBean> list = mAdapter.getData().stream().filter(DateAndImageBean::isCheck).collect(Collectors.toList());
                    if (list.isEmpty()) {
                        ToastUtils.showShort("请选择要删除的图片");
                        return;
                    }
                    // The loading view is shown before the presenter starts the delete.
                    showLoadingView();
                    mPresenter.onDelete(list);
                }).show();
    }

    /**
     * All three permissions are checked together in getData before the image list is read.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        mPresenter.getImageList(getActivity());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // On denial, shows a dialog pointing to the app settings instead of asking again.
        new AppSettingsDialog.Builder(getActivity())
                .setTitle("权限说明")
                .setRationale("手机相册需要储存卡、相机权限")
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result refreshes, including the one returned from the viewer launched
        // with request code 1.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public <T> void setData(List<T> data) {
        // On the first page, an empty list switches to a plain vertical list and hides the toolbar
        // menu so selection can't start on nothing; data brings back the grid and the menu.
        if (mPageNum == 1) {
            if (data == null || data.isEmpty()) {
                mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
                mItbToolbar.hideMenuContainer();
            } else {
                mRvContent.setLayoutManager(getLayoutManager());
                mItbToolbar.showMenuContainer();
            }
        }
        super.setData(data);
    }
}
