/*
 * Connects ActivitySignUpDialog to its inflated layout: the constructor finds each view by id
 * under source, casts it and stores it in the dialog's fields, and wires four of them to debounced
 * click listeners that call the dialog's close, city, dealer and submit handlers. unbind reverses
 * this by nulling every field, detaching those listeners and dropping its own reference to the
 * dialog, so it can run only once per binding.
 */
package com.belnoria.belnoria.find.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivitySignUpDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks the binding as already released.
     */
    private ActivitySignUpDialog target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View closeClickView;
    private View relationCityClickView;
    private View relationDistributorClickView;
    private View submitClickView;

    /**
     * Uses the dialog window's decor view as the lookup root, so views are searched across the
     * whole window.
     */
    public ActivitySignUpDialog_ViewBinding(ActivitySignUpDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups throw if an id is missing or the view has the wrong type; the quoted text names the
     * field and method for that error message.
     */
    public ActivitySignUpDialog_ViewBinding(final ActivitySignUpDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View view;
        // Views with a click handler are found untyped first, so one reference is both cast into
        // the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onCloseClick'");
        target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
        closeClickView = view;
        // The debouncing listener drops a click that follows another too quickly, helping keep a
        // fast double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
        target.mTvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'mTvNameTitle'", TextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
        target.mTvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'mTvPhoneTitle'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
        target.mTvDouYinNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_dou_yin_num_title, "field 'mTvDouYinNumTitle'", TextView.class);
        target.mEtDouYinNum = Utils.findRequiredViewAsType(source, R.id.et_dou_yin_num, "field 'mEtDouYinNum'", EditText.class);
        target.mLlDyNum = Utils.findRequiredViewAsType(source, R.id.ll_dy_num, "field 'mLlDyNum'", LinearLayout.class);
        target.mTvCityTitle = Utils.findRequiredViewAsType(source, R.id.tv_city_title, "field 'mTvCityTitle'", TextView.class);
        // The city label itself is the click target that opens the city picker.
        view = Utils.findRequiredView(source, R.id.tv_relation_city, "field 'mTvRelationCity' and method 'onClickRelationCity'");
        target.mTvRelationCity = Utils.castView(view, R.id.tv_relation_city, "field 'mTvRelationCity'", TextView.class);
        relationCityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationCity();
            }
        });
        target.mLlCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'mLlCity'", LinearLayout.class);
        target.mTvDistributorTitle = Utils.findRequiredViewAsType(source, R.id.tv_distributor_title, "field 'mTvDistributorTitle'", TextView.class);
        // The dealer label itself is the click target that opens the dealer picker.
        view = Utils.findRequiredView(source, R.id.tv_relation_distributor, "field 'mTvRelationDistributor' and method 'onClickRelationDistributor'");
        target.mTvRelationDistributor = Utils.castView(view, R.id.tv_relation_distributor, "field 'mTvRelationDistributor'", TextView.class);
        relationDistributorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationDistributor();
            }
        });
        target.mLlDistributor = Utils.findRequiredViewAsType(source, R.id.ll_distributor, "field 'mLlDistributor'", LinearLayout.class);
        target.mTvRecommendUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_user_title, "field 'mTvRecommendUserTitle'", TextView.class);
        target.mEtRecommendUser = Utils.findRequiredViewAsType(source, R.id.et_recommend_user, "field 'mEtRecommendUser'", EditText.class);
        target.mLlRecommendUser = Utils.findRequiredViewAsType(source, R.id.ll_recommend_user, "field 'mLlRecommendUser'", LinearLayout.class);
        target.mTvRecommendUserPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_user_phone_title, "field 'mTvRecommendUserPhoneTitle'", TextView.class);
        target.mEtRecommendUserPhone = Utils.findRequiredViewAsType(source, R.id.et_recommend_user_phone, "field 'mEtRecommendUserPhone'", EditText.class);
        target.mLlRecommendUserPhone = Utils.findRequiredViewAsType(source, R.id.ll_recommend_user_phone, "field 'mLlRecommendUserPhone'", LinearLayout.class);
        target.mTvCarPlateTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_plate_title, "field 'mTvCarPlateTitle'", TextView.class);
        target.mEtCarPlate = Utils.findRequiredViewAsType(source, R.id.et_car_plate, "field 'mEtCarPlate'", EditText.class);
        target.mLlCarPlate = Utils.findRequiredViewAsType(source, R.id.ll_car_plate, "field 'mLlCarPlate'", LinearLayout.class);
        // Submit is wired last; its handler reads the fields assigned above.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSignUpClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignUpClick();
            }
        });
    }

    @Override
    public void unbind() {
        ActivitySignUpDialog target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so this binding no longer holds the dialog.
        this.target = null;

        // After this the dialog's view fields are null, so its handlers and setters must not run.
        target.mTvTitle = null;
        target.mImgClose = null;
        target.mTvNameTitle = null;
        target.mEtName = null;
        target.mLlName = null;
        target.mTvPhoneTitle = null;
        target.mEtPhone = null;
        target.mLlPhone = null;
        target.mTvDouYinNumTitle = null;
        target.mEtDouYinNum = null;
        target.mLlDyNum = null;
        target.mTvCityTitle = null;
        target.mTvRelationCity = null;
        target.mLlCity = null;
        target.mTvDistributorTitle = null;
        target.mTvRelationDistributor = null;
        target.mLlDistributor = null;
        target.mTvRecommendUserTitle = null;
        target.mEtRecommendUser = null;
        target.mLlRecommendUser = null;
        target.mTvRecommendUserPhoneTitle = null;
        target.mEtRecommendUserPhone = null;
        target.mLlRecommendUserPhone = null;
        target.mTvCarPlateTitle = null;
        target.mEtCarPlate = null;
        target.mLlCarPlate = null;
        target.mTvSubmit = null;

        // Listeners are removed so the views no longer hold callbacks into the dialog.
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        relationCityClickView.setOnClickListener(null);
        relationCityClickView = null;
        relationDistributorClickView.setOnClickListener(null);
        relationDistributorClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
