/*
 * Screen that shows SelectJfDistributorView and returns null from getActivityTitle instead of a
 * title string.
 */
package com.belnoria.belnoria.map.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.map.view.impl.SelectJfDistributorView;

public class SelectJfDistributorActivity extends ComBaseActivity<SelectJfDistributorView>{

	@Override
	protected String getActivityTitle() {
		return null;
	}

	@Override
	protected Class<SelectJfDistributorView> createView() {
		return SelectJfDistributorView.class;
	}

}
