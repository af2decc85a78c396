/*
 * Lists the car models of one series in a refreshable list, shows the price of the selected model,
 * and routes either to order confirmation or to color configuration. Intent extras read at start
 * decide the series, any earlier wish order and any existing order code. getData asks the
 * presenter for the models, setData picks the first selection, and setCarData renders the price
 * and then either sets the order label or asks for the config. setModelConfig finally chooses the
 * selector label. The text on that label is the state onClickSelector branches on. A one-shot
 * timer sends a clue through the presenter 20 seconds after start unless the screen is destroyed
 * first.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.PurchaseTypeCarAdapter;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.belnoria.belnoria.car.bean.WishOrderBean;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.presenter.impl.BuyCarIndexPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 车系配置
 */
public class BuyCarIndexView extends BaseRefreshView<PurchaseTypeCarAdapter, BuyCarIndexPresenter> {
    @BindView(R2.id.iv_back_icon)
    ImageView mIvBackIcon;
    @BindView(R2.id.img_title)
    ImageView mImgTitle;
    //操作
    @BindView(R2.id.tv_selector)
    TextView mTvSelector;
    //金额
    @BindView(R2.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R2.id.tv_reduced_price)
    TextView mTvReducedPrice;
    @BindView(R2.id.tv_type_tips)
    TextView mTvTypeTips;


    /**
     * One-shot timer; it is cancelled in its own task and again in onDestroy.
     */
    private Timer mTimer;

    /**
     * Only carried through to the configuration screen.
     */
    private boolean updateConfigOrderIsBig;
    private String mSeriesId;
    private String mSeriesCode;

    /**
     * The model currently selected; it stays null until setCarData receives a non-null item, and
     * onClickSelector does nothing while it is null.
     */
    private PurchaseTypeCarBean mTypeCarBean;

    /**
     * The last config the presenter returned; it is forwarded to the configuration screen.
     */
    private ModelConfigureBean mConfigBean;

    /**
     * onClickSelector compares the label text against these constants, so editing them changes its
     * branching; the two values must stay distinct.
     */
    private final static String PREVIEW_CONFIG_BTN = "配置颜色";
    private final static String ORDER_NOW_BTN = "立即下订";

    /**
     * Set from the intent; its series id overrides the series_id extra, and its model is
     * preselected in setData.
     */
    public WishOrderBean wishOrderBean;

    /**
     * When this is non-empty, pressing the order-now label does nothing.
     */
    private String saleOrderCode;
    private String moneyInt;

    /**
     * Hidden in initAfterComplete with INVISIBLE, so it still takes up its space in the layout.
     */
    @BindView(R2.id.tv1)
    TextView tvTotalPrice;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_buy_car_index_list;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        tvTotalPrice.setVisibility(View.INVISIBLE);
        // Waits for the first layout so that the margins can be read and changed. It sets a left
        // and top margin of 15dp and adds the status bar height to the top, so the back icon sits
        // below the status bar. The listener then removes itself, so the margin is not recomputed
        // on every later layout pass.
        mIvBackIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int margin = DisplayUtils.dp2px(BuyCarIndexView.this.getActivity(), 15);
                int statusBarHeight = SystemUiUtils.getStatusBarHeight(BuyCarIndexView.this.getActivity());
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mIvBackIcon.getLayoutParams();
                layoutParams.setMargins(margin, margin + statusBarHeight, 0, 0);
                mIvBackIcon.setLayoutParams(layoutParams);
                mIvBackIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        mRvContent.getItemAnimator().setChangeDuration(500);
        mRvContent.getItemAnimator().setMoveDuration(500);
        mAdapter.setOnItemClickListener(new OnItemClickListener<PurchaseTypeCarBean>() {
            @Override
            public void onItemClick(PurchaseTypeCarBean item, int position) {
                // Tapping the row that is already selected is ignored, so its config is not
                // requested again.
                if (position == mAdapter.getSelectPosition()) return;
                mAdapter.setSelectPosition(position);
                setCarData(item);
            }
        });

        mTvTypeTips.setOnClickListener(v -> {
            // Navigates only when a comparison picture exists, which matches the visibility rule
            // in setCarData.
            if (null != mTypeCarBean && !TextUtils.isEmpty(mTypeCarBean.getVerPicture())) {
                RouterUtils.navigation("/vehicle/path_buy_car_view_vehicle_diff", "details_key", mTypeCarBean.getVerPicture());
            }
        });
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mSeriesId = getmIntent().getStringExtra("series_id");
        mSeriesCode = getmIntent().getStringExtra("series_code");

        // A wish order passed in the intent overrides the series id read just above.
        Object single = getmIntent().getSerializableExtra("wishOrderBean");
        if (single != null) {
            wishOrderBean = ((WishOrderBean) single);
            mSeriesId = wishOrderBean.getSeriesId();
        }
        saleOrderCode = getmIntent().getStringExtra("order_code");
        moneyInt = getmIntent().getStringExtra("order_big_money");
        updateConfigOrderIsBig = getmIntent().getBooleanExtra("order_is_big", false);
        // The task runs once on the Timer's background thread after 20000 ms and then cancels the
        // timer.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPresenter.sendScrmClue("0", mSeriesCode);
                mTimer.cancel();
            }
        }, 20000);
    }

    @Override
    public <T> void setData(List<T> data) {
        super.setData(data);
        // Ids are compared as strings through id + "". If no model matches, nothing is selected
        // and setCarData is not called.
        if (wishOrderBean != null) {
            List<PurchaseTypeCarBean> values = mAdapter.getData();
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getId().equals(wishOrderBean.getModelResponse().getId() + "")) {
                    mAdapter.setSelectPosition(i);
                    setCarData(values.get(i));
                    return;
                }
            }
        } else {
            // With an empty list, setCarData receives null and shows "--" with the tips hidden.
            mAdapter.setSelectPosition(0);
            setCarData(mAdapter.getItemCount() > 0 ? mAdapter.getData().get(0) : null);
        }
    }

    private void setCarData(PurchaseTypeCarBean itemData) {

        if (itemData == null) {
            mTvTotalMoney.setText("--");
            mTvTypeTips.setVisibility(View.GONE);
            return;
        }

        mTvTypeTips.setVisibility(TextUtils.isEmpty(itemData.getVerPicture()) ? View.GONE : View.VISIBLE);
        Glide.with(getActivity()).load(itemData.getModelPcImageUrl()).dontAnimate().dontTransform().into(mImgTitle);

        mTypeCarBean = itemData;
        // With a discount, the total is the model price minus the discount: a price of 200000 and
        // a discount of "10,000" give 190000, which is then formatted. The discount is also shown
        // in the reduced-price view.
        if (mTypeCarBean.isShowPrice()) {
            mTvTotalMoney.setText(String.format("¥%s", CalculateUtils.strToQFStr(mTypeCarBean.getModelPrice())));
            if (!TextUtils.isEmpty(mTypeCarBean.getAfterDiscountPrice())) {
                BigDecimal a = new BigDecimal(mTypeCarBean.getModelPrice());
                // Commas are removed before parsing because BigDecimal rejects grouping
                // separators; the model price on the line above is parsed as it is, so it must
                // contain digits only.
                BigDecimal b = new BigDecimal(itemData.getAfterDiscountPrice().replace(",", ""));
                String c = CalculateUtils.BigToQFStr(b);

                mTvTotalMoney.setText(String.format("¥%s", CalculateUtils.BigToQFStr(CalculateUtils.subtract(a, b))));
                mTvReducedPrice.setText(String.format("已减¥%s", c));
                mTvReducedPrice.setVisibility(View.VISIBLE);
            } else {
                mTvReducedPrice.setVisibility(View.GONE);
            }
        } else {
            // Models without a public price show this placeholder instead of an amount.
            mTvTotalMoney.setText("价格待揭晓");
            mTvReducedPrice.setVisibility(View.GONE);
        }

        // At order stage 1 the label goes straight to order-now without fetching config. Otherwise
        // the label is set later, in setModelConfig, once the presenter replies.
        if (mTypeCarBean != null && mTypeCarBean.getOrderStage() == 1) {
            mTvSelector.setText(ORDER_NOW_BTN);
        } else {
            mPresenter.getConfigData(itemData.getModelCode());
        }
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public Class<BuyCarIndexPresenter> onCreatePresenter() {
        return BuyCarIndexPresenter.class;
    }

    @OnClick({R2.id.iv_back_icon})
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R2.id.tv_selector)
    public void onClickSelector() {
        if (mTypeCarBean == null) {
            return;
        }
        // The branch depends on the label text that setCarData or setModelConfig last set.
        if (TextUtils.equals(ORDER_NOW_BTN, mTvSelector.getText())) {
            if (!TextUtils.isEmpty(saleOrderCode)) {
                return;
            }
            // Request code 1; a RESULT_OK from this screen finishes this one in onActivityResult.
            ARouter.getInstance().build("/vehicle/path_buy_car_sure_order_activity")
                    .withSerializable("carBean", mTypeCarBean)
                    .withSerializable("allPrice", CalculateUtils.strToBig(mTypeCarBean.getModelPrice()))
                    .navigation(getActivity(), 1);
        } else {
            ARouter.getInstance().build("/vehicle/path_buy_car_disposition_activity")
                    .withString("series_id", mSeriesId)
                    .withSerializable("wishOrderBean", wishOrderBean)
                    .withSerializable("carConfigBean", mConfigBean)
                    .withSerializable("carBean", mTypeCarBean)
                    .withString("order_code", saleOrderCode)
                    .withString("order_big_money", moneyInt)
                    .withBoolean("order_is_big", updateConfigOrderIsBig)
                    .navigation(BuyCarIndexView.this.getActivity(), 1);
        }

        // Analytics are posted for both branches, but not when the existing order code made the
        // method return early.
        Map<String, Object> map = new HashMap<>();
        map.put("car_model", mTypeCarBean.getModelName());
        QDAnalyticsUtils.build("app_fxap_buycar_ordnow_model")
                .addEventParams(map)
                .postTrack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either target screen closes this screen too.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the clue from being sent after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * The page number is ignored; load-more is disabled, so only one request is made.
     */
    @Override
    protected void getData(int page) {
        showLoadingView();
        mPresenter.getTypeCarDate(mSeriesId, saleOrderCode);
    }

    /**
     * Called with the presenter's config result. The label falls back to order-now when the config
     * is null or all of its option lists are null or empty.
     */
    public void setModelConfig(ModelConfigureBean data) {
        mConfigBean = data;
        if (mTypeCarBean != null && mTypeCarBean.getOrderStage() == 1) {
            mTvSelector.setText(ORDER_NOW_BTN);
        } else if (data == null
                || ((data.getModelHubResponse() == null || data.getModelHubResponse().isEmpty())
                && (data.getInnerDecorateResponses() == null || data.getInnerDecorateResponses().isEmpty())
                && (data.getOuterDecorateResponses() == null || data.getOuterDecorateResponses().isEmpty())
                && (data.getInnerDecorateResponses() == null || data.getInnerDecorateResponses().isEmpty()))
        ) {
            mTvSelector.setText(ORDER_NOW_BTN);
        } else {
            mTvSelector.setText(PREVIEW_CONFIG_BTN);
        }
    }
}
