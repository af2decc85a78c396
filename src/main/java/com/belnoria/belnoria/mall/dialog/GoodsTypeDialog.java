/*
 * Bottom-anchored dialog where a shopper picks one product variant (a material) and a quantity,
 * then passes the choice to a listener as add-to-cart or buy. setGoodMallBean loads the product.
 * When its spec type is 1, a spec list of option groups is built and the variant is found by
 * matching the checked option ids; otherwise a label list of materials is used directly. Every
 * selection path works out the shown price the same way, resets the count to 1 and refreshes the
 * stock and button states. Those paths read isAddBuyGoods, mShowType and mGoodMallBean, so set
 * these before a selection is made.
 */
package com.belnoria.belnoria.mall.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.GoodsSpecAdapter;
import com.belnoria.belnoria.mall.constant.ActivityStatusEnum;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.entity.GoodMallDetailBean;
import com.belnoria.belnoria.mall.entity.GoodsSpecificationBean;
import com.belnoria.belnoria.mall.entity.MaterialMallBean;
import com.belnoria.belnoria.mall.listener.IMaterialBean;
import com.belnoria.belnoria.mall.widget.MallSelectLabel;
import com.belnoria.belnoria.mall.widget.NumberEditText;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.shape.layout.ShapeRelativeLayout;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class GoodsTypeDialog extends BaseDialog {

    @BindView(R2.id.rl_count)
    ShapeRelativeLayout mRvCount;
    @BindView(R2.id.rv_categories)
    MallSelectLabel<MaterialMallBean> mRvCategories;
    @BindView(R2.id.et_count)
    NumberEditText mEtCount;
    @BindView(R2.id.tv_buy)
    ShapeButton mTvBuy;
    @BindView(R2.id.iv_pic)
    ImageView mIvPic;
    @BindView(R2.id.tv_cancel)
    ImageView mTvCancel;
    @BindView(R2.id.tv_sub)
    TextView mTvSub;
    @BindView(R2.id.tv_add)
    TextView mTvAdd;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.cl_replace_tip)
    ConstraintLayout mClReplaceTip;
    @BindView(R2.id.tv_categories)
    TextView mTvCategories;
    @BindView(R2.id.cl_mix_price)
    ConstraintLayout mClMixPrice;
    @BindView(R2.id.tv_mix_integral)
    TextView mTvMixIntegral;
    @BindView(R2.id.tv_mix_cash)
    TextView mTvMixCash;
    @BindView(R2.id.tv_count_title)
    TextView mTvCountTitle;
    @BindView(R2.id.rv_spec)
    RecyclerView mRvSpec;
    /**
     * Defaults to SELECT_SPEC; decides whether the add-to-cart button is shown, the buy button
     * text, and whether the group-buy price applies.
     */
    private ShowType mShowType = ShowType.SELECT_SPEC;
    private MallSelectLabel.DataChangeListener mDataChangeListener;
    private GoodsSpecAdapter mSpecAdapter;
    private List<GoodsSpecificationBean> mSpecData;
    /**
     * When true, the tying sale price replaces every other price, and the buy button reads
     * "确认并继续下单".
     */
    private boolean isAddBuyGoods;
    /**
     * Maximum quantity for the add button; 0 means no limit.
     */
    private int purchaseLimit;
    /**
     * Stock of the current selection, copied from the bean or the chosen material; onAddClick
     * refuses any increase while it is 0.
     */
    private int showStock;
    @BindView(R2.id.tv_add_cart)
    ShapeButton mTvAddCart;
    @BindView(R2.id.tv_no_stock)
    ShapeButton mTvNoStock;
    /**
     * Stays NOT_START until setGoodMallBean derives it from the product's activity; only
     * IN_PROGRESS lets the activity price apply.
     */
    private ActivityStatusEnum mActivityStatusEnum = ActivityStatusEnum.NOT_START;

    public GoodsTypeDialog(Context context) {
        // init dereferences mRvCategories right away, so the base constructor must already have
        // inflated and bound the views.
        super(context, 0, 0, 0);
        init();
    }

    /**
     * Despite the parameter name, passing false shows the replace tip and hides the count title
     * and count row; passing true leaves all three views as they are.
     */
    public void setCountVisible(boolean hide) {
        if (!hide) {
            mClReplaceTip.setVisibility(View.VISIBLE);
            mTvCountTitle.setVisibility(View.GONE);
            mRvCount.setVisibility(View.GONE);
        }
    }

    private void init() {
        // Handles taps on the material labels used when spec type is not 1; data is null when
        // nothing is checked.
        mRvCategories.setDataChangeListener((MallSelectLabel.DataChangeListener<MaterialMallBean>) data -> {

            if (data != null) {
                // Price precedence: sale price, then group-buy price, then the in-progress type 5
                // activity price, which wins because it is applied last; the tying price alone is
                // used for add-buy goods.
                long price = data.getSalePrice();

                showStock = data.getShowStock();

                // The count goes back to 1 on every new selection so a count made for the old
                // variant is not carried over to the new stock.
                setNum("1");
                if (isAddBuyGoods) {
                    price = data.getTyingSalePrice();
                } else {
                    //活动购买异常情况
                    if ((mShowType == ShowType.BUY_NOW || mShowType == ShowType.GROUP_BUY) && !TextUtils.isEmpty(mGoodMallBean.getGroupActivityItemId())) {
                        if (data.getGroupBuyInfo() != null) {
                            price = data.getGroupBuyInfo().getSalePrice();
                        }
                    }
                    if (mGoodMallBean.getActivity() != null && mGoodMallBean.getActivity().getActivityType() == 5 && mActivityStatusEnum == ActivityStatusEnum.IN_PROGRESS) {
                        price = data.getActivityPrice();
                    }
                }
                setHeadView(data.getPicture(), price, data.getAvailableIntegral(), data.getTitle());
                // A material flagged as no-good or with zero shown stock brings up the no-stock
                // button.
                if (data.isNoGood() || data.getShowStock() == 0) {
                    mTvNoStock.setVisibility(View.VISIBLE);
                } else {
                    mTvBuy.setEnabled(true);
                    mTvAddCart.setEnabled(true);
                    mTvNoStock.setVisibility(View.GONE);
                }
            } else {
                mTvBuy.setEnabled(false);
            }
            // The outside listener hears about every change, including a null clear.
            if (mDataChangeListener != null) {
                mDataChangeListener.onDataChanged(data);
            }
        });
    }

    private GoodMallDetailBean mGoodMallBean;

    /**
     * Buy stays disabled until a material is chosen; with a null bean the method stops right after
     * disabling it.
     */
    public void setGoodMallBean(GoodMallDetailBean bean) {
        mTvBuy.setEnabled(false);
        mGoodMallBean = bean;
        if (mGoodMallBean == null) return;
        if (mGoodMallBean.getActivity() != null) {
            mActivityStatusEnum = ActivityStatusEnum.getActivityStatus(mGoodMallBean.getActivity().getActivityStatus());
        }

        // A null purchase limit becomes 0, i.e. unlimited.
        purchaseLimit = mGoodMallBean.getPurchaseLimit() == null ? 0 : mGoodMallBean.getPurchaseLimit().intValue();

        showStock = mGoodMallBean.getShowStock();

        long price = mGoodMallBean.getSalePrice();
        if (isAddBuyGoods) {
            // Before any selection, the header price comes from the first material, so these
            // branches expect the materials list to hold at least one entry.
            price = mGoodMallBean.getMaterials().get(0).getTyingSalePrice();
        } else {
            //活动购买异常情况
            if (!TextUtils.isEmpty(mGoodMallBean.getGroupActivityItemId())) {
                if (mGoodMallBean.getMaterials().get(0).getGroupBuyInfo() != null) {
                    price = mGoodMallBean.getMaterials().get(0).getGroupBuyInfo().getSalePrice();
                }
            }
            if (mGoodMallBean.getActivity() != null && mGoodMallBean.getActivity().getActivityType() == 5 && mActivityStatusEnum == ActivityStatusEnum.IN_PROGRESS) {
                price = mGoodMallBean.getMaterials().get(0).getActivityPrice();
            }
        }

        // An empty title makes setHeadView show the "请选择规格" prompt instead of a chosen variant.
        setHeadView(mGoodMallBean.getPicture(), price, mGoodMallBean.getAvailableIntegral(), "");
        // Spec type 1 swaps the label list and its title for the spec recycler; any other value
        // does the reverse.
        mRvCategories.setVisibility(mGoodMallBean.getSpecType() == 1 ? View.GONE : View.VISIBLE);
        mTvCategories.setVisibility(mGoodMallBean.getSpecType() == 1 ? View.GONE : View.VISIBLE);
        mRvSpec.setVisibility(mGoodMallBean.getSpecType() == 1 ? View.VISIBLE : View.GONE);

        mRvCategories.setData(mGoodMallBean.getMaterials());

        if (mGoodMallBean.getSpecType() == 1) {
            mSpecAdapter = new GoodsSpecAdapter(getContext());
            // A null spec list becomes empty so the later stream and forEach calls over mSpecData
            // have something to iterate.
            mSpecData = mGoodMallBean.getSpecData();
            if (mSpecData == null) {
                mSpecData = new ArrayList<>();
            }
            // Each option toggle first updates checked and enabled states across all groups, then
            // resolves the variant from the new selection.
            mSpecAdapter.setOnSpecItemSelectChangeListener((item, subItem, isChecked, position) -> {
                updateSpecItemState(item, subItem, isChecked);
                onSpecSelectChange();
            });
            // Repel lists and cleared states must exist before the adapter receives the data it
            // will draw.
            setSpecDefaultValue();
            mSpecAdapter.setData(mSpecData);
            mRvSpec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRvSpec.setAdapter(mSpecAdapter);
        }

    }

    /**
     * Spec-mode counterpart of the label listener: a complete selection updates stock, buttons,
     * price and listener; an incomplete one disables both buttons.
     */
    private void onSpecSelectChange() {
        MaterialMallBean data = getSelectedMaterialBySpec();
        if (data != null) {
            showStock = data.getShowStock();
            setNum("1");
            if (data.isNoGood() || data.getShowStock() == 0) {
                mTvBuy.setEnabled(false);
                mTvAddCart.setEnabled(false);
                mTvNoStock.setVisibility(View.VISIBLE);
            } else {
                mTvBuy.setEnabled(true);
                mTvAddCart.setEnabled(true);
                mTvNoStock.setVisibility(View.GONE);
            }
            long price = data.getSalePrice();
            if (isAddBuyGoods) {
                price = data.getTyingSalePrice();
            } else {
                //活动购买异常情况
                if ((mShowType == ShowType.BUY_NOW || mShowType == ShowType.GROUP_BUY) && !TextUtils.isEmpty(mGoodMallBean.getGroupActivityItemId())) {
                    if (data.getGroupBuyInfo() != null) {
                        price = data.getGroupBuyInfo().getSalePrice();
                    }
                }
                if (mGoodMallBean.getActivity() != null && mGoodMallBean.getActivity().getActivityType() == 5 && mActivityStatusEnum == ActivityStatusEnum.IN_PROGRESS) {
                    price = data.getActivityPrice();
                }
            }
            setHeadView(data.getPicture(), price, data.getAvailableIntegral(), data.getTitle());
            if (mDataChangeListener != null) {
                mDataChangeListener.onDataChanged(data);
            }
        } else {
            mTvBuy.setEnabled(false);
            mTvAddCart.setEnabled(false);
            // The name line prompts for the first group that has no selection yet.
            mSpecData.stream().filter(item -> !item.isSelected()).findFirst().ifPresent(item -> mTvName.setText(String.format("请选择：%s", item.getSpecName())));
        }
    }

    /**
     * Takes the first checked option of each group and only resolves when every group has one. The
     * materials are then narrowed id by id, e.g. ids [red, L] keep materials containing red, then
     * those also containing L, and the first survivor is returned. With no groups at all, it
     * returns the first material if there is one.
     */
    private MaterialMallBean getSelectedMaterialBySpec() {
        // 遍历所有规格
        List<String> ids = new ArrayList<>();

        mSpecData.forEach(item -> {
            item.getItems().stream().filter(it -> it.isChecked()).findFirst().ifPresent(it -> ids.add(it.getId()));
        });

        if (ids.size() == mSpecData.size()) {
            List<MaterialMallBean> materials = mGoodMallBean.getMaterials();
            for (String id : ids) {
                // Once no material is left, further filtering cannot help.
                if (materials.isEmpty()) break;
                materials = materials.stream().filter(it -> it.getSpecValues().stream().anyMatch(e -> e.getValId().equals(id))).collect(Collectors.toList());
            }
            if (!materials.isEmpty()) {
                return materials.get(0);
            }
        }
        return null;
    }

    /**
     * Clears all selection and computes, for each option, the ids it excludes: every option id
     * except those in its own group and those sharing a material with it. Example: options red,
     * blue, S, L with materials red+S and blue+L give red the repel list [L].
     */
    private void setSpecDefaultValue() {
        Set<String> ids = new HashSet<>();
        mSpecData.forEach(item -> {
            item.getItems().forEach(it -> {
                ids.add(it.getId());
            });
        });
        mSpecData.forEach(item -> {
            item.setSelected(false);
            item.getItems().forEach(it -> {
                it.setChecked(false);
                it.setEnabled(true);
                // 排他性商品
                Set<String> repels = item.getItems().stream().map(rowItem -> rowItem.getId()).collect(Collectors.toCollection(HashSet::new));

                mGoodMallBean.getMaterials().stream().filter(ma -> ma.getSpecValues().stream().anyMatch(c -> c.getValId().equals(it.getId()))).forEach(ma -> {
                    repels.addAll(ma.getSpecValues().stream().map(c -> c.getValId()).collect(Collectors.toList()));
                });
                it.setRepelItems(ids.stream().filter(e -> !repels.contains(e)).collect(Collectors.toList()));
            });
        });
    }

    /**
     * Checks each option whose id appears in the material's spec values; it only sets checks to
     * true and does not touch group selected flags or enabled states.
     */
    private void mappingMaterial2Spec(MaterialMallBean data) {
        mSpecData.forEach(item -> {
            item.getItems().forEach(it -> {
                if (data.getSpecValues().stream().anyMatch(e -> e.getValId().equals(it.getId()))) {
                    it.setChecked(true);
                }
            });
        });
    }

    /**
     * Keeps one checked option per group, then rebuilds enabled states from scratch. It disables
     * the union of repel lists of checked options in selected groups, so unchecking an option
     * re-enables what only it had excluded.
     */
    private void updateSpecItemState(GoodsSpecificationBean item, GoodsSpecificationBean.SpecItem subItem, boolean isChecked) {
        // Taps on disabled options change nothing.
        if (!subItem.isEnabled()) return;

        if (isChecked) {
            // 取消其余子项选项
            item.getItems().forEach(it -> {
                it.setChecked(false);
            });
        }
        subItem.setChecked(isChecked);
        item.setSelected(isChecked);
        Set<String> ids = new HashSet<>();
        mSpecData.stream().filter(GoodsSpecificationBean::isSelected).forEach(e -> {
            e.getItems().stream().filter(GoodsSpecificationBean.SpecItem::isChecked).forEach(it -> {
                ids.addAll(it.getRepelItems());
            });
        });

        mSpecData.forEach(e -> {
            e.getItems().forEach(it -> {
                it.setEnabled(!ids.contains(it.getId()));
            });
        });

        // A single toggle can change enabled states in any group, so the whole list is redrawn.
        mSpecAdapter.notifyDataSetChanged();
    }

    /**
     * Prices arrive in cents: 1999 is shown as ¥19.99.
     */
    private void setHeadView(String pic, long price, int integral, String title) {
        Glide.with(getContext()).load(pic).into(mIvPic);
        mTvPrice.setText(String.format("¥%.2f", price / 100f));
        mTvName.setText(TextUtils.isEmpty(title) ? "请选择规格" : "已选择：" + title);

        // Without a bean or a known pay type, the header keeps the cash format above.
        MallPayTypeEnum mallPayTypeEnum = mGoodMallBean == null ? null : MallPayTypeEnum.getInstance(mGoodMallBean.getPayType());
        if (mallPayTypeEnum == null) return;
        if (MallPayTypeEnum.Integral == mallPayTypeEnum) {
            //积分支付隐藏加入购物车
            mTvAddCart.setVisibility(View.GONE);
            Drawable drawableLeft = ResourcesUtils.getDrawable(R.drawable.ic_icon_popular_currency);
            drawableLeft.setBounds(0, 0, DensityUtils.dp2PxInt(getContext(), 14), DensityUtils.dp2PxInt(getContext(), 14));
            mTvPrice.setCompoundDrawables(drawableLeft, null, null, null);
            // Integral payment shows the raw value with a coin icon and no cents conversion: 1999
            // is shown as 1999.
            mTvPrice.setText(String.valueOf(price));
        } else if (MallPayTypeEnum.Mix == mallPayTypeEnum) {
            mTvMixIntegral.setText("" + integral);
            // Cash part of a mixed payment counts 10 points as one yuan: price 5000 with 200
            // points shows 50.00 − 20.0 = + ¥30.00.
            mTvMixCash.setText(String.format("+ ¥%.2f", price / 100f - integral / 10f));
            mClMixPrice.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Also sets button text and resets the count; the pay type comes from mGoodMallBean, so call
     * this after setGoodMallBean for integral products to be handled.
     */
    public void setShowType(ShowType showType) {
        mShowType = showType;
        if (mTvAddCart != null) {
            mTvAddCart.setVisibility(showType == ShowType.SELECT_SPEC ? View.VISIBLE : View.GONE);
            MallPayTypeEnum mallPayTypeEnum = mGoodMallBean == null ? null : MallPayTypeEnum.getInstance(mGoodMallBean.getPayType());
            if (MallPayTypeEnum.Integral == mallPayTypeEnum) {
                //积分支付隐藏加入购物车
                mTvAddCart.setVisibility(View.GONE);
            }

            // BUY_NOW, ADD_SHOPPING_CART and GROUP_BUY confirm; SELECT_SPEC says redeem for
            // integral products and buy now otherwise.
            String buyText = showType == ShowType.BUY_NOW || showType == ShowType.ADD_SHOPPING_CART || showType == ShowType.GROUP_BUY ? "确认" : MallPayTypeEnum.Integral == mallPayTypeEnum ? "立即兑换" : "立即购买";
            if (isAddBuyGoods) {
                buyText = "确认并继续下单";
            }
            mTvBuy.setText(buyText);
            mEtCount.setText("1");
        }
        // Refreshes the header for a label already checked, since the show type changes which
        // price applies.
        MaterialMallBean data = mRvCategories.getCheckedData();
        if (data != null) {
            // Normal size and color are restored first so leaving group-buy mode undoes its
            // highlight.
            mTvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTvPrice.setTextColor(getContext().getColor(R.color.text));
            purchaseLimit = mGoodMallBean.getPurchaseLimit() == null ? 0 : mGoodMallBean.getPurchaseLimit().intValue();
            long price = data.getSalePrice();

            if (!(TextUtils.isEmpty(mGoodMallBean.getGroupActivityItemId())) && data.getGroupBuyInfo() != null && (mShowType == ShowType.BUY_NOW || mShowType == ShowType.GROUP_BUY)) {
                //拼团购买限购数量1
                purchaseLimit = 1;
                price = data.getGroupBuyInfo().getSalePrice();
                mTvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                mTvPrice.setTextColor(getContext().getColor(R.color.clr_FF594D));
            }

            if (mGoodMallBean.getActivity() != null && mGoodMallBean.getActivity().getActivityType() == 5 && mActivityStatusEnum == ActivityStatusEnum.IN_PROGRESS) {
                //活动进行中使用活动价
                price = data.getActivityPrice();
            }

            setHeadView(data.getPicture(), price, data.getAvailableIntegral(), data.getTitle());
        }
    }


    /**
     * Programmatic selection by label index, following the same price, count and stock steps as a
     * tap, plus syncing the spec options in spec mode.
     */
    public void setSelectPosition(int position) {
        mRvCategories.setCheckedPosition(position);
        MaterialMallBean data = mRvCategories.getCheckedData();
        if (data != null) {
            long price = data.getSalePrice();
            if (isAddBuyGoods) {
                price = data.getTyingSalePrice();
            } else {
                //活动购买异常情况
                if ((mShowType == ShowType.BUY_NOW || mShowType == ShowType.GROUP_BUY) && !TextUtils.isEmpty(mGoodMallBean.getGroupActivityItemId())) {
                    if (data.getGroupBuyInfo() != null) {
                        price = data.getGroupBuyInfo().getSalePrice();
                    }
                }
                if (mGoodMallBean.getActivity() != null && mGoodMallBean.getActivity().getActivityType() == 5 && mActivityStatusEnum == ActivityStatusEnum.IN_PROGRESS) {
                    price = data.getActivityPrice();
                }
            }
            setHeadView(data.getPicture(), price, data.getAvailableIntegral(), data.getTitle());
            setNum("1");
            if (data.isNoGood() || data.getShowStock() == 0) {
                mTvBuy.setEnabled(false);
                mTvAddCart.setEnabled(false);
                mTvNoStock.setVisibility(View.VISIBLE);
            } else {
                mTvBuy.setEnabled(true);
                mTvAddCart.setEnabled(true);
                mTvNoStock.setVisibility(View.GONE);
            }

            if (mGoodMallBean.getSpecType() == 1) {
                mappingMaterial2Spec(data);
            }
            if (mDataChangeListener != null) {
                mDataChangeListener.onDataChanged(data);
            }
        }

    }

    /**
     * Enables or disables both action buttons together and shows the no-stock button exactly when
     * they are disabled.
     */
    public void setBuyBtnStatus(boolean status) {
        mTvBuy.setEnabled(status);
        mTvAddCart.setEnabled(status);
        mTvNoStock.setVisibility(status ? View.GONE : View.VISIBLE);
    }

    public void setNum(String num) {
        mEtCount.setText(num);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_goods_type;
    }

    /**
     * An empty field resets to 1; the count never drops below 1.
     */
    @OnClick(R2.id.tv_sub)
    public void onSubClick() {
        String num = mEtCount.getText().toString();
        if (TextUtils.isEmpty(num)) {
            mEtCount.setText("1");
            return;
        }
        if (Integer.valueOf(num) <= 1) {
            ToastUtils.showShort("宝贝数量不能再减少了");
            return;
        }
        mEtCount.setText("" + (Integer.valueOf(num) - 1));
    }

    @OnClick(R2.id.tv_add)
    public void onAddClick() {
        String num = mEtCount.getText().toString();
        if (TextUtils.isEmpty(num)) {
            mEtCount.setText("1");
            return;
        }

        // The limit check comes before the stock check: with limit 2 and count 2, the limit toast
        // is shown.
        if (purchaseLimit != 0 && Integer.parseInt(num) >= purchaseLimit) {
            StateToast.show(getContext(), "数量达到已限购上限");
            return;
        }

        // With stock 3, count 2 becomes 3, while count 3 gets the stock toast; zero stock always
        // gets the toast.
        if ((showStock != 0) && (Integer.parseInt(num) < showStock)) {
            mEtCount.setText("" + (Integer.valueOf(num) + 1));
        } else {
            StateToast.show(getContext(), "数量不能超过商品库存!");
        }
    }

    @OnClick(R2.id.tv_add_cart)
    public void onAddCartClick() {
        onButtonClick(true);
    }

    @OnClick(R2.id.tv_buy)
    public void onBuyClick() {
        onButtonClick(false);
    }

    @OnClick(R2.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public enum ShowType {
        SELECT_SPEC,
        ADD_SHOPPING_CART,
        BUY_NOW,
        GROUP_BUY
    }

    public ShowType getShowType() {
        return mShowType;
    }

    public void setDataChangeListener(MallSelectLabel.DataChangeListener dataChangeListener) {
        mDataChangeListener = dataChangeListener;
    }

    public void setIsAddBuyGoods(boolean addBuyGoods) {
        isAddBuyGoods = addBuyGoods;
    }

    /**
     * Returns the index of the last material whose SKU code matches, or 0 when none match, which
     * looks the same as a match on the first material.
     */
    public int getCheckedPosition(String skucode) {
        int position = 0;
        for (int i = 0; i < mGoodMallBean.getMaterials().size(); i++) {
            MaterialMallBean materialMallBean = mGoodMallBean.getMaterials().get(i);
            if (TextUtils.equals(materialMallBean.getSkuCode(), skucode)) {
                position = i;
            }
        }
        return position;
    }

    public interface SpecChangeListener {
        public void onChange(HashMap<String, String> specs);
    }

    //支持商品类型
    public interface OnClickListener<Data extends IMaterialBean> {
        /**
         * isAddCart is true only from the add-to-cart button; count is the parsed quantity field.
         */
        void onClickListener(boolean isAddCart, Data data, int count);
    }

    /**
     * Checks run in this order: a label must be checked, the count must be non-empty, then stock
     * is verified. The dialog closes once these pass, even when no listener is set.
     */
    private void onButtonClick(boolean isAddCart) {
        if (mRvCategories.getCheckedPosition() < 0) {
            ToastUtils.showShort("请选择种类");
            return;
        }
        if (TextUtils.isEmpty(mEtCount.getText().toString())) {
            ToastUtils.showShort("请输入数量");
            return;
        }

        if (mOnClickListener != null) {
            // Spec-mode products resolve the variant from the checked options rather than the
            // label list.
            MaterialMallBean materialMallBean = mGoodMallBean.getSpecType() == 1 ? getSelectedMaterialBySpec() : mRvCategories.getCheckedData();
            // A jdProduct value of 1 skips the local stock check.
            if (materialMallBean.getJdProduct() != 1) {
                if (materialMallBean.isNoGood() || materialMallBean.getShowStock() == 0) {
                    StateToast.show(getContext(), "商品缺货！");
                    return;
                }
            }
            mOnClickListener.onClickListener(isAddCart, materialMallBean, Integer.valueOf(mEtCount.getText().toString()));
        }
        dismiss();
    }

    private OnClickListener<MaterialMallBean> mOnClickListener;
    public void setOnClickListener(OnClickListener<MaterialMallBean> onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
