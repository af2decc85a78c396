/*
 * Hosts SearchView with an empty title string, and tells ComBaseActivity through
 * isNeedActivityTitle that no activity title is needed.
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.SearchView;

public class SearchActivity extends ComBaseActivity<SearchView> {
    @Override
    protected Class<SearchView> createView() {
        return SearchView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }
}
