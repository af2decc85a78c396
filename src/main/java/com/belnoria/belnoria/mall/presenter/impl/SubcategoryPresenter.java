/*
 * Presenter for the subcategory view, adding nothing to ComIovPresenter.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.view.impl.SubcategoryView;

public class SubcategoryPresenter extends ComIovPresenter<SubcategoryView> {
}
