package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

/**
 * 俱乐部企业微信二维码海报：创建即显示，点关闭或外部消失
 */
public class QrPosterDialog extends BaseDialog {

    public QrPosterDialog(@NonNull Context context, String qrCodeUrl) {
        super(context);
        ImageView ivQrCode = mRootView.findViewById(R.id.iv_qr_code);
        IovImageUtils.bindImageView(getContext(), ivQrCode, qrCodeUrl, R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        mRootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_qr_poster;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
