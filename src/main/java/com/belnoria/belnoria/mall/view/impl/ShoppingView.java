/*
 * Shopping cart screen. The presenter loads cart pages and the user's coin balance, which arrives
 * through setCoinView. The adapter reports selection totals through a status listener, and that
 * listener redraws the price, integral total, shortage warning, pay button and select-all box. The
 * toolbar menu toggles delete mode, which swaps the normal bar for a delete button. Pay turns the
 * selected entries into order items and routes to order confirmation. Delete asks for confirmation
 * before handing the selection to the presenter, and showDeleteCartView then drops the deleted
 * rows.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.ShoppingAdapter;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.ShoppCartEntity;
import com.belnoria.belnoria.mall.presenter.impl.ShoppingPresenter;
import com.belnoria.belnoria.mall.view.ICartView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class ShoppingView extends BaseRefreshView<ShoppingAdapter, ShoppingPresenter> implements ICartView {
    @BindView(R2.id.tv_coin_tips)
    TextView mTvCoinTips;//我的可用积分
    @BindView(R2.id.tv_coin_shortage)
    TextView mTvCoinShortage;//积分不足
    @BindView(R2.id.cb_all)
    CheckBox mCbAll;//全选
    @BindView(R2.id.tv_total_price)
    TextView mTvTotalPrice;//总价
    @BindView(R2.id.tv_total_integral)
    TextView mTvTotalIntegral;//积分总价
    @BindView(R2.id.tv_pay)
    PositiveButton mTvPay;//结算
    @BindView(R2.id.btn_delete)
    QMUIRoundButton mBtnDelete;//删除
    @BindView(R2.id.group_normal)
    Group mGroupNormal;
    /**
     * Toggled only by the toolbar menu; read by the status listener and changeMode to hide totals
     * and the shortage warning while deleting.
     */
    public boolean mIsDelete;  //是否为删除模式
    /**
     * These three values are cached from the latest adapter callback and setCoinView, so
     * changeMode can recompute the shortage warning without a new callback. usableCoin stays 0
     * until setCoinView runs, so any integral item counts as a shortage until then.
     */
    private boolean haveIntegral;//是否含有积分商品
    private int pureIntegralAmount;//积分总价
    private int usableCoin;//可用积分

    @Override
    public int getLayoutResId() {
        return R.layout.view_shopping;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // The coin balance comes back later through setCoinView, so pay enabling before that
        // treats the balance as 0.
        mPresenter.getMineInfo();
        initListener();
        mAdapter.setStatusListener(new ShoppingAdapter.OnProductStatusListener() {
            @Override
            public void onProductStatus(double productAmount, int totalIntegral, boolean haveIntegral, int pureIntegralAmount, List<ShoppCartEntity> selectedCarts) {
                ShoppingView.this.haveIntegral = haveIntegral;
                ShoppingView.this.pureIntegralAmount = pureIntegralAmount;
                // productAmount is in cents: 12345 becomes "¥ 123.45".
                mTvTotalPrice.setText(String.format("¥ %.2f", productAmount * 0.01f));
                // Hidden in delete mode and for integral-only selections, e.g. amount 0 with 500
                // integral shows only the integral total.
                mTvTotalPrice.setVisibility(mIsDelete || (productAmount <= 0 && totalIntegral > 0) ? View.GONE : View.VISIBLE);
                mTvTotalIntegral.setText(String.valueOf(totalIntegral));
                mTvTotalIntegral.setVisibility(!mIsDelete && totalIntegral > 0 ? View.VISIBLE : View.GONE);
                mTvCoinShortage.setVisibility(!mIsDelete && haveIntegral && pureIntegralAmount > usableCoin ? View.VISIBLE : View.GONE);
                // Pay needs at least one selected item, plus enough coins when integral goods are
                // included. For example, pureIntegralAmount 300 with usableCoin 200 disables it,
                // while 0 integral goods leaves it enabled.
                boolean enable = haveIntegral && pureIntegralAmount <= usableCoin;
                mTvPay.setEnabled(selectedCarts != null && !selectedCarts.isEmpty() && (!haveIntegral || enable));

                // The listener is detached so that setting the box from code does not call
                // isSelectAll and re-trigger this callback.
                mCbAll.setOnCheckedChangeListener(null);
                // Checked only when every adapter row is selected; a null selection leaves it
                // unchecked.
                mCbAll.setChecked(selectedCarts != null && selectedCarts.size() == mAdapter.getItemCount());
                mCbAll.setOnCheckedChangeListener((buttonView, isChecked)
                        -> mAdapter.isSelectAll(isChecked));
            }

            @Override
            public void onUpdateProductCount(ShoppCartEntity entity, long count) {
                // Quantity changes from a row are sent to the presenter rather than applied
                // locally.
                mPresenter.onUpdateProduct(entity, count);
            }
        });
    }


    /**
     * 监听
     */
    private void initListener() {
        // Set unchecked before the listener is attached so the initial state does not fire a
        // select-all.
        mCbAll.setChecked(false);
        mCbAll.setOnCheckedChangeListener((buttonView, b) -> mAdapter.isSelectAll(b));
    }

    /**
     * 结算
     *
     * @param view
     */
    @OnClick(R2.id.tv_pay)
    public void onPay(View view) {
        List<ShoppCartEntity> dataList = mAdapter.getSelectedData();
        // An empty or null selection shows a toast and stops, so no order page opens.
        if (dataList == null || dataList.isEmpty()) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        // Each order item carries only product id, sku code and quantity; prices are not passed
        // on.
        List<GoodsOrderEntity> selectedProducts = dataList.stream().map(cartEntity -> {
            GoodsOrderEntity productEntity = new GoodsOrderEntity();
            productEntity.setProductId(cartEntity.getProductId());
            productEntity.setSkuCode(cartEntity.getSkuCode());
            productEntity.setQuantity(cartEntity.getQuantity());
            return productEntity;
        }).collect(Collectors.toList());
        ARouter.getInstance().build("/mall/order_confirm")
                .withString("order_from", "购物车")
                .withSerializable("goods_key", (Serializable) selectedProducts)
                .navigation();
    }

    @Override
    public Class<ShoppingPresenter> onCreatePresenter() {
        return ShoppingPresenter.class;
    }

    @Override
    public void initTitle(IovToolbar toolbar) {
        // Each tap flips the mode, labels the menu "取消" in delete mode and "管理" otherwise, then
        // updates the bottom bar.
        toolbar.setMenu("管理", view -> {
            mIsDelete = !mIsDelete;
            toolbar.setMenuText(mIsDelete ? "取消" : "管理");
            changeMode();
        });
    }

    @Override
    public void showShoppingCartView(ShoppCartEntity entity) {
        List<ShoppCartEntity> data = mAdapter.getData();
        if (data != null && !data.isEmpty()) {
            // The row is found by equals; if it is missing, no row is redrawn, but totals are
            // still recomputed.
            int index = data.indexOf(entity);
            if (-1 != index) {
                mAdapter.notifyItemChanged(index);
            }
            mAdapter.updateProductStatus();
        }
    }

    @Override
    public void showDeleteCartView(List<ShoppCartEntity> deleteData) {
        List<ShoppCartEntity> data = mAdapter.getData();
        if (data != null && !data.isEmpty()) {
            // First the current selection is removed and cleared, then any items in deleteData are
            // removed too, so rows go whether or not they are still selected.
            mAdapter.getData().removeAll(mAdapter.getSelectedData());
            mAdapter.getSelectedData().clear();
            data.removeAll(deleteData);
            mAdapter.notifyDataSetChanged();
            mAdapter.updateProductStatus();
        }
    }

    @Override
    protected void getData(int currentPage) {
        // Paging is driven by the base refresh view; each page is fetched through the presenter.
        mPresenter.getCartList(currentPage);
    }

    /**
     * The shortage warning is recomputed from the cached fields because toggling the mode does not
     * trigger an adapter callback.
     */
    private void changeMode() {
        mAdapter.setEditor(mIsDelete);
        mGroupNormal.setVisibility(mIsDelete ? View.GONE : View.VISIBLE);
        mBtnDelete.setVisibility(mIsDelete ? View.VISIBLE : View.GONE);
        mTvCoinShortage.setVisibility(!mIsDelete && haveIntegral && pureIntegralAmount > usableCoin ? View.VISIBLE : View.GONE);
    }

    public void setCoinView(String coin) {
        // Throws NumberFormatException if coin is null or not an integer.
        usableCoin = Integer.parseInt(coin);
        mTvCoinTips.setText("我的可用风行币:" + usableCoin);
        mTvCoinTips.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.btn_delete)
    public void onDeleteClick() {
        List<ShoppCartEntity> dataList = mAdapter.getSelectedData();
        // A null or empty selection shows a toast instead of opening the dialog.
        if (dataList == null || dataList.isEmpty()) {
            ToastUtils.showShort("请勾选删除的商品");
            return;
        }
        new ComTipDialog(getActivity())
                .setTitleText("确定要删除选中商品？")
                .setContentVisible(false)
                .setRightBtnTextColor(getActivity().getColor(R.color.clr_376C80))
                .setOnBtnClickListener(() -> {
                    // The list captured here is the selection taken when delete was tapped; it is
                    // handed to the presenter only after the user confirms.
                    mPresenter.onDeleteProduct(dataList);
                }).show();


    }
}
