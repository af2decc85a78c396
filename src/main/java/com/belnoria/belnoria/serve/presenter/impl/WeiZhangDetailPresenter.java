package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.serve.view.impl.WeiZhangDetailView;
import com.tencent.cloud.iov.base.BaseIovPresenter;

import java.util.ArrayList;

/**
 * 违章查询结果。应用中没有违章查询接口，列表只有头部（车辆）和尾部说明，记录为空。
 */
public class WeiZhangDetailPresenter extends BaseIovPresenter<WeiZhangDetailView> {

    public void getData(int page) {
        mBaseIovView.setData(new ArrayList<String>());
    }
}
