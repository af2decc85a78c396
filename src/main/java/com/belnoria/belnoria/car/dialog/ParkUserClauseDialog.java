/*
 * Shows a centred parking terms dialog whose agree button stays inactive during a five-second
 * countdown started in the constructor. Once the countdown ends, agree stores a flag if the
 * checkbox is ticked and navigates to the system prepare route, passing isOut. Cancel, or the
 * ended countdown's agree, closes the dialog. Closing disposes any countdown still running.
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.car.R;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.utils.ScreenUtil;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 泊车用户条款确认弹窗
 *
 */
public class ParkUserClauseDialog extends BaseDialog {

    @BindView(R.id.checkbox)
    FixSpanCheckBox mCheckBox;
    @BindView(R.id.btnAgree)
    TextView btnAgree;
    private Disposable mDisposable;
    /**
     * Forwarded as the route's "parameter_park_oritation_out" extra on agree.
     */
    private boolean isOut;

    public ParkUserClauseDialog(Context context, boolean isOut) {
        // Width is 90% of the screen; for example, 1080 px gives 972.
        super(context, 0, (int) (ScreenUtil.getScreenWidth(context) * 0.9), 0);
        this.isOut = isOut;
        // intervalRange emits 1 to 6 one second apart starting at once, and the map turns these
        // into 5, 4, 3, 2, 1, 0. Ticks arrive off the main thread, so the button is updated
        // through post.
        mDisposable = Observable.intervalRange(1, 6, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> Math.toIntExact(6 - aLong))
                .subscribe(integer -> btnAgree.post(() -> {
                    String text;
                    if (integer == 0) {
                        // Disposing at 0 is the signal agree checks to allow agreement.
                        mDisposable.dispose();
                        btnAgree.setTextColor(ResourcesUtils.getColor(R.color.clr_376C80));
                        text = "同意";
                    } else {
                        text = "同意（" + integer + "）";
                        btnAgree.setTextColor(ResourcesUtils.getColor(R.color.color_66000000));
                    }
                    btnAgree.setText(text);
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_park_user_hint;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @OnClick({R.id.btnAgree, R.id.btnCancel})
    public void agree(View view) {
        if (view.getId() == R.id.btnAgree) {
            // Before the countdown reaches 0, a tap on agree returns here and the dialog stays
            // open.
            if (!mDisposable.isDisposed()) {
                return;
            }
            if (mCheckBox.isChecked()) {
                // Only ever set to true here; an unticked box leaves any earlier value unchanged.
                TXSharedPreferencesUtils.setBoolean("_no_tip", true);
            }
            ARouter.getInstance().build("/vehicle/system_prepare").withBoolean("parameter_park_oritation_out", isOut).navigation();
        }
        // Reached by cancel at any time and by agree after the countdown.
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops a countdown still running so no later tick updates the closed dialog.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

}
