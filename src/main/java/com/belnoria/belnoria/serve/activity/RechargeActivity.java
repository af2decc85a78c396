/*
 * Hosts RechargeView2 and adds a toolbar menu icon that changes image on each tap.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.serve.view.impl.RechargeView2;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class RechargeActivity extends ComBaseActivity<RechargeView2> {
    @Override
    protected Class<RechargeView2> createView() {
        return RechargeView2.class;
    }

    @Override
    protected void initTitle(IovToolbar toolbar) {
        super.initTitle(toolbar);

        // The tapped view's selected flag holds the state and is read before it is flipped:
        // starting unselected, the first tap selects it and sets the list icon, the second clears
        // it and sets the map icon, and so on alternately.
        toolbar.setMenuIcon(R.mipmap.ic_distributor_list, (view) -> {
            boolean isList = view.isSelected();
            view.setSelected(!isList);
            toolbar.setMenuIcon(isList ? com.belnoria.belnoria.serve.R.mipmap.ic_distributor_map
                    : com.belnoria.belnoria.serve.R.mipmap.ic_distributor_list);
        });
    }
    @Override
    protected String getActivityTitle() {
        return "公共充电";
    }
}
