/*
 * Shows the driving recorder's memory-card media as a four-column grid, with full-width rows for
 * items whose view type is 0. Three tabs pick the category, and its position is passed to the
 * presenter on every load. In normal mode, tapping an item opens the viewer route with every
 * type-1 item and the tapped item's index. The toolbar menu first turns on selection mode and then
 * checks every type-1 item. The home button leaves selection mode or goes back. The bottom bar
 * deletes or downloads the checked items through the presenter. The adapter's checked flag and
 * each bean's check flag are shared state, and updateCheckSize keeps the save label and the bar's
 * visibility in step with them.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.belnoria.belnoria.car.presenter.drivingDrecorder.MemoryCardPresenter;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.ScreenUtil;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MemoryCardView extends BaseRefreshView<DateImageAdapter, MemoryCardPresenter> {

    @BindView(R2.id.itb_toolbar)
    IovToolbar mItbToolbar;
    @BindView(R2.id.com_tab)
    SlidingTabLayout mComTab;
    @BindView(R2.id.stv_delete)
    ShapeTextView mStvDelete;
    @BindView(R2.id.stv_save)
    ShapeTextView mStvSave;
    @BindView(R2.id.ll_button)
    LinearLayout mLlButton;

    /**
     * Position of the selected tab, sent to the presenter with each page request; it starts at 0
     * to match the initial updateTabSelection(0).
     */
    private int currentIndex = 0;
    /**
     * Built on the first save tap and reused after that; its listener and title are set again on
     * every save.
     */
    private ComTipDialog mSaveDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_memory_card;
    }


    @Override
    protected void initAfterComplete() {
        initToolbar();
        initTab();

        // The same tap either opens the viewer or toggles a check, depending on whether the
        // adapter is in selection mode.
        mAdapter.setOnItemClickListener((bean, position) -> {
            if (!mAdapter.isChecked()) {
                // The list holds only type-1 items, so the index is counted within it and not
                // within the adapter; with header, A, B, header, C, tapping C gives index 2.
                List<DateAndImageBean> beans = mAdapter.getData().stream().filter(item -> {
                    return item.getType() == 1;
                }).collect(Collectors.toCollection(() -> new ArrayList<>()));
                // Stays 0 when no path in the filtered list matches the tapped bean.
                int index = 0;
                for (int i = 0; i < beans.size(); i++) {
                    if (TextUtils.equals(beans.get(i).getPath(), bean.getPath())) {
                        index = i;
                        break;
                    }
                }
                ARouter.getInstance().build("/vehicle/path_big_img_video")
                        .withSerializable("image_pick_view", (Serializable) beans)
                        .withInt("image_pick_view_index", index)
                        .withInt("image_pick_type", 1)
                        .navigation();
            } else {
                // Only the tapped cell is redrawn, then the counter and the bar are recalculated
                // from all beans.
                bean.setCheck(!bean.isCheck());
                mAdapter.notifyItemChanged(position);
                updateCheckSize();
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        // Rows of view type 0 take all 4 spans, so each one sits alone on a full row and the media
        // cells below it fill four per row; if the adapter is still null, every position gets 1
        // span.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter != null){
                    int viewType = ((DateImageAdapter)mAdapter).getItemViewType(position);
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

    /**
     * The checked beans are counted again from scratch on each call, so it can be called after any
     * change to the checks; with 3 checked, the save label gets "(3)" appended, and with 0 the
     * plain label is shown.
     */
    public void updateCheckSize() {
        if (mAdapter == null) {
            return;
        }
        long size = mAdapter.getData().stream().filter(DateAndImageBean::isCheck).count();

        if (size == 0) {
            mStvSave.setText("保存到手机相册");
        } else {
            mStvSave.setText("保存到手机相册" + "(" + (size) + ")");
        }
        // The bar appears only when there is data and selection mode is on; otherwise it is
        // hidden.
        if (!mAdapter.getData().isEmpty() && mAdapter.isChecked()) {
            mLlButton.setVisibility(View.VISIBLE);
        } else {
            mLlButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getData(int pageNum) {
        // Each page load carries the selected tab, so switching tabs and calling onRefresh reloads
        // the list for that category.
        mPresenter.getDate(pageNum, currentIndex);
    }

    /**
     * 初始化头部
     */
    public void initToolbar() {
        mItbToolbar.setTitle("存储卡");
        mItbToolbar.setTitleColor(getActivity().getColor(R.color.black));
        mItbToolbar.setCloseOnRight(false);
        mItbToolbar.setMenuTextColor(R.color.black);
        mItbToolbar.setMenuText("选择");
        // The first tap enters selection mode, swaps the menu text and the home icon, and posts
        // the bottom event with false. Later taps check only type-1 beans, so headers are never
        // counted as selected.
        mItbToolbar.setMenuTextClickListener(v -> {
            if (!mAdapter.isChecked()) {
                mAdapter.setChecked(true);
                mAdapter.notifyDataSetChanged();
                mItbToolbar.setMenuText("全选");
                mItbToolbar.setHomeAsUpIndicator(R.mipmap.ic_dialog_close);
                if (!mAdapter.getData().isEmpty()) {
                    mLlButton.setVisibility(View.VISIBLE);
                }
                RxBus.getInstance().post(new CommonEvent(CarModelConst.SHOW_DRIVING_DRECORDER_BOTTOM,false));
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
        // In selection mode this clears every check, turns the mode off, restores the icon and the
        // menu text, and posts the bottom event with true. Otherwise it acts as a normal back
        // press.
        mItbToolbar.setHomeAsUpListener(v -> {
            if (mAdapter.isChecked()) {
                mAdapter.setChecked(false);
                mAdapter.getData().forEach(bean -> {
                    bean.setCheck(false);
                });
                mAdapter.notifyDataSetChanged();
                mItbToolbar.setHomeAsUpIndicator(R.drawable.common_button_back_nor);
                mItbToolbar.setMenuText("选择");
                mLlButton.setVisibility(View.GONE);
                RxBus.getInstance().post(new CommonEvent(CarModelConst.SHOW_DRIVING_DRECORDER_BOTTOM,true));
            } else {
                getActivity().onBackPressed();
            }
        });
        mItbToolbar.setColorToolbar(getActivity().getColor(R.color.black));
    }


    private void initTab() {
        List<String> titles = Arrays.asList("事件", "循环", "手动");
        // The screen width in pixels is turned into dp and split three ways so the three tabs fill
        // the width; for example, 1080 px at density 3 gives 360 dp, or 120 dp per tab.
        int windth = ScreenUtil.getScreenWidth(getActivity());
        float mWidth = ScreenUtil.px2Dp(getActivity(), windth);
        mComTab.setTabWidth(mWidth / 3);
        mComTab.setTitles(titles);
        mComTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Saves the new category and then refreshes, which goes back through getData with
                // the updated currentIndex.
                currentIndex = position;
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mComTab.updateTabSelection(0);
    }

    @Override
    public Class<MemoryCardPresenter> onCreatePresenter() {
        return MemoryCardPresenter.class;
    }

    /**
     * Both bottom buttons share this handler and are told apart by view id.
     */
    @OnClick({R2.id.stv_delete, R2.id.stv_save})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.stv_delete) {
            //删除
            new ComTipDialog(getActivity())
                    .setTitleText("确定要删除吗？")
                    .setContentVisible(false)
                    .setOnBtnClickListener(() -> {
                        // The checked items are collected only when the user confirms, so checks
                        // changed while the dialog is open still count; an empty selection shows a
                        // toast and sends no request.
                        List<DateAndImageBean> list = mAdapter.getData().stream().filter(DateAndImageBean::isCheck).collect(Collectors.toList());
                        if (list.isEmpty()) {
                            ToastUtils.showShort("请选择要删除的文件");
                            return;
                        }
                        // The loading view is shown before the delete request starts.
                        showLoadingView();
                        mPresenter.onDelete(list);
                    }).show();
        } else if (viewId == R.id.stv_save) {
            List<DateAndImageBean> list = mAdapter.getData().stream().filter(DateAndImageBean::isCheck).collect(Collectors.toList());
            if (list.isEmpty()) {
                showToast("请选择要保存的文件");
                return;
            }
            // The dialog is created with its left button hidden and with outside taps disabled, so
            // the right button, which cancels the download through the presenter, is the only way
            // to close it.
            if (mSaveDialog == null) {
                mSaveDialog = new ComTipDialog(getActivity());
                mSaveDialog.setContentVisible(false);
                mSaveDialog.setTitleText("正在进行下载");
                mSaveDialog.hideLeftBtn();
                mSaveDialog.setCanceledOnTouchOutside(false);
            }
            mSaveDialog.setRightBtnText("取消下载");
            mSaveDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                @Override
                public void OnRightBtnClick() {
                    mPresenter.cancelDownload();
                    mSaveDialog.dismiss();
                    showToast("已取消下载");
                }
            });
            // The title starts at the first file out of the number checked; with 5 checked it
            // reads 1/5. The dialog is then handed to the presenter along with the list.
            mSaveDialog.setTitleText(String.format("已下载（1/%s）", list.size()));
            // If the dialog is already open from an earlier save, it is not shown a second time.
            if (!mSaveDialog.isShowing()) {
                mSaveDialog.show();
            }
            mPresenter.onDownloadMemory(list, mSaveDialog);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result refreshes the list, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public <T> void setData(List<T> data) {
        // Only the first page decides the layout: an empty result uses a plain vertical list, and
        // data brings back the grid through a freshly built GridLayoutManager.
        if (mPageNum == 1) {
            if (data == null || data.isEmpty()) {
                mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                mRvContent.setLayoutManager(getLayoutManager());
            }
        }
        super.setData(data);
    }
}
