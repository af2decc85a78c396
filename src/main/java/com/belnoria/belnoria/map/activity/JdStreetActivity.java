/*
 * Street-picker screen titled 街道选择, with JdStreetView supplying its content.
 */
package com.belnoria.belnoria.map.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.map.view.impl.JdStreetView;

public class JdStreetActivity extends ComBaseActivity<JdStreetView> {

    @Override
    protected String getActivityTitle() {
        return "街道选择";
    }

    @Override
    protected Class<JdStreetView> createView() {
        return JdStreetView.class;
    }

}
