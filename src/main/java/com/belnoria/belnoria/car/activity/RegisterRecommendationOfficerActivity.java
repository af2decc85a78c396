/*
 * Screen activity that supplies RegisterRecommendationOfficerView, imported from the view package
 * rather than view.impl, as the view its base class builds, along with a fixed title.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.RegisterRecommendationOfficerView;

/**
 * 类的介绍：推荐官申请
 */
public class RegisterRecommendationOfficerActivity extends ComBaseActivity<RegisterRecommendationOfficerView> {

    @Override
    protected Class<RegisterRecommendationOfficerView> createView() {
        return RegisterRecommendationOfficerView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "推荐官申请";
    }

}
