package com.belnoria.belnoria.car.view.car;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.car.R;
import com.tencent.cloud.iov.util.rx.RxBus;

/**
 * Shows the result of a scan-to-log-in on the car. onComplete reads a boolean from the intent and
 * picks the icon and both texts from it. The button closes the screen, first posting a
 * scan_qr_code event on RxBus when login failed so a new scan can start.
 */
public class LoginCarScanResultView extends ComBaseIovView {
    @BindView(R.id.ic_login_car_scan_icon)
    ImageView mIvCarScanIcon;
    @BindView(R.id.tv_login_car_scan_title)
    TextView mTvResultTitle;
    @BindView(R.id.tv_login_car_scan_info)
    TextView mTvResultTip;

    private boolean isSuccess;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_car_scan_result;
    }

    @Override
    public void onComplete() {
        // A missing extra counts as a failed login.
        isSuccess = getmIntent().getBooleanExtra("login_car_scan_result", false);
        mIvCarScanIcon.setImageResource(isSuccess ? R.drawable.ic_icon_com_right : R.drawable.ic_icon_com_error);
        mTvResultTitle.setText(isSuccess ? "登录成功" : "登录失败");
        mTvResultTip.setText(isSuccess ? "车机端登录确认成功" : "请重新扫码登录");
    }

    @Override
    public Class onCreatePresenter() {
        // This screen uses no presenter class.
        return null;
    }

    /**
     * 按钮点击事件
     */
    @OnClick(R.id.stv_login_car_btn)
    public void onClickBtn() {
        if (!isSuccess){
            // 登录失败时通知重新扫码
            RxBus.getInstance().post(new CommentEvent("scan_qr_code", ""));
        }
        // The screen closes in both cases; only the failure case posts an event first.
        finish();
    }
}
