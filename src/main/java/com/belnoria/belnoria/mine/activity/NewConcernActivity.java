/*
 * Hosts the new-follows screen, marked deprecated, by giving the base activity NewConcernView as
 * its view class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.NewConcernView;

/**
 * @describe 新的关注
 */
@Deprecated
public class NewConcernActivity extends ComBaseActivity<NewConcernView> {

    @Override
    protected Class<NewConcernView> createView() {
        return NewConcernView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "新的关注";
    }
}
