/*
 * Simple screen whose only action is the tv_check button, which routes to the details screen. It
 * reads the current vehicle when its setup finishes.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import butterknife.OnClick;

import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.presenter.impl.WeiZhangCheckPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;

/*
* 描述：违章查询
*/
public class WeiZhangCheckView extends BaseIovView<WeiZhangCheckPresenter> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_wei_zhang_check;
    }

    @Override
    public void onComplete() {
        VehicleUtil.getInstance().getVehicleBean();

    }

    @Override
    public Class<WeiZhangCheckPresenter> onCreatePresenter() {
        return WeiZhangCheckPresenter.class;
    }

    /**
     * The clicked view is passed in but not used; the route is always the same.
     */
    @OnClick(R2.id.tv_check)
    public void onCheckWeiZhang(View view) {
        RouterUtils.navigation("/serve/path_wei_zhang_detail_activity");
    }
}
