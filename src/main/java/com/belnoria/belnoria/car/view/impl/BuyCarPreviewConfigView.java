/*
 * Shows the confirmation screen for a chosen car configuration: the model, its selected color,
 * hub, interior and service options as rows, and a running total. onComplete reads the model and
 * option beans from intent extras, and initView builds the rows. The config and service dialogs
 * change the isSelect and isChecked flags on those shared beans, then changeDataTotal recomputes
 * allPrice and the total label. Three row lists feed the price breakdown dialog. The save button
 * sends the selected ids and the total to one of three presenter calls, depending on whether a
 * wish order id or a sale order code came in.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.car.BuyCarQyAdapter;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarPopBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarQyBean;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.dialog.CarConfigDialog;
import com.belnoria.belnoria.car.dialog.CarConfigServiceDialog;
import com.belnoria.belnoria.car.dialog.CarMoneyDetailDialog;
import com.belnoria.belnoria.car.presenter.impl.BuyCarPreviewConfigPresenter;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 购车 - 确认选择
 */
public class BuyCarPreviewConfigView extends ComBaseIovView<BuyCarPreviewConfigPresenter> {

    /**
     * Selected model from the "carBean" extra; supplies the name, image, base price display, id,
     * and the isShowPrice and afterDiscountPrice values that decide how totals render.
     */
    private PurchaseTypeCarBean carBean;
    /**
     * Option lists for the model; their isSelect and isChecked flags record what is chosen, are
     * changed in place by the dialogs, and are read by changeDataTotal and onSaveLoveCar.
     */
    private ModelConfigureBean carConfigBean;

    @BindView(6639) ConstraintLayout vc_bottom;
    @BindView(6451) TextView tv_preview_buy;

    @BindView(6575) TextView tv_ts;
    @BindView(6566) TextView tv_total_money;
    @BindView(6464) TextView mTvReducedPrice;

    @BindView(6237) TextView tv_car_name;
    @BindView(6477) TextView tv_sale_price;
    @BindView(5407) ImageView iv_pic;
    @BindView(5012) LinearLayout content;

    CarConfigDialog carConfigDialog;
    CarConfigServiceDialog carConfigServiceDialog;
    @BindView(6478) TextView tv_save;

    @BindView(5862) RecyclerView rvQy;

    /**
     * Indexes of the selected color, hub and trim, read by onPreviewBuy for analytics; each stays
     * 0 when its group has no selected item.
     */
    private int mColorPosition, mHubPosition, mTrimPosition, mServicePosition = 0;

    /**
     * Set from the "wishOrderId" extra, with -1 meaning none; any other value makes onSaveLoveCar
     * update that wish order instead of saving a new one.
     */
    int wishOrderId;

    private BuyCarQyAdapter mQyAdapter;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_buy_car_preview_config;
    }

    @Override
    public Class<BuyCarPreviewConfigPresenter> onCreatePresenter() {
        return BuyCarPreviewConfigPresenter.class;
    }

    /**
     * All extras are read before initView, since initView and changeDataTotal dereference carBean,
     * carConfigBean and totalPrice; wishOrderId defaults to -1 and the order_is_big flag to false.
     */
    @Override
    public void onComplete() {
        Intent intent = getmIntent();
        carBean = (PurchaseTypeCarBean) intent.getSerializableExtra("carBean");
        carConfigBean = (ModelConfigureBean) intent.getSerializableExtra("carConfigBean");
        totalPrice = (BigDecimal) intent.getSerializableExtra("totalPrice");
        wishOrderId = intent.getIntExtra("wishOrderId", -1);
        mSeriesId = getmIntent().getStringExtra("series_id");
        saleOrderCode = getmIntent().getStringExtra("order_code");
        moneyInt = getmIntent().getStringExtra("order_big_money");
        updateConfigOrderIsBig = getmIntent().getBooleanExtra("order_is_big", false);
        initView();

        tv_ts.setText("定金不可退");
    }

    private void initView(){

        // Runs first, so the total reflects the isSelect flags already set on the incoming beans
        // before any row exists.
        changeDataTotal();

        Glide.with(getActivity()).load(carBean.getModelPcImageUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(iv_pic);
        tv_car_name.setText(carBean.getModelName());

        String price;
        // When isShowPrice is false the placeholder text replaces the price both in the header and
        // in the model row of the breakdown.
        if(carBean.isShowPrice()){
            price = "¥" + CalculateUtils.strToQFStr(carBean.getModelPrice());
        } else {
            price = "价格待揭晓";
        }

        tv_sale_price.setText(price);
        
        // A non-empty order code means an existing sale order is being edited: the preview buy
        // button is hidden and the save button is restyled, and onSaveLoveCar takes the sale order
        // branch unless a wish order id is also set.
        if(!TextUtils.isEmpty(saleOrderCode)){
            tv_preview_buy.setVisibility(View.GONE);
            tv_save.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_376C80));
            tv_save.setTextColor(ResourcesUtils.getColor(R.color.white));
        }
        
        // Added before addLinearLayoutChild so the model row comes first in mPopData and therefore
        // first in the breakdown dialog.
        addPopData("车型 | ", carBean.getModelName(), price);


        addLinearLayoutChild();
        initQy();

    }

    /**
     * The list stays hidden until setQyData receives a non-empty filtered list; the query uses the
     * series id extra, the model code and the sale order code, which may be null.
     */
    private void initQy(){
        mQyAdapter = new BuyCarQyAdapter(getActivity());
        rvQy.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvQy.setAdapter(mQyAdapter);


        rvQy.setVisibility(View.GONE);

        mPresenter.queryList(mSeriesId, carBean.getModelCode(), saleOrderCode);



    }


    /**
     * Builds rows in a fixed order: one row each for the first selected color, hub and trim, then
     * one row per service option, then the add-service button. Service rows exist for every
     * option, hidden when unchecked, so index i in mServiceViews always matches index i in the
     * service list; showService relies on that alignment.
     */
    private void addLinearLayoutChild() {
        List<ModelConfigureBean.OuterDecorateResponsesBean> colorBean = carConfigBean.getOuterDecorateResponses();
        for (int i=0; i < colorBean.size(); i ++) {
            if (colorBean.get(i).isSelect) {
                // The selected color also replaces the header image that initView loaded with the
                // color's related image.
                Glide.with(getActivity()).load(colorBean.get(i).getRelationshipImageUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(iv_pic);
                addContentView(0, colorBean.get(i).getOuterPcImageUrl(), colorBean.get(i).getOuterName(),
                        colorBean.get(i).getModelIsContainPrice(), colorBean.get(i).getOuterPrice(), View.VISIBLE);
                mColorPosition = i;
                break;
            }
        }

        List<ModelConfigureBean.ModelHubResponseBean> hubBean = carConfigBean.getModelHubResponse();
        for (int i=0; i < hubBean.size(); i ++) {
            if (hubBean.get(i).isSelect) {
                addContentView(1, hubBean.get(i).getHubPcImageUrl(), hubBean.get(i).getHubName(),
                        hubBean.get(i).getModelIsContainPrice(), hubBean.get(i).getHubPrice(), View.VISIBLE);
                mHubPosition = i;
                break;
            }
        }

        List<ModelConfigureBean.InnerDecorateResponsesBean> carTrim = carConfigBean.getInnerDecorateResponses();
        for (int i=0; i < carTrim.size(); i ++) {
            if (carTrim.get(i).isSelect) {
                addContentView(2, carTrim.get(i).getInnerPcImageUrl(), carTrim.get(i).getInnerName(),
                        carTrim.get(i).getModelIsContainPrice(), carTrim.get(i).getInnerPrice(), View.VISIBLE);
                mTrimPosition = i;
                break;
            }
        }
        // Cleared first so the service rows of the breakdown are rebuilt from the current
        // isChecked flags.
        mPopData2.clear();
        List<ModelConfigureBean.ServiceOptionResponsesBean> service = carConfigBean.getServiceOptionResponses();
        for (int i=0; i < service.size(); i ++) {
            ModelConfigureBean.ServiceOptionResponsesBean serviceBean = service.get(i);
            addContentView(3, serviceBean.getPicture(), serviceBean.getOptionName(),
                    serviceBean.getModelIsContainPrice(), serviceBean.getPrice(),
                    serviceBean.isChecked ? View.VISIBLE : View.GONE);
            addServicePopData(serviceBean);
        }
        addServiceButton();
    }

    private View vAddService;
    /**
     * Appended after the service rows and hidden once every option is checked; allMatch returns
     * true on an empty list, so with no service options the button is hidden too.
     */
    private void addServiceButton() {
        vAddService = LayoutInflater.from(getActivity()).inflate(R.layout.activity_buy_car_preview_config_content3, content, false);
        vAddService.setOnClickListener(view -> {
            showService();
        });
        boolean b = carConfigBean.getServiceOptionResponses().stream().allMatch(serviceOptionResponsesBean -> serviceOptionResponsesBean.isChecked);
        vAddService.setVisibility(b ? View.GONE : View.VISIBLE);
        content.addView(vAddService);
    }

    /**
     * Rows are keyed by their title prefix: a second call with the same title, as when a dialog
     * changes the color, overwrites name and price in place, so mPopData holds at most one row per
     * title.
     */
    private void addPopData(String position, String name, String price){
        for(int i=0; i<mPopData.size(); i++){
            if(mPopData.get(i).title.equals(position)){
                mPopData.get(i).titleDes = name;
                mPopData.get(i).des = price;
                return;
            }
        }
        mPopData.add(new BuyCarPopBean(position, name, price));
    }

    /**
     * 服务配置
     */
    private void showService() {
        // A new dialog is built on each opening over the same service list, so checks made in it
        // land directly on the beans.
        carConfigServiceDialog = new CarConfigServiceDialog(getActivity());
        carConfigServiceDialog.setData(carConfigBean.getServiceOptionResponses());
        carConfigServiceDialog.setCarConfigListener(position -> {
            // Rebuilds all service state from isChecked: row visibility, isSelect (which
            // changeDataTotal and onSaveLoveCar read), the breakdown rows, and the add button,
            // which stays visible while any option is unchecked; the total is recomputed last.
            mPopData2.clear();
            boolean b = true;
            for (int i=0; i<carConfigBean.getServiceOptionResponses().size(); i++) {
                ModelConfigureBean.ServiceOptionResponsesBean serviceBean = carConfigBean.getServiceOptionResponses().get(i);
                mServiceViews.get(i).setVisibility(serviceBean.isChecked ? View.VISIBLE : View.GONE);
                serviceBean.isSelect = serviceBean.isChecked;
                b = b & serviceBean.isChecked;
                addServicePopData(serviceBean);
            }
            vAddService.setVisibility(b ? View.GONE : View.VISIBLE);
            changeDataTotal();
        });
        carConfigServiceDialog.show();
    }

    private List<BuyCarPopBean> mPopData2 = new ArrayList<>();
    /**
     * Only checked options add a row. The price reads as included when the contain flag is 1, the
     * price string is empty, or it parses to zero or less; so "0" gives the included text and
     * "1500" gives ¥ with the formatted amount.
     */
    private void addServicePopData(ModelConfigureBean.ServiceOptionResponsesBean serviceBean){
        if(serviceBean.isChecked){
            String price;
            if(serviceBean.getModelIsContainPrice() == 1 || TextUtils.isEmpty(serviceBean.getPrice()) || Double.parseDouble(serviceBean.getPrice()) <= 0){
                price = "价格已包含";
            } else {
                price = "¥" + CalculateUtils.BigToQFStr(new BigDecimal(serviceBean.getPrice()));
            }
            mPopData2.add(new BuyCarPopBean("服务选配 | ", serviceBean.getOptionName(), price));
        }
    }

    /**
     * Service row views in service list order, filled only by addContentView with type 3.
     */
    private List<View> mServiceViews = new ArrayList<>();
    /**
     * Kept so a later dialog choice can refill the same color, hub or trim row through
     * addInflateView instead of adding a new one.
     */
    View inflate0, inflate1, inflate2;
    /**
     * All four types inflate the same row layout; only type 3 applies isShow and is recorded in
     * mServiceViews, while the other rows are always visible.
     */
    private void addContentView(int type, String pic, String name, int isContain, String price, int isShow) {
        if(type == 0) {
            inflate0 = LayoutInflater.from(getActivity()).inflate(R.layout.activity_buy_car_preview_config_content1, content, false);
            addInflateView(inflate0, type, pic, name, isContain, price);

            content.addView(inflate0);
        } else if (type == 1) {
            inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.activity_buy_car_preview_config_content1, content, false);
            addInflateView(inflate1, type, pic, name, isContain, price);

            content.addView(inflate1);
        } else if (type == 2) {
            inflate2 = LayoutInflater.from(getActivity()).inflate(R.layout.activity_buy_car_preview_config_content1, content, false);
            addInflateView(inflate2, type, pic, name, isContain, price);

            content.addView(inflate2);
        }else if (type == 3) {
            View inflate3 = LayoutInflater.from(getActivity()).inflate(R.layout.activity_buy_car_preview_config_content1, content, false);
            addInflateView(inflate3, type, pic, name, isContain, price);
            inflate3.setVisibility(isShow);

            content.addView(inflate3);

            mServiceViews.add(inflate3);
        }
    }

    /**
     * Fills one row and can run again on a row already added: the change listener is replaced, the
     * image and texts are reset, and for types 0 to 2 the matching mPopData row is overwritten
     * through addPopData. The price shows as included when isContain is 1, otherwise as ¥ plus the
     * formatted price string.
     */
    private void addInflateView(View inflate, int type, String pic, String name, int isContain, String price) {
        CircleImageView imageView = (CircleImageView)inflate.findViewById(R.id.imageView);
        TextView work = (TextView)inflate.findViewById(R.id.tv_title);
        TextView change = (TextView)inflate.findViewById(R.id.tv_price);
        TextView tv_change = (TextView)inflate.findViewById(R.id.tv_change);
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfig(type);
            }
        });

        Glide.with(getActivity()).load(pic).into(imageView);
        work.setText(name);
        String ts;
        if(isContain == 1){
            ts = "价格已包含";
        } else {
            ts = "¥" + CalculateUtils.strToQFStr(price);
        }
        change.setText(ts);

        // Service rows reach the breakdown through addServicePopData into mPopData2, so they are
        // skipped here.
        if(type == 3){
            return;
        }

        addPopData(type == 0 ? "颜色 | " : type == 1 ? "轮毂 | " : type == 2 ? "内饰 | " : "", name, ts);
    }

    /**
     * 详情选配
     * @param type 0颜色1轮毂2内饰3服务
     */
    public void showConfig(int type) {

        // Service rows open the multi-select service dialog; types 0 to 2 use the single-choice
        // config dialog loaded with the matching option list.
        if(type == 3){
            showService();
            return;
        }

        carConfigDialog = new CarConfigDialog(getActivity());
        carConfigDialog.setType(type);
        switch (type) {
            case 0:
                carConfigDialog.setDataColor(carConfigBean.getOuterDecorateResponses());
                break;
            case 1:
                carConfigDialog.setDataHub(carConfigBean.getModelHubResponse());
                break;
            case 2:
                carConfigDialog.setDataInner(carConfigBean.getInnerDecorateResponses());
                break;

        }
        carConfigDialog.show();

        // On a choice, only the picked index is marked isSelect and every other item in that group
        // is cleared, the position is stored, and the saved row view for the group is refilled; a
        // color choice also swaps the header image. This needs addLinearLayoutChild to have
        // created that group's row. The total is recomputed after every branch.
        carConfigDialog.setCarConfigListener((position, isType) -> {
            switch (isType) {
                case 0://外观颜色
                    for (int i=0; i<carConfigBean.getOuterDecorateResponses().size(); i++) {
                        carConfigBean.getOuterDecorateResponses().get(i).isSelect = (i == position) ? true : false;
                        if (i == position) {
                            mColorPosition = i;
                        }
                    }

                    ModelConfigureBean.OuterDecorateResponsesBean selectedColor = carConfigBean.getOuterDecorateResponses().get(position);
                    addInflateView(inflate0, 0, selectedColor.getOuterPcImageUrl(), selectedColor.getOuterName(), selectedColor.getModelIsContainPrice(), selectedColor.getOuterPrice());
                    Glide.with(getActivity()).load(selectedColor.getRelationshipImageUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(iv_pic);
                    break;
                case 1://车辆轮毂
                    for (int i=0; i<carConfigBean.getModelHubResponse().size(); i++) {
                        carConfigBean.getModelHubResponse().get(i).isSelect = (i == position) ? true : false;
                        if (i == position) {
                            mHubPosition = i;
                        }
                    }
                    ModelConfigureBean.ModelHubResponseBean selectedHub = carConfigBean.getModelHubResponse().get(position);
                    addInflateView(inflate1, 1, selectedHub.getHubPcImageUrl(),  selectedHub.getHubName(), selectedHub.getModelIsContainPrice(), selectedHub.getHubPrice());
                    break;
                case 2://车辆内饰
                    for (int i=0; i<carConfigBean.getInnerDecorateResponses().size(); i++) {
                        carConfigBean.getInnerDecorateResponses().get(i).isSelect = (i == position) ? true : false;
                        if (i == position) {
                            mTrimPosition = i;
                        }
                    }
                    ModelConfigureBean.InnerDecorateResponsesBean selectedTrim = carConfigBean.getInnerDecorateResponses().get(position);
                    addInflateView(inflate2, 2, selectedTrim.getInnerPcImageUrl(), selectedTrim.getInnerName(), selectedTrim.getModelIsContainPrice(), selectedTrim.getInnerPrice());
                    break;
            }
            changeDataTotal();
        });
    }

    BigDecimal totalPrice;//车辆基础配置的价格
    BigDecimal colorPrice = new BigDecimal(0);//车辆颜色
    BigDecimal hubPrice = new BigDecimal(0);//轮毂
    BigDecimal trimPrice = new BigDecimal(0);//内饰
    BigDecimal servicePrice = new BigDecimal(0);//服务
    /**
     * Base price plus every charged option, set by changeDataTotal; the shown total may be lower
     * by the discount, but this undiscounted value goes to the order screen, the breakdown dialog
     * and the saved price.
     */
    BigDecimal allPrice = new BigDecimal(0);

    /**
     * Option names for analytics; changeDataTotal sets them only for charged items, while
     * onSaveLoveCar sets them from every selected item.
     */
    private String car_color = "", car_carhub = "", car_interior = "", car_service = "";

    /**
     * Starts from the base price and adds the first selected color, hub and trim unless their
     * contain flag is 1, then every selected service. Example: base 200000, color 5000, a hub with
     * flag 1, trim 3000, and services 1000 and 2000 give 211000; with afterDiscountPrice "10,000"
     * the label shows 201000 formatted and the reduced text shows 10000 formatted, while allPrice
     * stays 211000.
     */
    private void changeDataTotal() {
        allPrice = totalPrice;

        //颜色
        List<ModelConfigureBean.OuterDecorateResponsesBean> outer = carConfigBean.getOuterDecorateResponses();
        for (int i=0; i < outer.size(); i ++){
            if (outer.get(i).isSelect) {
                if (outer.get(i).getModelIsContainPrice() == 1) {
                    colorPrice = new BigDecimal(0);
                } else {
                    car_color = outer.get(i).getOuterName();
                    colorPrice = CalculateUtils.strToBig(outer.get(i).getOuterPrice());
                    allPrice = CalculateUtils.add(allPrice, colorPrice);
                }
                break;
            }
        }

        //轮毂
        List<ModelConfigureBean.ModelHubResponseBean> modelHub = carConfigBean.getModelHubResponse();
        for (int i=0; i < modelHub.size(); i ++){
            if (modelHub.get(i).isSelect) {
                if (modelHub.get(i).getModelIsContainPrice() == 1) {
                    hubPrice = new BigDecimal(0);
                } else {
                    car_carhub = modelHub.get(i).getHubName();
                    hubPrice = CalculateUtils.strToBig(modelHub.get(i).getHubPrice());
                    allPrice = CalculateUtils.add(allPrice, hubPrice);
                }
                break;
            }
        }

        //内饰
        List<ModelConfigureBean.InnerDecorateResponsesBean> innerDecorate = carConfigBean.getInnerDecorateResponses();
        for (int i=0; i < innerDecorate.size(); i ++){
            if (innerDecorate.get(i).isSelect) {
                if (innerDecorate.get(i).getModelIsContainPrice() == 1) {
                    trimPrice = new BigDecimal(0);
                } else {
                    car_interior = innerDecorate.get(i).getInnerName();
                    trimPrice = CalculateUtils.strToBig(innerDecorate.get(i).getInnerPrice());
                    allPrice = CalculateUtils.add(allPrice, trimPrice);
                }
                break;
            }
        }

        //服务
        List<ModelConfigureBean.ServiceOptionResponsesBean> serviceOptionResponses = carConfigBean.getServiceOptionResponses();
        // No break here, unlike the single-choice groups above, so every selected service is
        // summed. servicePrice only keeps the last one.
        for (int i=0; i < serviceOptionResponses.size(); i ++){
            if (serviceOptionResponses.get(i).isSelect) {
                if (serviceOptionResponses.get(i).getModelIsContainPrice() == 1) {
                    servicePrice = new BigDecimal(0);
                } else {
                    car_service = serviceOptionResponses.get(i).getOptionName();
                    servicePrice = CalculateUtils.strToBig(serviceOptionResponses.get(i).getPrice());
                    allPrice = CalculateUtils.add(allPrice, servicePrice);
                }

            }
        }

        if(carBean.isShowPrice()){
            tv_total_money.setText("¥" + CalculateUtils.BigToQFStr(allPrice));

            if(!TextUtils.isEmpty(carBean.getAfterDiscountPrice())){
                // Commas are stripped because BigDecimal cannot parse a thousands separator.
                BigDecimal afterDiscountPrice = new BigDecimal(carBean.getAfterDiscountPrice().replace(",",""));
                String discountsPrice = CalculateUtils.BigToQFStr(afterDiscountPrice);
                tv_total_money.setText(String.format("¥%s", CalculateUtils.BigToQFStr(CalculateUtils.subtract(allPrice, afterDiscountPrice))));
                mTvReducedPrice.setText(String.format("已减¥%s", discountsPrice));
                mTvReducedPrice.setVisibility(View.VISIBLE);
            } else {
                mTvReducedPrice.setVisibility(View.GONE);
            }

        } else {
            tv_total_money.setText("价格待揭晓");
            mTvReducedPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the beans and the undiscounted allPrice to the order confirmation route. The
     * analytics option names come from the stored positions, so a group with nothing selected
     * reports its item at index 0.
     */
    @OnClick(6451)
    public void onPreviewBuy(View view) {
        Hashtable<String, Object> param = new Hashtable<>();
        param.put("carBean", carBean);
        param.put("carConfigBean", carConfigBean);
        param.put("allPrice", allPrice);
        RouterUtils.navigation("/vehicle/path_buy_car_sure_order_activity", param);

        Map<String, Object> params = new HashMap<>();
        params.put("car_model", carBean.getModelName());
        params.put("car_color", carConfigBean.getOuterDecorateResponses().get(mColorPosition).getOuterName());
        params.put("car_carhub", carConfigBean.getModelHubResponse().get(mHubPosition).getHubName());
        params.put("car_interior", carConfigBean.getInnerDecorateResponses().get(mTrimPosition).getInnerName());
        // Reports the last selected service option, as onSaveLoveCar does, or "" when none is selected.
        String serviceName = "";
        for (ModelConfigureBean.ServiceOptionResponsesBean serviceBean : carConfigBean.getServiceOptionResponses()) {
            if (serviceBean.isSelect) {
                serviceName = serviceBean.getOptionName();
            }
        }
        params.put("car_service", serviceName);

        QDAnalyticsUtils.build("app_fxap_buycar_ordnow_book")
                .addEventParams(params)
                .postTrack();
    }

    String mSeriesId;

    /**
     * From the "order_code" extra; when set, initView hides the preview button and onSaveLoveCar
     * updates that sale order.
     */
    private String saleOrderCode;
    /**
     * From the "order_big_money" extra; the sale order update path stops with a toast when it is
     * empty.
     */
    private String moneyInt;
    private boolean updateConfigOrderIsBig;

    /**
     * Stops when checkAndStartLogin returns false. Otherwise collects the id of the first selected
     * color, hub and trim, adding each key only when something is selected, plus all selected
     * service ids, and posts the analytics event. It then updates the wish order when an id came
     * in, updates the sale order when a code came in, and otherwise saves a new wish order.
     */
    @OnClick(6478)
    public void onSaveLoveCar(View view) {

        if(!LoginManager.getInstance().checkAndStartLogin()){
            return;
        }

        List<Integer> optionIdAly = new ArrayList<>();

        HashMap<String, Object> params = new HashMap<>();
        params.put("modelId", carBean.getId());
        List<ModelConfigureBean.OuterDecorateResponsesBean> outer = carConfigBean.getOuterDecorateResponses();
		
		int outerDecorateId = 0;
        for (int i=0; i < outer.size(); i ++){
            if (outer.get(i).isSelect) {
                car_color = outer.get(i).getOuterName();
				
				outerDecorateId = outer.get(i).getId();
				params.put("outerDecorateId", outerDecorateId);
                break;
            }
        }

        List<ModelConfigureBean.ModelHubResponseBean> modelHubResponse = carConfigBean.getModelHubResponse();
        int modelHubId = 0;
        for (int i=0; i < modelHubResponse.size(); i ++){
            if (modelHubResponse.get(i).isSelect) {
                modelHubId = modelHubResponse.get(i).getId();
                params.put("modelHubId", modelHubId);
                car_carhub = modelHubResponse.get(i).getHubName();
                break;
            }
        }

        List<ModelConfigureBean.InnerDecorateResponsesBean> innerDecorateResponses = carConfigBean.getInnerDecorateResponses();
        int innerDecorateId = 0;
        for (int i=0; i < innerDecorateResponses.size(); i ++){
            if (innerDecorateResponses.get(i).isSelect) {
                innerDecorateId = innerDecorateResponses.get(i).getId();
                params.put("innerDecorateId", innerDecorateId);
                car_interior = innerDecorateResponses.get(i).getInnerName();
                break;
            }
        }

        // Services are sent in two shapes: a comma-joined string such as "3,7" in params, and the
        // integer list optionIdAly for the sale order update.
        List<String> itemIdStrings = new ArrayList<>();
        List<ModelConfigureBean.ServiceOptionResponsesBean> serviceOptionResponses = carConfigBean.getServiceOptionResponses();
        for (int i=0; i < serviceOptionResponses.size(); i ++){
            if (serviceOptionResponses.get(i).isSelect) {
                optionIdAly.add(serviceOptionResponses.get(i).getId());
                itemIdStrings.add(String.valueOf(serviceOptionResponses.get(i).getId()));
                car_service = serviceOptionResponses.get(i).getOptionName();
            }
        }
        if (itemIdStrings.size() > 0) {
            params.put("optionItemIds", String.join(",", itemIdStrings));
        }

        Map<String, Object> param = new HashMap<>();
        param.put("car_model", carBean.getModelName());
        param.put("car_color", car_color);
        param.put("car_carhub", car_carhub);
        param.put("car_interior", car_interior);
        param.put("car_service", car_service);

        QDAnalyticsUtils.build("app_fxap_buycar_ordnow_svcnfg")
                .addEventParams(param)
                .postTrack();

        //价格
        params.put("price", (int) allPrice.doubleValue());

        showLoadingView();

        if(wishOrderId != -1){
            params.put("id", wishOrderId);
            mPresenter.updateWishOrder(params);
        } else if (!TextUtils.isEmpty(saleOrderCode)) {

            if(TextUtils.isEmpty(moneyInt)){
                showToast("订单信息有误");
                return;
            }

            // Unlike params, these ids default to 0 when a group has nothing selected, and
            // orderSource is fixed at 1.
            HashMap<String, Object> params0 = new HashMap<>();
            params0.put("saleOrderCode", saleOrderCode);
            params0.put("orderSource", 1);

            params0.put("tbModelId", carBean.getId());
            params0.put("modelHubId", modelHubId);
            params0.put("outerDecorateId", outerDecorateId);
            params0.put("innerDecorateId", innerDecorateId);
            params0.put("optionItemIds", optionIdAly);

            params0.put("totalPrice", allPrice.doubleValue());
            mPresenter.bigOrderCarUpdate(params0, saleOrderCode, moneyInt, updateConfigOrderIsBig);
        } else {
            mPresenter.saveWishOrder(params);
        }

    }

    /**
     * Handled only for request code 100911 with RESULT_OK while the service dialog exists. The
     * returned "id" extra, 0 when absent, is matched against the service option ids, and the list
     * index of the first match is passed to the dialog's changeChecked; when nothing matches,
     * nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100911 && resultCode == Activity.RESULT_OK && carConfigServiceDialog != null) {
            int id = data.getIntExtra("id", 0);
            carConfigBean.getServiceOptionResponses().stream()
                    .filter(serviceOptionResponsesBean -> serviceOptionResponsesBean.getId() == id)
                    .findFirst()
                    .ifPresent(serviceOptionResponsesBean -> {
                        int indexOf = carConfigBean.getServiceOptionResponses().indexOf(serviceOptionResponsesBean);
                        carConfigServiceDialog.changeChecked(indexOf);
                    });
        }
    }

    /**
     * Returns RESULT_OK with the reset flag to the caller and closes the screen without saving.
     */
    @OnClick(6471)
    public void onReset(View view) {
        Intent data = new Intent();
        data.putExtra(CarModelConst.CAR_BUY_RESET, true);
        getActivity().setResult(Activity.RESULT_OK, data);
        finish();
    }

    private CarMoneyDetailDialog carMoneyDetailDialog;
    /**
     * Breakdown rows: mPopData holds the model, color, hub and trim rows keyed by title, mPopData2
     * the checked services, and mPopData3 the customer benefit rows from setQyData.
     */
    private List<BuyCarPopBean> mPopData = new ArrayList<>(),
    mPopData3 = new ArrayList<>();

    /**
     * The dialog is created once and reused; each opening gets a fresh list joining the three row
     * lists in that order, plus the undiscounted allPrice.
     */
    @OnClick(6566)
    public void onShowDetailMoney(View view) {
        if(carBean == null){
            return;
        }
        if(carMoneyDetailDialog == null){
            carMoneyDetailDialog = new CarMoneyDetailDialog(getActivity());
        }
        List<BuyCarPopBean> mPopData0 = new ArrayList<>();
        mPopData0.addAll(mPopData);
        mPopData0.addAll(mPopData2);
        mPopData0.addAll(mPopData3);
        carMoneyDetailDialog.setData(mPopData0, allPrice, carBean);
        carMoneyDetailDialog.show();
    }

    /**
     * mPopData3 is cleared first, so a null or empty list also drops old benefit rows. An item is
     * kept only if it has a deduction amount, a free price string, or common equal to 1. Its price
     * is ¥ with the formatted price when above 0, otherwise the included text, but a deduction
     * amount overrides that with ¥ and the raw amount string, and such rows are marked through
     * setInflatedQY. The adapter gets the filtered list, and the list view hides when filtering
     * leaves nothing.
     */
    public void setQyData(List<BuyCarQyBean> list) {
        mPopData3.clear();
        if(list == null || list.isEmpty()){
            rvQy.setVisibility(View.GONE);
            return;
        }
        list = list.stream().filter(item -> !TextUtils.isEmpty(item.getFinalDeductionAmount())
                || !TextUtils.isEmpty(item.getIsFreePrice()) || (item.getCommon() != null && item.getCommon() == 1))
                .collect(Collectors.toList());

        for(int i=0; i<list.size(); i++){
            boolean isQY = !TextUtils.isEmpty(list.get(i).getFinalDeductionAmount());

            String price = list.get(i).getPrice() > 0 ? "¥" + CalculateUtils.BigToQFStr(new BigDecimal(list.get(i).getPrice())) : "价格已包含";
            if(isQY){
                price = "¥" + list.get(i).getFinalDeductionAmount();
            }

            BuyCarPopBean item = new BuyCarPopBean("客户权益 | ", list.get(i).getEquityName(), price);
            item.setInflatedQY(isQY);
            item.setIsFreePrice(list.get(i).getIsFreePrice());
            mPopData3.add(item);
        }

        rvQy.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        mQyAdapter.setData(list);
    }
}
