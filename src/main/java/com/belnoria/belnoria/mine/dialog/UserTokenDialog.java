/*
 * Shows a bottom-anchored dialog card with a user's name, vehicle details, dealer and a QR image.
 * Every constructor ends in initView, which inflates the layout, caches the text and image views
 * in fields and sizes the window. setData then fills those cached views from a UserTokenCardBean.
 * Tapping the close icon dismisses the dialog.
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

import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.UserTokenCardBean;
import com.tencent.cloud.iov.util.BitmapUtils;

public class UserTokenDialog extends AppCompatDialog {

    /**
     * These views are looked up once in initView and then written by setData; until initView has
     * run they are null.
     */
    TextView mTvUserName;

    TextView mTvCarSerial;

    TextView mTvCarVin;

    TextView mTvCarBuyTime;

    TextView mTvCarType;

    TextView mTvDealerName;

    ImageView mIvQrCode;


    /**
     * Defaults to the module's bottom dialog theme; the other two constructors let the caller
     * choose the theme or the cancel behaviour instead, and all three run initView.
     */
    public UserTokenDialog(Context context) {
        super(context, R.style.Bottom_DialogTheme);
        initView();
    }

    public UserTokenDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected UserTokenDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_user_token_view, null);
        view.findViewById(R.id.iv_user_token_close).setOnClickListener(v -> dismiss());
        mTvUserName = view.findViewById(R.id.tv_user_token_user_name);
        mTvCarSerial = view.findViewById(R.id.tv_user_token_car_series_value);
        mTvCarVin = view.findViewById(R.id.tv_user_token_car_vin_value);
        mTvCarBuyTime = view.findViewById(R.id.tv_user_token_car_time_value);
        mTvCarType = view.findViewById(R.id.tv_user_token_car_status_value);
        mTvDealerName = view.findViewById(R.id.tv_user_token_car_dealer_value);
        mIvQrCode = view.findViewById(R.id.iv_user_token_car_qr_code);

        setContentView(view);

        // BOTTOM gravity with a MATCH_PARENT width makes the card span the bottom edge of the
        // screen. The transparent drawable replaces the theme's window background, so only the
        // layout's own background shows.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * A null bean leaves every view unchanged. An empty or null text value becomes an empty
     * string, except the car series, which shows "-"; for example, a bean with no vehicle series
     * renders "-". The QR image is decoded with BitmapUtils from the Base64 string in
     * openidQrCode.
     */
    public void setData(UserTokenCardBean bean) {
        if (bean != null) {
            mTvUserName.setText(TextUtils.isEmpty(bean.getVipName()) ? "" : bean.getVipName());
            mTvCarSerial.setText(TextUtils.isEmpty(bean.getCarVehicles()) ? "-" : bean.getCarVehicles());
            mTvCarVin.setText(TextUtils.isEmpty(bean.getCarChassisNumber()) ? "" : bean.getCarChassisNumber());
            mTvCarBuyTime.setText(TextUtils.isEmpty(bean.getCarPurchaseTime()) ? "" : bean.getCarPurchaseTime());
            mTvCarType.setText(TextUtils.isEmpty(bean.getIsXCC()) ? "" : bean.getIsXCC());
            mTvDealerName.setText(!TextUtils.isEmpty(bean.getDealerFullName()) ? bean.getDealerFullName() : "");
            mIvQrCode.setImageBitmap(BitmapUtils.base64ToBitmap(bean.getOpenidQrCode()));
        }
    }

}
