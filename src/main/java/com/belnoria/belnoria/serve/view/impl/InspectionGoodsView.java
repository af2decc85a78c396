/*
 * Screen with no behaviour of its own beyond giving ComBaseIovView the view_inspection_goods
 * layout and the InspectionGoodsPresenter class; onComplete leaves everything to the layout and
 * base class.
 */
package com.belnoria.belnoria.serve.view.impl;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.presenter.impl.InspectionGoodsPresenter;

public class InspectionGoodsView extends ComBaseIovView<InspectionGoodsPresenter> {

    @Override
    public int getLayoutResId() {
        return R.layout.view_inspection_goods;
    }

    @Override
    public Class<InspectionGoodsPresenter> onCreatePresenter() {
        return InspectionGoodsPresenter.class;
    }

    @Override
    public void onComplete() {

    }
}
