/*
 * Shows a tip before a vehicle control action, with a do-not-remind left button and a confirm
 * right button. Either button, or skipping the tip entirely, leads to the same onControlNext
 * callback. The opt-out is stored in CacheUtils under a key built from a type. showTip always sets
 * that type to "once", so a single flag covers every call.
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.car.R;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

/**
 * 提示车控弹框，可以选择不再提示
 */
public class TipControlDialog extends ComTipDialog {
    private static final String TIP_CONTROL_NOT_ = "tip_control_not_";
    private TipControlNextListener mTipControlNextListener;
    /**
     * 不再提示的类型，用于拼接缓存键
     */
    private String mNotTipType;

    public TipControlDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public TipControlDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected TipControlDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        setBtnText("不再提示", "确定");
        hideTitleIcon();
        setContentGravity(Gravity.LEFT);
        // Both buttons continue the action, and only the left one first saves the opt-out.
        setOnBtnClickListener(new OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {
                if (mTipControlNextListener != null)
                    mTipControlNextListener.onControlNext();
            }

            @Override
            public void OnLeftBtnClick() {
                setNotTip();
                if (mTipControlNextListener != null)
                    mTipControlNextListener.onControlNext();

            }
        });
    }


    /**
     * The listener is stored before the check, so when the user has opted out the continuation
     * runs at once and nothing is shown.
     */
    public void showTip(String remoteType, TipControlNextListener tipControlNextListener) {
        mNotTipType = "once";
        mTipControlNextListener = tipControlNextListener;
        if (isNotTip()) {
            if (mTipControlNextListener != null)
                mTipControlNextListener.onControlNext();
            return;
        }
        int resId = R.string.control_tip_title_one;
        int btnResId = R.string.control_tip_content_once;

        if (resId == -1 || btnResId == -1) {
            return;
        }
        setTitleText(ResourcesUtils.getString(resId));
        setContentText(ResourcesUtils.getString(btnResId));

        show();
    }

    /**
     * 设置不在提示
     */
    private void setNotTip() {
        CacheUtils.getInstance().put(getCacheKey(), "true");
    }

    /**
     * 如果已经设置了不在提示则跳过
     */
    private boolean isNotTip() {
        // Any non-empty cached value counts as opted out; the stored value itself is not compared.
        return !TextUtils.isEmpty(CacheUtils.getInstance().getStringCache(getCacheKey()));
    }

    /**
     * With mNotTipType set to "once", the key is "tip_control_not_once".
     */
    private String getCacheKey() {
        return TIP_CONTROL_NOT_ + mNotTipType;
    }

    public interface TipControlNextListener {
        /** 检查下一步 */
        void onControlNext();
    }
}
