/*
 * Centered dialog with a fixed reward title and one submit view; tapping it notifies an optional
 * OnSubmitListener and then closes the dialog.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

public class ActivityVoteCoinDialog extends BaseDialog {

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    private OnSubmitListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_vote_coin;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public ActivityVoteCoinDialog(@NonNull Context context) {
        super(context);

        // Runs after super(context), so tvTitle must already be bound when the base constructor
        // returns, or setText throws a NullPointerException.
        initView();
    }

    private void initView() {
        tvTitle.setText("恭喜您获得100个风行币");
    }

    @OnClick(R2.id.tv_submit)
    public void onSubmit(View view) {
        // The listener is optional. dismiss runs whether or not a listener is set, and only after
        // the callback, so the callback still sees the dialog showing.
        if (listener != null) {
            listener.onSubmit();
        }
        dismiss();
    }

    @Override
    protected int getPaddingHorizontal() {
        // Uses 30 dp of side padding, converted to pixels for the screen density.
        return DensityUtils.dip2px(getContext(), 30);
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitListener {
        void onSubmit();
    }
}
