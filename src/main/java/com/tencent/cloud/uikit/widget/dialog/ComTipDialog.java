/*
 * Builds a centered confirm-style dialog from one inflated layout. The layout holds a title text
 * or icon, a content text, a frame for a custom view, and left and right buttons. Every
 * constructor calls init, which inflates the layout, sizes and pads the window, looks up each
 * child view and wires both buttons. The setters return the dialog so calls can be chained before
 * show, as showError does for a one-button message. Both buttons dismiss the dialog before calling
 * the listener, unless setExternalProcessingDismiss has handed dismissal to the caller.
 */
package com.tencent.cloud.uikit.widget.dialog;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.R;

public class ComTipDialog extends AppCompatDialog {
    /**
     * Receives button taps and may stay null; then a tap only dismisses, or does nothing when
     * external dismissal is on.
     */
    private OnBtnClickListener mOnBtnClickListener;
    private FrameLayout mViewContent;
    private View mVSpace;
    private View llBtn;
    private ImageView mIvTitleIcon;
    private TextView mTvTitle;
    private TextView mTvContentText;
    private QMUIRoundButton mLeftBtn;
    private QMUIRoundButton mRightBtn;
    /**
     * False by default, so taps dismiss first; when true, taps leave the dialog open and the
     * listener decides when to call dismiss.
     */
    private boolean externalProcessingDismiss;

    public ComTipDialog(Context context) {
        // Uses the default R.style.ComDialog theme; the other constructors let the caller choose
        // the theme or the cancel behaviour.
        super(context, R.style.ComDialog);
        init(context);
    }

    public ComTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected ComTipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Must run before any setter, since the setters work on the view fields assigned here.
     */
    private void init(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.dialog_common_view, null);
        // setContentView comes before the findViewById calls below, because those search the
        // dialog's content.
        setContentView(inflate);
        Window window = getWindow();
        // getWindow may return null; the window then keeps its theme defaults, but the views are
        // still looked up.
        if (window != null) {
            // 弹窗是否居中
            window.setGravity(Gravity.CENTER);
            // 设置布局
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With full parent width and 40dp horizontal decor padding, the card sits 40dp in from
            // each edge, e.g. a 1080px screen at density 3 gives 120px per side and an 840px card.
            window.getDecorView().setPadding(ConvertUtils.dp2px(40), 0, ConvertUtils.dp2px(40), 0);
        }

        mTvTitle = findViewById(R.id.tv_title_dialog_common);
        mTvContentText = findViewById(R.id.tv_content_dialog_common);
        mLeftBtn = findViewById(R.id.tv_left_dialog_common);
        mRightBtn = findViewById(R.id.tv_right_dialog_common);
        mViewContent = findViewById(R.id.fl_container);
        mIvTitleIcon = findViewById(R.id.iv_base_dialog_img);
        mVSpace = findViewById(R.id.v_space);
        llBtn = findViewById(R.id.llBtn);

        // The dismiss check runs before the callback, so with default settings the dialog is
        // already closing when OnLeftBtnClick runs.
        mLeftBtn.setOnClickListener(v -> {
            if (!externalProcessingDismiss) {
                dismiss();
            }
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.OnLeftBtnClick();
            }
        });
        // Same flow as the left button, ending in OnRightBtnClick, which every listener must
        // implement.
        mRightBtn.setOnClickListener(v -> {
            if (!externalProcessingDismiss) {
                dismiss();
            }
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.OnRightBtnClick();
            }
        });
    }

    /**
     * A null or empty title becomes an empty string while the title view stays visible; showing
     * text also hides the icon, so text and icon never appear together through these setters.
     */
    public ComTipDialog setTitleText(CharSequence title) {
        if (mTvTitle != null) {
            mTvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            mTvTitle.setVisibility(View.VISIBLE);
            if (mIvTitleIcon != null) {
                mIvTitleIcon.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Routes the platform setTitle overloads through setTitleText, so they update the custom title
     * view instead of the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.setTitleText(title);
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the string resource through ResourcesUtils before handing it to setTitleText.
        this.setTitleText(ResourcesUtils.getString(titleId));
    }

    /**
     * Mirror of setTitleText: hides the text and shows the icon with the given drawable resource.
     */
    public ComTipDialog setTitleIcon(int resourceId) {
        if (mTvTitle != null) {
            mTvTitle.setVisibility(View.GONE);
        }
        if (mIvTitleIcon != null) {
            mIvTitleIcon.setVisibility(View.VISIBLE);
            mIvTitleIcon.setImageResource(resourceId);
        }
        return this;
    }

    public ComTipDialog setContentText(CharSequence contentText) {
        if (mTvContentText != null) {
            mTvContentText.setText(contentText);
        }
        return this;
    }

    /**
     * Toggles the content text and the custom-view frame together, and shows the spacer only when
     * both are hidden; for example, false gives content GONE, frame GONE and spacer VISIBLE.
     */
    public ComTipDialog setContentVisible(boolean isVisible) {
        if (mTvContentText != null) {
            mTvContentText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            mViewContent.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            mVSpace.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public ComTipDialog setContentGravity(int gravity) {
        if (mTvContentText != null) {
            mTvContentText.setGravity(gravity);
        }
        return this;
    }

    public ComTipDialog setContentTextColor(int color) {
        if (mTvContentText != null) {
            mTvContentText.setTextColor(color);
        }
        return this;
    }

    /**
     * A SpannableStringBuilder argument selects this overload over the CharSequence one;
     * LinkMovementMethod lets clickable spans inside the text respond to taps.
     */
    public ComTipDialog setContentText(SpannableStringBuilder contentText) {
        if (mTvContentText != null) {
            mTvContentText.setText(contentText);
            mTvContentText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    public ComTipDialog setContentTextSize(float size) {
        if (mTvContentText != null) {
            // Size is in scale-independent pixels, so it follows the user's font scale.
            mTvContentText.setTextSize(Dimension.SP, size);
        }
        return this;
    }

    /**
     * Clears the frame first, so only the latest custom view is shown.
     */
    public ComTipDialog setCustomerView(View customerView) {
        if (mViewContent != null) {
            mViewContent.removeAllViews();
            mViewContent.addView(customerView);
        }
        return this;
    }

    public ComTipDialog setLeftBtnText(CharSequence leftBtnText) {
        if (mLeftBtn != null) {
            mLeftBtn.setText(leftBtnText);
        }
        return this;
    }

    public ComTipDialog setLeftBtnTextColor(int colorTextLeft) {
        if (mLeftBtn != null) {
            mLeftBtn.setTextColor(colorTextLeft);
        }
        return this;
    }

    public ComTipDialog setRightBtnText(CharSequence rightBtnText) {
        if (mRightBtn != null) {
            mRightBtn.setText(rightBtnText);
        }
        return this;
    }

    public ComTipDialog setRightBtnTextColor(int colorTextRight) {
        if (mRightBtn != null) {
            mRightBtn.setTextColor(colorTextRight);
        }
        return this;
    }

    public ComTipDialog setBtnText(CharSequence left, CharSequence right) {
        this.setLeftBtnText(left);
        this.setRightBtnText(right);
        return this;
    }

    public ComTipDialog hideTitle() {
        if (mTvTitle != null) {
            mTvTitle.setVisibility(View.GONE);
        }
        return this;
    }

    public ComTipDialog hideTitleIcon() {
        if (mIvTitleIcon != null) {
            mIvTitleIcon.setVisibility(View.GONE);
        }
        return this;
    }

    public ComTipDialog hideLeftBtn() {
        if (mLeftBtn != null) {
            mLeftBtn.setVisibility(View.GONE);
        }
        return this;
    }

    public ComTipDialog showLeftBtn() {
        if (mLeftBtn != null) {
            mLeftBtn.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Hides the whole button row, unlike hideLeftBtn, which hides one button.
     */
    public ComTipDialog hideBtn() {
        llBtn.setVisibility(View.GONE);
        return this;
    }

    /**
     * One-button error box: clears and hides the title, hides the icon and the left button, and
     * labels the right button with the confirm string. No listener is set, so the right button
     * only dismisses.
     */
    public static void showError(Context context, String message) {
        new ComTipDialog(context)
                .setTitleText(null)
                .hideTitle()
                .hideTitleIcon()
                .setContentText(message)
                .hideLeftBtn()
                .setRightBtnText(ResourcesUtils.getString(R.string.confirm))
                .show();
    }

    /**
     * Getters expose the inner views for styling that the setters do not cover.
     */
    public ImageView getIvTitleIcon() {
        return mIvTitleIcon;
    }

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

    public ComTipDialog setOnBtnClickListener(OnBtnClickListener listener) {
        this.mOnBtnClickListener = listener;
        return this;
    }

    /**
     * Pass true when the listener must keep the dialog open, for example to check input, and call
     * dismiss itself.
     */
    public ComTipDialog setExternalProcessingDismiss(boolean externalProcessingDismiss) {
        this.externalProcessingDismiss = externalProcessingDismiss;
        return this;
    }

    /**
     * The left callback has an empty default, so one-button users implement only OnRightBtnClick,
     * which also makes a lambda possible.
     */
    public interface OnBtnClickListener {
        default void OnLeftBtnClick() {
        }

        void OnRightBtnClick();
    }
}
