/*
 * Lists feedback entries in a refreshable list and passes each requested page number straight to
 * the presenter. After the base setup it adds line-coloured dividers and 20 dp of side padding.
 */
package com.belnoria.belnoria.mine.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.adapter.MyFeedbackAdapter;
import com.belnoria.belnoria.mine.presenter.impl.MyFeedbackPresenter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovDividerItemDecoration;

public class MyFeedbackView extends BaseRefreshView<MyFeedbackAdapter, MyFeedbackPresenter> implements OnRefreshListener {
    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mRvContent.addItemDecoration(new IovDividerItemDecoration(ResourcesUtils.getColor(R.color.line)));
        // setPadding takes pixels, so 20 dp is converted for the current screen density first.
        int dp20 = DensityUtils.dip2px(getActivity(), 20);
        mRvContent.setPadding(dp20, 0, dp20, 0);
    }

    @Override
    public Class<MyFeedbackPresenter> onCreatePresenter() {
        return MyFeedbackPresenter.class;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getData(page);
    }
}
