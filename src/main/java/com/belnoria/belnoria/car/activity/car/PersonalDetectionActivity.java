/*
 * Owner real-name check screen backed by PersonalDetectionView. It shares the title "车主实名认证" with
 * the other owner verification screens.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.PersonalDetectionView;

public class PersonalDetectionActivity extends ComBaseActivity<PersonalDetectionView> {
    @Override
    protected Class<PersonalDetectionView> createView() {
        return PersonalDetectionView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车主实名认证";
    }
}
