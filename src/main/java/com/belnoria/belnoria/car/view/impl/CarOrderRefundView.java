/*
 * Collects a refund reason, a free-text remark and pictures for one order, then submits them
 * through CarOrderRefundPresenter. onComplete reads the order code and the isBig flag from the
 * launching intent. The reason is chosen on a separate route and comes back through
 * onActivityResult. onApplySubmit validates the input, records an analytics event and passes a
 * parameter map plus picture paths to the presenter.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.ReasonTypeBean;
import com.belnoria.belnoria.car.presenter.impl.CarOrderRefundPresenter;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarOrderRefundView extends ComBaseIovView<CarOrderRefundPresenter> {

    /**
     * These fields are package-private because the generated binding assigns them directly.
     */
    @BindView(R2.id.tv_reason)
    TextView tv_reason;
    @BindView(R2.id.ed_mark)
    EditText ed_mark;
    @BindView(R2.id.mf_pics)
    MultipleFormPicView mFormPicView;

    /**
     * Read in onComplete. If the intent lacks "orderId", this stays null and is sent as null in
     * both the analytics event and the request.
     */
    String saleOrderCode;
    boolean isBig;

    @Override
    public void onComplete() {
        saleOrderCode = getmIntent().getStringExtra("orderId");
        isBig = getmIntent().getBooleanExtra("isBig", false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_order_refund;
    }

    @OnClick(R2.id.ll_select_reason)
    public void onSelectReason(View v) {
        // The request code lets onActivityResult recognize the reason picker's result when it
        // returns.
        ARouter.getInstance().build("/vehicle/path_reason_choose_activity").navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_REASON);
    }


    @OnClick(R2.id.btn_submit)
    public void onApplySubmit(View v) {
        // Trimming first makes whitespace-only text count as empty: for example, "  " becomes ""
        // and the toast is shown.
        String reason = tv_reason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToast("请选择退款原因");
            return;
        }

        String mark = ed_mark.getText().toString().trim();
        if (TextUtils.isEmpty(mark)) {
            showToast("请描述原因，有助于处理售后");
            return;
        }
        //埋点
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", saleOrderCode);
        params.put("reason", reason);
        params.put("description", mark);
        // Tracked before the request is sent, so the event is recorded even if the request later
        // fails.
        QDAnalyticsUtils.build("app_fxap_buycar_ord_refund")
                .addEventParams(params)
                .postTrack();

        List<SelectedPictureBean> selectPicData = mFormPicView.getSelectPicData();
        // Only the path of each selected picture is passed on. An empty selection gives an empty
        // list.
        List<String> filePaths = new ArrayList<>();
        for (int i = 0; i < selectPicData.size(); i++) {
            filePaths.add(selectPicData.get(i).getPath());
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("saleOrderCode", saleOrderCode);
        // refundFlag is always 0 from this screen.
        map.put("refundFlag", 0);
        map.put("refundOrderReason", reason);
        map.put("refundOrderRemark", mark);

        // Shown before the presenter call. This class never hides it.
        showLoadingView();
        mPresenter.applyRefund(map, isBig, filePaths);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 98 with RESULT_OK triggers onAddForTakePhotoQ on the picture view whether
        // or not data is null.
        if (Activity.RESULT_OK == resultCode && 98 == requestCode) {
            mFormPicView.onAddForTakePhotoQ();
        } else if (Activity.RESULT_OK == resultCode && data != null && requestCode == RequestRelationConstant.REQUEST_SELECT_REASON) {
            ReasonTypeBean detailsBean = (ReasonTypeBean) data.getSerializableExtra("details_key");
            // A null or missing bean leaves the reason already shown unchanged.
            if (detailsBean != null) {
                tv_reason.setText(detailsBean.getName());
            }
        }
    }

    @Override
    public Class<CarOrderRefundPresenter> onCreatePresenter() {
        return CarOrderRefundPresenter.class;
    }
}
