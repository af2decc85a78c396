/*
 * Shows one car order's loan details on a screen whose layout and presenter class it hands to the
 * base view. When loading completes, the order passed in the launching intent under the "data" key
 * is read into itemData. initTop then fills the car image, name and configuration, and initBottom
 * fills the finance rows and recolors a three-step progress row according to the finance status.
 * Both methods read itemData, so they must run after it is set.
 */
package com.belnoria.belnoria.car.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.base.entity.FinanceInfo;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.impl.BuyCarLoansDetialPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 汽车贷款详情
 */
public class BuyCarLoansDetailView extends ComBaseIovView<BuyCarLoansDetialPresenter> {

    /**
     * Filled by the matching binding class, which looks each view up by id. tv_view_1/2,
     * tv_type_1..3 and tv_1..3 make up the progress row that initBottom recolors; the other views
     * only receive text, an image or a visibility change.
     */
    @BindView(R2.id.tv_car_money)
    TextView tv_car_money;
    @BindView(R2.id.tv_car_name)
    TextView tv_car_name;
    @BindView(R2.id.tv_car_config)
    TextView tv_car_config;
    @BindView(R2.id.img_title)
    ImageView imgTitle;
    @BindView(R2.id.tv_dh)
    TextView tv_dh;
    @BindView(R2.id.tv_sf)
    TextView tv_sf;
    @BindView(R2.id.tv_yg)
    TextView tv_yg;
    @BindView(R2.id.tv_qx)
    TextView tv_qx;
    @BindView(R2.id.tv_jr_name)
    TextView tv_jr_name;
    @BindView(R2.id.tv_view_1)
    TextView tv_view_1;
    @BindView(R2.id.tv_view_2)
    TextView tv_view_2;
    @BindView(R2.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R2.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R2.id.tv_type_3)
    TextView tv_type_3;
    @BindView(R2.id.tv_1)
    TextView tv_1;
    @BindView(R2.id.tv_2)
    TextView tv_2;
    @BindView(R2.id.tv_3)
    TextView tv_3;

    /**
     * Null until onComplete reads it, and both init methods dereference it without a check, so the
     * launching intent must carry a CarOrderBean under "data".
     */
    private CarOrderBean itemData;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_buy_car_loans_detail;
    }

    @Override
    public Class<BuyCarLoansDetialPresenter> onCreatePresenter() {
        return BuyCarLoansDetialPresenter.class;
    }

    @Override
    public void onComplete() {
        // The extra is cast without a type check, so a value of another type under "data" throws
        // ClassCastException here.
        itemData = (CarOrderBean) getmIntent().getSerializableExtra("data");
        // initTop and initBottom touch disjoint sets of views, so swapping their order would not
        // change what is shown.
        initTop();
        initBottom();
    }

    private void initBottom() {
        // With no finance info, the whole lower section keeps whatever the layout declares.
        if (itemData.getFinanceInfo() != null){
            FinanceInfo financeInfo = itemData.getFinanceInfo();
            tv_jr_name.setText(financeInfo.getFinancialInstitutionsName());
            tv_dh.setText(financeInfo.getBillNo());
            // Each amount is written only when it is non-empty, so a missing value leaves the
            // layout's text in place instead of a bare "¥". For example, a first payment of
            // "30000" is shown as "¥30000".
            if (!TextUtils.isEmpty(financeInfo.getFirstPayment())){
                tv_sf.setText("¥"+financeInfo.getFirstPayment());
            }
            if (!TextUtils.isEmpty(financeInfo.getLoanAmount())){
                tv_yg.setText("¥"+financeInfo.getLoanAmount());
            }

            if (!TextUtils.isEmpty(financeInfo.getLoanTerm())){
                // The term gets the 期 suffix, so a term of "36" is shown as "36期".
                tv_qx.setText(financeInfo.getLoanTerm()+"期");
            }
            // Returning here skips the recoloring, so an empty or null status leaves every step in
            // its layout colors. It also keeps the switch from receiving a null string, which
            // would throw NullPointerException.
            if (TextUtils.isEmpty(financeInfo.getFinanceStatus())){
                return;
            }
            // Each highlighted step gets the bg_dk_yes background, white text, and the
            // color_FF376C80 color on its tv_N label. Status "1" highlights step 1 and tv_view_1.
            // Status "60" highlights all three steps and both tv_view bars. Any other non-empty
            // value highlights steps 1 and 2.
            switch (financeInfo.getFinanceStatus()){
                case "1":
                    tv_view_1.setBackgroundResource(R.color.color_FF376C80);
                    tv_type_1.setBackgroundResource(R.drawable.bg_dk_yes);
                    tv_type_1.setTextColor(ResourcesUtils.getColor(R.color.qmui_config_color_white));
                    tv_1.setTextColor(ResourcesUtils.getColor(R.color.color_FF376C80));
                    break;

                case "60":
                    tv_view_1.setBackgroundResource(R.color.color_FF376C80);
                    tv_view_2.setBackgroundResource(R.color.color_FF376C80);
                    tv_type_1.setBackgroundResource(R.drawable.bg_dk_yes);
                    tv_type_1.setTextColor(ResourcesUtils.getColor(R.color.qmui_config_color_white));
                    tv_1.setTextColor(ResourcesUtils.getColor(R.color.color_FF376C80));
                    tv_type_2.setBackgroundResource(R.drawable.bg_dk_yes);
                    tv_type_2.setTextColor(ResourcesUtils.getColor(R.color.qmui_config_color_white));
                    tv_2.setTextColor(ResourcesUtils.getColor(R.color.color_FF376C80));
                    tv_type_3.setBackgroundResource(R.drawable.bg_dk_yes);
                    tv_type_3.setTextColor(ResourcesUtils.getColor(R.color.qmui_config_color_white));
                    tv_3.setTextColor(ResourcesUtils.getColor(R.color.color_FF376C80));
                    break;

                // A status such as "20" lands here; tv_type_3 and tv_3 keep their layout look,
                // which is the only difference from the "60" branch.
                default:
                    tv_view_1.setBackgroundResource(R.color.color_FF376C80);
                    tv_view_2.setBackgroundResource(R.color.color_FF376C80);
                    tv_type_1.setBackgroundResource(R.drawable.bg_dk_yes);
                    tv_type_1.setTextColor(ResourcesUtils.getColor(R.color.qmui_config_color_white));
                    tv_1.setTextColor(ResourcesUtils.getColor(R.color.color_FF376C80));
                    tv_type_2.setBackgroundResource(R.drawable.bg_dk_yes);
                    tv_type_2.setTextColor(ResourcesUtils.getColor(R.color.qmui_config_color_white));
                    tv_2.setTextColor(ResourcesUtils.getColor(R.color.color_FF376C80));
                    break;
            }
        }

    }

    private void initTop() {
        // The price view is hidden on this screen whatever the order holds.
        tv_car_money.setVisibility(View.GONE);
        // Glide ties the load to the activity's lifecycle and cross-fades the image in once it
        // arrives.
        Glide.with(getActivity())
                .load(itemData.getModeImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgTitle);
        tv_car_name.setText(itemData.getCarTypeName());
        // The three parts are joined with no separator added here, so any "|" dividers have to
        // come from inside the parts themselves.
        String carConfig = itemData.getCarConfigName() + itemData.getCarcolorName() + itemData.getCarincolorName();
        // One leading "|" is stripped here, and the next step drops the last character
        // unconditionally: "|A|B|" becomes "A|B|" and then "A|B". The isEmpty guard stops
        // substring from getting an end index of -1, for example when the joined text was just
        // "|".
        if (carConfig.startsWith("|")) {
            carConfig = carConfig.substring(1);
        }
        // drop the trailing separator
        String sss = carConfig.isEmpty() ? carConfig : carConfig.substring(0, carConfig.length() - 1);
        tv_car_config.setText(sss);
    }
}
