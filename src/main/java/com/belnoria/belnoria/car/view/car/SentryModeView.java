/*
 * Sentry-mode screen. onComplete places the toolbar below the status bar and wires the mode switch
 * so that each toggle opens a PIN dialog. The entered PIN and the requested state go to the
 * presenter together. setCarImage, setGsvStatusBean and forceSyncSentryModeState are public entry
 * points that only forward to SentryModeLayer. updateResult reports a control outcome both to that
 * layer and in a toast.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.ViewGroup;

import butterknife.BindView;

import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.SentryModeState;
import com.belnoria.belnoria.car.event.SentryModeControlEvent;
import com.belnoria.belnoria.car.presenter.car.SentryModePresenter;
import com.belnoria.belnoria.car.widget.CarFridgeToast;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.belnoria.belnoria.car.widget.SentryModeLayer;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

/*
 * 哨兵模式
 * */
public class SentryModeView extends BaseIovView<SentryModePresenter> {

    @BindView(R2.id.iov_tool_bar)
    IovToolbar mIovToolbar;
    @BindView(R2.id.sentry_mode_layer)
    SentryModeLayer mSentryModeLayer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sentry_mode;
    }

    @Override
    public void onComplete() {
        initView();
    }

    private void initView() {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mIovToolbar.getLayoutParams();
        // Changing the toolbar's existing layout params pushes it down by the status-bar height of
        // the current activity.
        marginLayoutParams.topMargin = SystemUiUtils.getStatusBarHeight(getActivity());

        // The colour is taken from the account module's R class, not this module's.
        mIovToolbar.setColorToolbar(ResourcesUtils.getColor(com.belnoria.belnoria.account.R.color.black));
        mIovToolbar.setTitle("哨兵模式");
        mIovToolbar.setCloseOnRight(false);
        mIovToolbar.setHomeAsUpListener(view -> getActivity().onBackPressed());

        // The lambda captures the state the switch asked for, so the PIN dialog later submits
        // exactly that state.
        mSentryModeLayer.setOnSentryModeSwitchClickListener((state) -> {
            PinDialog pinDialog = new PinDialog(getActivity());
            pinDialog.setPinClickListener((pin) -> {
                // runOnUiThread makes the presenter call happen on the main thread, whichever
                // thread the PIN callback arrives on.
                runOnUiThread(() -> {
                    mPresenter.updateSentryModeState(state, pin);
                });

            });
            pinDialog.show();
        });
    }

    public void setCarImage(String icon) {
        mSentryModeLayer.setCarImage(icon);
    }

    public void forceSyncSentryModeState(SentryModeState sentryModeState) {
        mSentryModeLayer.forceSyncSentryModeState(sentryModeState);
    }

    public void setGsvStatusBean(SentryModeState sentryModeState) {
        mSentryModeLayer.setSentryModeState(sentryModeState);
    }

    @Override
    public Class<SentryModePresenter> onCreatePresenter() {
        return SentryModePresenter.class;
    }

    /**
     * Created on the first result and reused for every later one.
     */
    private CarFridgeToast mCarFridgeToast;

    public void updateResult(SentryModeControlEvent event) {
        // The layer gets the result before the toast. The same success flag picks the title "执行成功"
        // or "执行失败", and the event's reason is passed as the detail.
        mSentryModeLayer.onResult(event.isSuccess());
        if (mCarFridgeToast == null) {
            mCarFridgeToast = new CarFridgeToast(getActivity());
        }
        mCarFridgeToast.show(
                event.isSuccess(),
                event.isSuccess() ? "执行成功" : "执行失败",
                event.getReason());
    }
}
