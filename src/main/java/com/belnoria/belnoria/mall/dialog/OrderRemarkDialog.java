/*
 * Bottom-aligned dialog for typing an order remark, with a live character counter under the text
 * field. Confirm hands the typed text to an OnClickListener, then hides the keyboard and closes;
 * the close icon only dismisses. Text can be prefilled with setRemarkContent, and the listener can
 * be replaced after construction.
 */
package com.belnoria.belnoria.mall.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.widget.edittext.SimpleTextWatcher;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class OrderRemarkDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView mIvClose;

    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.tv_number)
    TextView mTvNumber;

    @BindView(R.id.btn_confirm)
    ShapeButton mBtnConfirm;

    private OnClickListener mOnClickListener;

    public OrderRemarkDialog(Context context, OnClickListener listener) {
        // The views are used right after this call, so they must already be bound when the base
        // constructor returns.
        super(context, 0, 0, 0);
        mOnClickListener = listener;

        mEtContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the current length over 50, for example 12 characters give "12/50";
                // setRemarkContent fires this watcher too, so prefilled text is counted.
                mTvNumber.setText(s.toString().length() + "/50");
            }
        });
    }

    public void setRemarkContent(String remarkContent) {
        mEtContent.setText(remarkContent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_order_remark;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        String remarkText = mEtContent.getText().toString();

        if (mOnClickListener != null) {
            // Passes the text as typed, which may be empty; it is not trimmed here.
            mOnClickListener.onClick(remarkText);
        }

        // The keyboard is hidden while the field is still attached, before the dialog closes.
        KeyboardUtils.hideSoftInput(mEtContent);
        dismiss();
    }

    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        dismiss();
    }

    public void setOnClickListener(OnClickListener listener) {
        // Replaces the listener given to the constructor; passing null makes confirm only close
        // the dialog.
        mOnClickListener = listener;
    }

    public interface OnClickListener {

        void onClick(String remark);
    }
}
