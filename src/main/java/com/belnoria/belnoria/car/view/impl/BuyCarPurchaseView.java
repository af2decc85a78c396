/*
 * Drives a step-by-step vehicle configuration screen. It builds one tab and fragment for each
 * non-empty option group (exterior colour, hub, interior trim, services) from the
 * ModelConfigureBean passed in the launching intent, and it tracks the chosen index and extra
 * price of each group. Selections reach setCarSelect either from BuyCarChooseDispositionEvent
 * posted on RxBus or from setModelConfigWithWish. Each selection updates the bean's isSelect flags
 * and recomputes the bottom total through changeBottomPrice. The bottom button moves to the next
 * tab until its label becomes the preview text, and then it routes to the preview screen with the
 * configuration and order extras. onComplete must run first, because it loads mConfigureBean and
 * carBean, which all later methods read.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.belnoria.belnoria.car.bean.WishOrderBean;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.BuyCarChooseDispositionEvent;
import com.belnoria.belnoria.car.fragment.PurchaseCarColorFragment;
import com.belnoria.belnoria.car.fragment.PurchaseCarHubFragment;
import com.belnoria.belnoria.car.fragment.PurchaseCarServiceFragment;
import com.belnoria.belnoria.car.fragment.PurchaseCarTrimFragment;
import com.belnoria.belnoria.car.presenter.impl.BuyCarPurchasePresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyCarPurchaseView extends ComBaseIovView<BuyCarPurchasePresenter> {

    /**
     * Set by SystemUiUtils.showActionBar in onComplete; switchFragment changes its title for each
     * tab after the first switch.
     */
    IovToolbar toolba;

    @BindView(R2.id.tv_selector)
    TextView tvSelector;

    /**
     * Bottom-button label for each tab index, shifted one place left of the tabs in
     * initBuyCarFragment so each tab names the next step, with the preview label last.
     */
    private List<String> selectDates = new ArrayList<>();
    /**
     * Toolbar titles indexed by tab position, filled in the same order as titleDates.
     */
    private List<String> selectTopDates = new ArrayList<>();
    /**
     * Tab captions passed to buyCarTab, one for each non-empty option group.
     */
    private List<String> titleDates = new ArrayList<>();

    @BindView(R2.id.buy_car_tab)
    CommonTabLayout buyCarTab;
    /**
     * Fragments in the same order as titleDates, so one tab position indexes this list and all
     * three label lists.
     */
    List<Fragment> buyCarFragment;

    private PurchaseCarColorFragment purchaseCarColorFragment;
    private PurchaseCarHubFragment purchaseCarHubFragment;
    private PurchaseCarTrimFragment purchaseCarTrimFragment;
    private PurchaseCarServiceFragment purchaseCarServiceFragment;
    String mSeriesId = "";

    /**
     * Index of the fragment currently shown. It stays -1 until the first switchFragment call,
     * which uses add instead of replace and keeps the initial button text.
     */
    private int lastFragment = -1;

    private String car_color = "";
    private String car_carhub = "";
    private String car_interior = "";
    private String car_service = "";
    /**
     * Extra price of the chosen colour. It is zero when that option is included in the model
     * price, signalled by getModelIsContainPrice() == 1; hubPrice and trimPrice follow the same
     * rule.
     */
    BigDecimal colorPrice = new BigDecimal(0);
    BigDecimal hubPrice = new BigDecimal(0);
    BigDecimal trimPrice = new BigDecimal(0);

    /**
     * Price of each service keyed by its position in the service list. A deselected service stays
     * in the map as a zero entry, so it adds nothing to the sum in changeBottomPrice.
     */
    HashMap<Integer, BigDecimal> servicePrices = new HashMap<>();

    BigDecimal totalPrice = new BigDecimal(0);
    /**
     * Button text on the last tab; onTextSelectorClick compares against it to choose between
     * advancing and previewing.
     */
    private static final String PREVIEW_CONFIG_BTN = "预览配置";
    @BindView(R2.id.tv_total_money)
    TextView tv_total_money;

    @BindView(R2.id.tv_reduced_price)
    TextView mTvReducedPrice;

    /**
     * Selected index for each group, used to read option names for analytics. setCarSelect resets
     * mServicePosition to 0 on every service change.
     */
    private int mColorPosition;
    private int mHubPosition;
    private int mTrimPosition;
    private int mServicePosition;

    private ModelConfigureBean mConfigureBean;
    private String saleOrderCode;//订单编号
    private String moneyInt;//大定金额
    private boolean updateConfigOrderIsBig;//是否已生成大定
    public WishOrderBean wishOrderBean;//愿望单数据
    /**
     * Subscription to selection events; onDestroy disposes it.
     */
    private Disposable mChooseBus;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_buy_car_purchase;
    }

    @Override
    public Class<BuyCarPurchasePresenter> onCreatePresenter() {
        return BuyCarPurchasePresenter.class;
    }

    private PurchaseTypeCarBean carBean;

    /**
     * Reads the series id, order code, deposit amount, deposit flag and both beans from the
     * launching intent. A wish-order extra replaces the series id with its own. initBuyAndFragment
     * needs mConfigureBean set first, because it reads the size of each option list.
     */
    @Override
    public void onComplete() {
        mSeriesId = getmIntent().getStringExtra("series_id");
        toolba = SystemUiUtils.showActionBar(getActivity(), "配置车型");
        toolba.setColorToolbar(ResourcesUtils.getColor(R.color.clr_FF000000));
        saleOrderCode = getmIntent().getStringExtra("order_code");
        moneyInt = getmIntent().getStringExtra("order_big_money");
        updateConfigOrderIsBig = getmIntent().getBooleanExtra("order_is_big", false);
        Serializable wishExtra = getmIntent().getSerializableExtra("wishOrderBean");
        if (null != wishExtra) {
            wishOrderBean = (WishOrderBean) wishExtra;
            mSeriesId = wishOrderBean.getSeriesId();
        }
        carBean = (PurchaseTypeCarBean) getmIntent().getSerializableExtra("carBean");
        mConfigureBean = (ModelConfigureBean) getmIntent().getSerializableExtra("carConfigBean");
        initBuyAndFragment();

        // distinctUntilChanged drops an event equal to the previous one under the event's equals.
        // Results are observed on the main thread because setCarSelect updates views.
        mChooseBus = RxBus.getInstance().toObservable(BuyCarChooseDispositionEvent.class).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(s -> {
                    if (null != s) {
                        setCarSelect(s.getType(), s.getPosition(), s.isSelect());
                    }
                });
    }

    private void initBuyAndFragment() {
        // The fragment lists are built before setTabData so that titleDates is already filled.
        initBuyCarFragment();
        buyCarTab.setIndicatorAnimEnable(false);
        buyCarTab.setTabData(titleDates);
        buyCarTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        buyCarTab.setCurrentTab(0);
        switchFragment(0);
    }

    /**
     * Shows the fragment at dex, then syncs the tab, button text and toolbar title, recomputes the
     * price for that step and posts analytics. A call with the index already shown returns at
     * once. The first call (lastFragment -1) adds the fragment and leaves the texts set by
     * initBuyCarFragment, while later calls replace the content. commitAllowingStateLoss lets the
     * commit run even after the activity state is saved.
     */
    private void switchFragment(int dex) {
        if (lastFragment == dex) {
            return;
        }
        buyCarTab.setCurrentTab(dex);
        if (lastFragment != -1) {
            // dex must be below the tab count; selectDates and selectTopDates have the same size
            // as buyCarFragment.
            tvSelector.setText(selectDates.get(dex));
            toolba.setTitle(selectTopDates.get(dex));
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if (!buyCarFragment.get(dex).isAdded()) {
            if (lastFragment == -1) {
                ft.add(R.id.content, buyCarFragment.get(dex)).commitAllowingStateLoss();
            } else {
                ft.replace(R.id.content, buyCarFragment.get(dex)).commitAllowingStateLoss();
            }
        } else {
            ft.replace(R.id.content, buyCarFragment.get(dex)).commitAllowingStateLoss();
        }

        lastFragment = dex;
        // The tab index is passed as the price step, so on step 1 the total is colour + hub +
        // model price, and later groups are not yet added.
        changeBottomPrice(dex);
        postTrack();
    }

    /**
     * 底部 下一步选配 or 预览配置
     */
    @OnClick(R2.id.tv_selector)
    public void onTextSelectorClick(View view) {
        // When the button shows the preview label, this builds an ARouter route carrying the
        // beans, series id, order extras and the model base price as totalPrice, posts two
        // analytics events and starts the route with request code 1. Otherwise it moves to the
        // next tab. The label differs from the preview text only on tabs before the last, so
        // currentTab + 1 stays in range.
        if (TextUtils.equals(PREVIEW_CONFIG_BTN, tvSelector.getText())) {
            //预览配置
            Postcard postcard = ARouter.getInstance().build("/vehicle/path_buy_car_preview_config_activity")
                    .withSerializable("carBean", carBean)
                    .withSerializable("series_id", mSeriesId)
                    .withSerializable("carConfigBean", mConfigureBean)
                    .withString("order_code", saleOrderCode)
                    .withString("order_big_money", moneyInt)
                    .withBoolean("order_is_big", updateConfigOrderIsBig)
                    .withSerializable("totalPrice", CalculateUtils.strToBig(carBean.getModelPrice()));
            // The wish-order id is added only when a wish order came in.
            if (wishOrderBean != null) {
                postcard.withInt("wishOrderId", wishOrderBean.getId());
            }
            // The analytics lookups index the option lists by the stored positions. Any exception
            // here, such as from an empty list, is swallowed so that navigation still happens.
            try {
                Map<String, Object> configParams = new HashMap<>();
                configParams.put("car_model", carBean.getModelName());
                configParams.put("car_color", mConfigureBean.getOuterDecorateResponses().get(mColorPosition).getOuterName());
                configParams.put("car_carhub", mConfigureBean.getModelHubResponse().get(mHubPosition).getHubName());
                configParams.put("car_interior", mConfigureBean.getInnerDecorateResponses().get(mTrimPosition).getInnerName());
                configParams.put("car_service", mConfigureBean.getServiceOptionResponses().get(mServicePosition).getOptionName());
                QDAnalyticsUtils.build("app_fxap_buycar_ordnow_vwcnfg").addEventParams(configParams).postTrack();

                Map<String, Object> serviceParams = new HashMap<>();
                serviceParams.put("car_service", mConfigureBean.getServiceOptionResponses().get(mServicePosition).getOptionName());
                QDAnalyticsUtils.build("app_fxap_buycar_ordnow_serv").addEventParams(serviceParams).postTrack();

            } catch (Exception ignored) {

            }
            postcard.navigation(getActivity(), 1);
        } else {
            switchFragment(buyCarTab.getCurrentTab() + 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100911 is ignored. For any other code with RESULT_OK, an extra
        // CAR_BUY_RESET set to true returns to the first tab, and any other OK result closes this
        // screen. Results that are not OK do nothing.
        switch (requestCode) {
            case 100911:
                break;
            default:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getBooleanExtra(CarModelConst.CAR_BUY_RESET, false)) {
                        // switchFragment returns early if tab 0 is already shown.
                        switchFragment(0);
                    } else {
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Adds a tab caption, toolbar title, button label and fragment for each group whose list is
     * non-empty, in the fixed order colour, hub, trim, service. At least one group must be
     * non-empty, because otherwise selectDates.remove(0) throws on an empty list.
     */
    private void initBuyCarFragment() {
        buyCarFragment = new ArrayList<>();
        titleDates.clear();
        selectTopDates.clear();
        selectDates.clear();

        //外部装饰
        if (mConfigureBean.getOuterDecorateResponses().size() != 0) {
            titleDates.add("颜色");
            selectTopDates.add("配置颜色");
            selectDates.add("配置颜色");
            purchaseCarColorFragment = new PurchaseCarColorFragment();
            buyCarFragment.add(purchaseCarColorFragment);
        }

        //轮毂
        if (mConfigureBean.getModelHubResponse().size() != 0) {
            titleDates.add("轮毂");
            selectTopDates.add("配置轮毂");
            selectDates.add("配置轮毂");
            purchaseCarHubFragment = new PurchaseCarHubFragment();
            buyCarFragment.add(purchaseCarHubFragment);
        }

        //内饰
        if (mConfigureBean.getInnerDecorateResponses().size() != 0) {
            titleDates.add("内饰");
            selectTopDates.add("配置内饰");
            selectDates.add("配置内饰");
            purchaseCarTrimFragment = new PurchaseCarTrimFragment();
            buyCarFragment.add(purchaseCarTrimFragment);
        }

        //服务选配
        if (mConfigureBean.getServiceOptionResponses().size() != 0) {
            titleDates.add("服务选配");
            selectTopDates.add("服务选配");
            selectDates.add("服务选配");
            purchaseCarServiceFragment = new PurchaseCarServiceFragment();
            buyCarFragment.add(purchaseCarServiceFragment);
        }

        // Dropping the first label and appending the preview label shifts the list. For example,
        // with colour, hub and trim present, selectDates becomes [hub, trim, preview], so the
        // button on the colour tab names the hub step.
        selectDates.remove(0);
        selectDates.add(PREVIEW_CONFIG_BTN);
        tvSelector.setVisibility(View.VISIBLE);
        tvSelector.setText(selectDates.get(0));
    }

    /**
     * 选中车型（选购车型页）
     */
    public void setCar(PurchaseTypeCarBean carBean) {
        // Replaces the model and recomputes the total for the current step. While lastFragment is
        // still -1, no price case matches and totalPrice keeps its previous value.
        this.carBean = carBean;
        changeBottomPrice(lastFragment);
    }

    /**
     * 配置默认选中项
     */
    public void setModelConfigWithWish() {
        // When a wish order exists for the same model code as carBean, this selects the colour,
        // hub and trim whose id matches the wish entry; a group with no match keeps its current
        // selection. Otherwise it selects index 0 of colour, hub and trim only. carBean must be
        // non-null whenever a wish order is present.
        if (wishOrderBean != null &&
                TextUtils.equals(carBean.getModelCode(), wishOrderBean.getModelResponse().getModelCode())) {
            if (this.wishOrderBean.getOuterDecorateResponse() != null) {
                List<ModelConfigureBean.OuterDecorateResponsesBean> outerDecorate
                        = mConfigureBean.getOuterDecorateResponses();
                for (int j = 0; j < outerDecorate.size(); j++) {
                    if (this.wishOrderBean.getOuterDecorateResponse().getId()
                            == outerDecorate.get(j).getId()) {
                        setCarSelect(0, j, true);
                        break;
                    }
                }
            }
            if (this.wishOrderBean.getModelHubResponse() != null) {
                List<ModelConfigureBean.ModelHubResponseBean> modelHub = mConfigureBean.getModelHubResponse();
                for (int j = 0; j < modelHub.size(); j++) {
                    if (this.wishOrderBean.getModelHubResponse().getId()
                            == modelHub.get(j).getId()) {
                        setCarSelect(1, j, true);
                        break;
                    }
                }
            }
            if (this.wishOrderBean.getInnerDecorateResponse() != null) {
                List<ModelConfigureBean.InnerDecorateResponsesBean> innerDecorate
                        = mConfigureBean.getInnerDecorateResponses();
                for (int j = 0; j < innerDecorate.size(); j++) {
                    if (this.wishOrderBean.getInnerDecorateResponse().getId()
                            == innerDecorate.get(j).getId()) {
                        setCarSelect(2, j, true);
                        break;
                    }
                }
            }

            // A null service list from the wish order is treated as empty, so no service is
            // selected.
            List<WishOrderBean.ServiceOptionResponseBean> servicesWish = this.wishOrderBean.getServiceOptionResponses();
            //服务选项可能为null
            if (servicesWish == null) {
                servicesWish = new ArrayList<>();
            }

            List<WishOrderBean.ServiceOptionResponseBean> finalServicesWish = servicesWish;
            // Each wish service entry leads to a call of setCarSelect(3, 0, true), which marks the
            // service at position 0 as selected.
            finalServicesWish.stream()
                    .filter(serviceOptionListBean -> finalServicesWish.stream()
                            .anyMatch(service -> service.getId() == serviceOptionListBean.getId()))
                    .forEach(serviceOptionListBean -> setCarSelect(3, 0, true));
        } else {
            //默认选中第一项
            for (int i = 0; i < 3; i++) {
                setCarSelect(i, 0, true);
            }
        }
    }

    /**
     * <pre>
     *     dex:配置类型 0颜色; 1轮毂; 2内饰; 3服务;
     *     position:选中项的索引
     * </pre>
     */
    private void setCarSelect(int dex, int position, boolean isSelect) {
        // For steps 0–2, this marks only the item at position as selected across the whole list,
        // then stores that item's extra price and the position; isSelect is ignored. A position
        // outside the list clears every flag and leaves the price unchanged. For step 3, it sets
        // one service's flags from isSelect and records its price, ignoring out-of-range
        // positions. Every call ends by recomputing the total for dex.
        switch (dex) {
            case 0:
                List<ModelConfigureBean.OuterDecorateResponsesBean> outerDecorate = mConfigureBean.getOuterDecorateResponses();
                for (int i = 0; i < outerDecorate.size(); i++) {
                    outerDecorate.get(i).isSelect = position == i;
                    if (position == i) {
                        // An item included in the model price sets the extra to zero and leaves
                        // car_color unchanged.
                        if (outerDecorate.get(i).getModelIsContainPrice() == 1) {
                            colorPrice = new BigDecimal(0);
                        } else {
                            car_color = outerDecorate.get(i).getOuterName();
                            colorPrice = CalculateUtils.strToBig(outerDecorate.get(i).getOuterPrice());
                        }
                    }
                }
                mColorPosition = position;
                break;
            case 1:
                List<ModelConfigureBean.ModelHubResponseBean> modelHub = mConfigureBean.getModelHubResponse();
                for (int i = 0; i < modelHub.size(); i++) {
                    modelHub.get(i).isSelect = position == i;
                    if (position == i) {
                        if (modelHub.get(i).getModelIsContainPrice() == 1) {
                            hubPrice = new BigDecimal(0);
                        } else {
                            car_carhub = modelHub.get(i).getHubName();
                            hubPrice = CalculateUtils.strToBig(modelHub.get(i).getHubPrice());
                        }
                    }
                }
                mHubPosition = position;
                break;
            case 2:
                List<ModelConfigureBean.InnerDecorateResponsesBean> innerDecorate = mConfigureBean.getInnerDecorateResponses();
                for (int i = 0; i < innerDecorate.size(); i++) {
                    innerDecorate.get(i).isSelect = position == i;
                    if (position == i) {
                        if (innerDecorate.get(i).getModelIsContainPrice() == 1) {
                            trimPrice = new BigDecimal(0);
                        } else {
                            car_interior = innerDecorate.get(i).getInnerName();
                            trimPrice = CalculateUtils.strToBig(innerDecorate.get(i).getInnerPrice());
                        }
                    }
                }
                mTrimPosition = position;
                break;
            case 3:
                List<ModelConfigureBean.ServiceOptionResponsesBean> serviceOption = mConfigureBean.getServiceOptionResponses();
                if (position > -1 && serviceOption.size() > position) {
                    ModelConfigureBean.ServiceOptionResponsesBean serviceOptionListBean = serviceOption.get(position);
                    serviceOptionListBean.isSelect = isSelect;
                    serviceOptionListBean.isChecked = isSelect;
                    BigDecimal serviceDecimal = new BigDecimal(0);
                    // A deselected service, or one included in the model price, is stored with
                    // price zero.
                    if (isSelect && serviceOptionListBean.getModelIsContainPrice() != 1) {//非标准配
                        serviceDecimal = CalculateUtils.strToBig(serviceOptionListBean.getPrice());
                    }
                    servicePrices.put(position, serviceDecimal);
                }
                // The service analytics in onTextSelectorClick therefore always read the first
                // service.
                mServicePosition = 0;
                break;
        }
        changeBottomPrice(dex);
    }

    private void changeBottomPrice(int dex) {
        // Without carBean there is no base price, so the total and labels are left untouched.
        if (carBean == null) {
            return;
        }
        // Sums the base model price with the extras of the groups up to step dex. For example,
        // model 200000 with colour 5000 and hub 3000 at step 1 gives 208000, and step 3 also adds
        // every servicePrices value. Any other dex leaves totalPrice unchanged.
        BigDecimal baseDecimal = CalculateUtils.strToBig(carBean.getModelPrice());
        switch (dex) {
            case 0:
                totalPrice = CalculateUtils.addMore(colorPrice, baseDecimal);
                break;
            case 1:
                totalPrice = CalculateUtils.addMore(colorPrice, hubPrice, baseDecimal);
                break;
            case 2:
                totalPrice = CalculateUtils.addMore(colorPrice, hubPrice, trimPrice, baseDecimal);
                break;
            case 3:
                totalPrice = CalculateUtils.addMore(colorPrice, hubPrice, trimPrice, baseDecimal);
                for (Integer key : servicePrices.keySet()) {
                    totalPrice = CalculateUtils.addMore(totalPrice, servicePrices.get(key));
                }
                break;
        }
        // When the model hides its price, a placeholder text is shown and the reduction label is
        // hidden.
        if (carBean.isShowPrice()) {
            // Set first and then overwritten when a discount string exists.
            tv_total_money.setText(String.format("¥%s", CalculateUtils.BigToQFStr(totalPrice)));
            if (!TextUtils.isEmpty(carBean.getAfterDiscountPrice())) {
                // Commas are stripped before parsing, so "10,000" becomes 10000. The label then
                // shows totalPrice minus 10000, and the reduction label shows 10000. A non-numeric
                // string makes the BigDecimal constructor throw.
                BigDecimal afterPrice = new BigDecimal(carBean.getAfterDiscountPrice().replace(",", ""));
                String sAfter = CalculateUtils.BigToQFStr(afterPrice);
                tv_total_money.setText(String.format("¥%s", CalculateUtils.BigToQFStr(CalculateUtils.subtract(totalPrice, afterPrice))));
                mTvReducedPrice.setText(String.format("已减¥%s", sAfter));
                mTvReducedPrice.setVisibility(View.VISIBLE);
            } else {
                //不显示
                mTvReducedPrice.setVisibility(View.GONE);
            }
        } else {
            tv_total_money.setText("价格待揭晓");
            mTvReducedPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Posts one event per group, keyed on lastFragment values 1 to 3 and reading the option name
     * at the stored position; other values post nothing. The try block swallows every exception,
     * so tracking cannot interrupt a tab switch.
     */
    private void postTrack() {
        try {
            if (carBean == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            switch (lastFragment) {
                case 1://颜色
                    map.put("car_color", mConfigureBean.getOuterDecorateResponses().get(mColorPosition).getOuterName());
                    QDAnalyticsUtils.build("app_fxap_buycar_ordnow_color").addEventParams(map).postTrack();
                    break;
                case 2://轮毂
                    map.put("car_carhub", mConfigureBean.getModelHubResponse().get(mHubPosition).getHubName());
                    QDAnalyticsUtils.build("app_fxap_buycar_ordnow_carhub").addEventParams(map).postTrack();
                    break;
                case 3://内饰
                    map.put("car_interior", mConfigureBean.getInnerDecorateResponses().get(mTrimPosition).getInnerName());
                    QDAnalyticsUtils.build("app_fxap_buycar_ordnow_trim").addEventParams(map).postTrack();
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Disposing stops events from reaching a destroyed view, and nulling the field makes a second
     * call a no-op.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mChooseBus) {
            RxUtils.dispose(mChooseBus);
            mChooseBus = null;
        }
    }

    /**
     * Returns the same bean instance whose isSelect flags setCarSelect changes, so callers see the
     * current selection state.
     */
    public ModelConfigureBean getCarConfig() {
        return mConfigureBean;
    }
}
