/*
 * Provides a centered dialog with a title, content text, an extra content container and left and
 * right rounded buttons. It is configured through chained setters that each return the dialog.
 * init inflates the layout and looks up the views once. Each setter skips its work when its view
 * is null and otherwise changes only text, visibility, gravity, color or enabled state. Either
 * button dismisses the dialog before calling OnBtnClickListener. showError builds a title-less,
 * one-button message from these setters.
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.R;

import io.reactivex.disposables.Disposable;

public class UpgradeAgreeDialog extends AppCompatDialog {
    private TextView mTvTitle;
    private TextView mTvContentText;
    private FrameLayout mViewContent;
    private QMUIRoundButton mLeftBtn;
    private QMUIRoundButton mRightBtn;
    private OnBtnClickListener mOnBtnClickListener;
    private Disposable mDisposable;

    public UpgradeAgreeDialog(@NonNull Context context) {
        // This constructor applies the uikit ComDialog style. The other constructors use the
        // caller's theme or the cancelable form without a theme argument.
        super(context, R.style.ComDialog);
        init(context);
    }

    public UpgradeAgreeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected UpgradeAgreeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_agree, null));
        Window window = getWindow();

        if (window != null) {

            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With MATCH_PARENT width, the 40 dp side padding on the decor view is what keeps the
            // dialog away from the screen edges.
            window.getDecorView().setPadding(ConvertUtils.dp2px(40), 0, ConvertUtils.dp2px(40), 0);
        }

        mTvTitle = findViewById(R.id.tv_title_dialog_common);
        mTvContentText = findViewById(R.id.tv_content_dialog_common);
        mLeftBtn = findViewById(R.id.tv_left_dialog_common);
        mRightBtn = findViewById(R.id.tv_right_dialog_common);
        mViewContent = findViewById(R.id.fl_container);
        // Dismissal happens first, so the callback runs with this dialog already dismissed.
        mLeftBtn.setOnClickListener(v -> {
            dismiss();
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.OnLeftBtnClick();
            }
        });

        mRightBtn.setOnClickListener(v -> {
            dismiss();
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.OnRightBtnClick();
            }
        });
    }

    public UpgradeAgreeDialog setTitleText(CharSequence mTitleStr) {
        if (mTvTitle != null) {
            // Null or empty titles become an empty string and the title is still made visible.
            // setTitleText(null) therefore leaves an empty title row unless hideTitle follows.
            mTvTitle.setText(TextUtils.isEmpty(mTitleStr) ? "" : mTitleStr);
            mTvTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Both setTitle overloads go to the title view inside the custom layout rather than to the
     * window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        setTitleText(title);
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        setTitleText(ResourcesUtils.getString(titleId));
    }

    // 图标已删除
    public UpgradeAgreeDialog setTitleIcon(@DrawableRes int resId) {
        // Hides the title view instead of showing an icon.
        if (mTvTitle != null) {
            mTvTitle.setVisibility(View.GONE);
        }
        return this;
    }


    public UpgradeAgreeDialog setContentText(CharSequence mTextStr) {
        if (mTvContentText != null) {
            mTvContentText.setText(mTextStr);
        }
        return this;
    }

    /**
     * 设置内容是否显示，默认不占用位置
     */
    public UpgradeAgreeDialog setContentVisible(boolean visible) {
        // Shows or hides the content text and its container together. GONE means neither takes
        // space when hidden.
        if (mTvContentText != null) {
            mTvContentText.setVisibility(visible ? View.VISIBLE : View.GONE);
            mViewContent.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public UpgradeAgreeDialog setContentGravity(int mGravity) {
        if (mTvContentText != null) {
            mTvContentText.setGravity(mGravity);
        }
        return this;
    }

    /**
     * Java picks this overload for a SpannableStringBuilder argument even though it is also a
     * CharSequence. The overload adds LinkMovementMethod so clickable spans respond to taps; the
     * CharSequence overload does not set it.
     */
    public UpgradeAgreeDialog setContentText(SpannableStringBuilder mTextStr) {
        if (mTvContentText != null) {
            mTvContentText.setText(mTextStr);
            mTvContentText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    public UpgradeAgreeDialog setLeftBtnText(CharSequence mTextStr) {
        if (mLeftBtn != null) {
            mLeftBtn.setText(mTextStr);
        }
        return this;
    }

    /**
     * The Boolean is unboxed by setEnabled, so passing null throws NullPointerException.
     */
    public UpgradeAgreeDialog setLeftBtnEnable(Boolean enable) {
        if (mLeftBtn != null) {
            mLeftBtn.setEnabled(enable);

        }
        return this;
    }

    public UpgradeAgreeDialog setRightBtnText(CharSequence mTextStr) {
        if (mRightBtn != null) {
            mRightBtn.setText(mTextStr);
        }
        return this;
    }

    /**
     * Same unboxing rule as setLeftBtnEnable: a null argument throws.
     */
    public UpgradeAgreeDialog setRightBtnEnable(Boolean enable) {
        if (mRightBtn != null) {
            mRightBtn.setEnabled(enable);
        }
        return this;
    }

    public UpgradeAgreeDialog setRightBtnTextColor(@ColorInt int color) {
        if (mRightBtn != null) {
            mRightBtn.setTextColor(color);
        }
        return this;
    }

    public UpgradeAgreeDialog setBtnText(CharSequence mTextLeftStr, CharSequence mTextRightStr) {
        setLeftBtnText(mTextLeftStr);
        setRightBtnText(mTextRightStr);
        return this;
    }

    public UpgradeAgreeDialog hideTitle() {
        if (mTvTitle != null) {
            mTvTitle.setVisibility(View.GONE);
        }
        return this;
    }

    public UpgradeAgreeDialog hideLeftBtn() {
        if (mLeftBtn != null) {
            mLeftBtn.setVisibility(View.GONE);
        }
        return this;
    }


    /**
     * 快速显示一个无标题、内容为errorMessage的对话框
     *
     * @param errorMessage 对话框内容文本
     */
    public static void showError(Context context, String errorMessage) {
        // Clears and hides the title, hides the left button and labels the right one with the
        // confirm string. No listener is set, so the button only dismisses.
        new UpgradeAgreeDialog(context)
                .setTitleText(null)
                .hideTitle()
                .setContentText(errorMessage)
                .hideLeftBtn()
                .setRightBtnText(ResourcesUtils.getString(R.string.confirm))
                .show();
    }

    /**
     * The getters hand out the inflated views for changes the setters do not cover.
     */
    public QMUIRoundButton getLeftBtn() {
        return mLeftBtn;
    }

    public QMUIRoundButton getRightBtn() {
        return mRightBtn;
    }

    public TextView getTvContentText() {
        return mTvContentText;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public FrameLayout getViewContent() {
        return mViewContent;
    }

    public UpgradeAgreeDialog setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
        return this;
    }


    /**
     * OnRightBtnClick is the only abstract method, so the listener can be written as a lambda that
     * handles just the right button.
     */
    public interface OnBtnClickListener {
        /**
         * 左侧按钮点击事件，点击后弹框消失
         */
        default void OnLeftBtnClick() {
        }

        /**
         * 右侧按钮点击事件
         */
        void OnRightBtnClick();
    }
}
