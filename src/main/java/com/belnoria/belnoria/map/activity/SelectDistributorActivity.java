/*
 * Screen that shows SelectDistributorView and returns null from getActivityTitle instead of a
 * title string.
 */
package com.belnoria.belnoria.map.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.map.view.impl.SelectDistributorView;

public class SelectDistributorActivity extends ComBaseActivity<SelectDistributorView>{

	@Override
	protected String getActivityTitle() {
		return null;
	}

	@Override
	protected Class<SelectDistributorView> createView() {
		return SelectDistributorView.class;
	}

}
