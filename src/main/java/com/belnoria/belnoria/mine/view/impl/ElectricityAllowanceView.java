/*
 * Shows a paged, refreshable list of subsidy records that can be filtered by state.
 * BaseRefreshView calls getData with a page number, which goes to the presenter together with the
 * current state filter. After setup the presenter is asked for the total amount, which comes back
 * through setAllAmount. "All" clears the filter, and the state button opens a bottom sheet built
 * from AllowanceStateEnum; choosing an item sets the filter and refreshes. toGain opens the form
 * route with a list of entries under the "details_key" extra that ElectricityAllowanceFormView
 * reads.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.adapter.AllowanceAdapter;
import com.belnoria.belnoria.mine.bean.AllowanceBean;
import com.belnoria.belnoria.mine.constant.AllowanceStateEnum;
import com.belnoria.belnoria.mine.presenter.impl.ElectricityAllowancePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.listener.IBottomData;
import com.tencent.cloud.uikit.widget.dialog.ComBottomSheetDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ElectricityAllowanceView extends BaseRefreshView<AllowanceAdapter, ElectricityAllowancePresenter> {

    @BindView(R2.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.tv_amount)
    TextView tvAmount;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srl)
    SmartRefreshLayout srl;
    @BindView(R2.id.btn_gain)
    ShapeTextView btnGain;
    /**
     * Built on the first tap and reused on later taps.
     */
    ComBottomSheetDialog mStatusDialog;

    /**
     * Null means no filter. It is boxed so that null can reach getSubsidyList.
     */
    private Integer state;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_electricity_allowance;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // The total is requested once, separately from the paged list loads.
        mPresenter.getAllAmount();
    }

    @Override
    public Class<ElectricityAllowancePresenter> onCreatePresenter() {
        return ElectricityAllowancePresenter.class;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getSubsidyList(page, state);
    }

    public void setAllAmount(String amount) {
        tvAmount.setText(amount);
    }


    /**
     * The cast to Serializable requires the list to be a serializable implementation; any other
     * list throws ClassCastException here.
     */
    public void toGain(List<AllowanceBean> allowanceBeans) {
        ARouter.getInstance().build("/mine/electricity_allowance_form")
                .withSerializable("details_key", (Serializable) allowanceBeans)
                .navigation();
    }

    @OnClick(R2.id.tv_all)
    public void onClickAll() {
        // Clearing the filter before onRefresh makes the reload fetch every state.
        state = null;
        onRefresh();
    }

    @OnClick(R2.id.tv_state)
    public void onClickStatus() {
        if (null == mStatusDialog) {
            mStatusDialog = new ComBottomSheetDialog<>(getActivity());
            List<IBottomData> stateStrings = new ArrayList<>();
            AllowanceStateEnum[] stateEnums = AllowanceStateEnum.values();
            int stateLength = stateEnums.length;
            for (int i = 0; i < stateLength; i++) {
                // Each enum constant is adapted through a method reference to its getValue text,
                // so the list shows the enum's own labels in declaration order.
                stateStrings.add((IBottomData) stateEnums[i]::getValue);
            }
            mStatusDialog.setData(stateStrings);
            mStatusDialog.setTitle("状态");
            mStatusDialog.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
            mStatusDialog.setBackgroundColorTintList(ResourcesUtils.getColor(R.color.white));
            mStatusDialog.setOnItemClickListener((data, pos) -> {
                // Maps the chosen item's name back to a state code with
                // AllowanceStateEnum.getType, then reloads from the first refresh.
                state = AllowanceStateEnum.getType(data.getName());
                onRefresh();
            });
        }
        mStatusDialog.show();
    }

    @OnClick(R2.id.btn_gain)
    public void onClickGain() {
        // Starts the gain flow by asking the presenter for the car info.
        mPresenter.getCarInfo();
    }
}
