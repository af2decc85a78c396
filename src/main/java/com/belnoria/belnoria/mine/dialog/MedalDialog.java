/*
 * Shows one medal's details in a centered dialog. The constructor inflates the view and sizes the
 * window once. After that, setMedalBean fills the title, description, status, icon and wear button
 * from a MedalItemBean. An earned medal shows its earn date, its lit icon and a wear/unwear
 * button, and a tap on that button is passed to the OnClickWearListener. An unearned medal hides
 * the button and shows the plain icon. The listener is read at click time, so it may be set before
 * or after setMedalBean.
 */
package com.belnoria.belnoria.mine.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MedalItemBean;
import com.tencent.cloud.iov.util.DateTimeUtils;

/**
 * 勋章 弹窗
 */
public class MedalDialog extends AppCompatDialog {

    TextView mTvMeDalTitle;
    TextView mTvMeDalStatus;
    ImageView mIvMeDalIcon;
    TextView mTvMeDalDes;
    TextView mBtnMeDalWear;
    /**
     * Registered through setClickWearListener and read only when the wear button is tapped; if it
     * is null, the tap does nothing.
     */
    private OnClickWearListener mClickWearListener;

    /**
     * Uses the ComDialog style. Every constructor builds the views at once, so the view fields are
     * ready before setMedalBean is called.
     */
    public MedalDialog(Context context) {
        super(context, R.style.ComDialog);
        initView();
    }

    public MedalDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected MedalDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * Inflates without a parent, then lets the window set the size: full width, height wrapping
     * the content, centered, with a transparent background so the layout's own shape shows.
     */
    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_medal_check_view, null);
        mTvMeDalTitle = view.findViewById(R.id.tv_medal_info_title);
        mTvMeDalStatus = view.findViewById(R.id.tv_medal_info_status);
        mIvMeDalIcon = view.findViewById(R.id.iv_medal_info_icon);
        mTvMeDalDes = view.findViewById(R.id.tv_medal_info_desc);
        mBtnMeDalWear = view.findViewById(R.id.tv_medal_info_wear_btn);
        view.findViewById(R.id.iv_medal_info_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The 36 dp side padding on the decor view insets the full-width dialog from the screen
        // edges; at a density of 3 this is 108 px on each side.
        window.getDecorView().setPadding(ConvertUtils.dp2px(36f), 0, ConvertUtils.dp2px(36f), 0);
    }

    /**
     * Expects a non-null bean; a null or empty name or description becomes empty text. It can be
     * called again to refresh, because each call resets the status text, the button visibility and
     * the icon.
     */
    public void setMedalBean(MedalItemBean mMedalBean) {
        mTvMeDalTitle.setText(TextUtils.isEmpty(mMedalBean.getName()) ? "" : mMedalBean.getName());
        mTvMeDalDes.setText(TextUtils.isEmpty(mMedalBean.getDescription()) ? "" : mMedalBean.getDescription());
        String imageURL = "";
        if (mMedalBean.isLightUp()) {
            // The earn time is read as epoch milliseconds and formatted as a year-month-day date
            // inside the earned status text.
            mTvMeDalStatus.setText(String.format("%s获得", DateTimeUtils.getDateByMillis(mMedalBean.getLightTime(), "yyyy年MM月dd日")));
            if (mMedalBean.getIconImageLightUp() != null) {
                imageURL = mMedalBean.getIconImageLightUp().getUrl();
            }
            mBtnMeDalWear.setVisibility(View.VISIBLE);
            // The label reflects whether the medal is worn now; the listener receives the same
            // bean either way and decides whether to wear or unwear it.
            mBtnMeDalWear.setText(mMedalBean.isWear() ? "取消佩戴" : "立即佩戴");
            mBtnMeDalWear.setVisibility(View.VISIBLE);
            mBtnMeDalWear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickWearListener != null) {
                        mClickWearListener.onClickWear(mMedalBean);
                    }
                }
            });
        } else {
            mBtnMeDalWear.setVisibility(View.GONE);
            mTvMeDalStatus.setText("未获得");
            if (mMedalBean.getIconImage() != null) {
                imageURL = mMedalBean.getIconImage().getUrl();
            }
        }
        // imageURL stays empty when the matching icon object is null; if the load fails, error()
        // shows the placeholder mipmap instead.
        int resourceId = R.mipmap.ic_cover_place;
        Glide.with(getContext())
                .load(imageURL)
                .error(resourceId)
                .into(mIvMeDalIcon);
    }

    public void setClickWearListener(OnClickWearListener clickWearListener) {
        this.mClickWearListener = clickWearListener;
    }

    public interface OnClickWearListener {
        void onClickWear(MedalItemBean mMedalBean);
    }

}
