/*
 * Shows a centered dialog with a title, a Glide-loaded image and two round buttons. The left
 * button only dismisses, and the right dismisses and then runs the optional ConfirmOnClick. The
 * constructor hands BaseDialog a value derived from the screen width. setTitle and setImage are
 * chainable setters that write into views, which must already be bound.
 */
package com.belnoria.belnoria.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.utils.ScreenUtil;

/**
 * 包含图片包含按钮的dialog
 */
public class CommentImageDialog extends BaseDialog {

    public CommentImageDialog(@NonNull Context context) {
        // Passes 90% of the screen width as the third argument; for example, 1080 px gives 972.
        super(context, 0, (int) (ScreenUtil.getScreenWidth(context) * 0.9), 0);
    }

    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @BindView(R2.id.iv_img)
    ImageView mIvImg;

    /**
     * @param title 标题
     */
    public CommentImageDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * @param url 图片地址
     */
    public CommentImageDialog setImage(String url) {
        // Only an error drawable is set, so nothing is shown while the image loads, and a failed
        // load shows the cover placeholder.
        Glide.with(getContext()).load(url).error(R.mipmap.ic_cover_place).into(mIvImg);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_image;
    }

    @BindView(R2.id.btn_left)
    QMUIRoundButton mBtnLeft;

    @OnClick(R2.id.btn_left)
    public void onLeftClick(@NonNull View view) {
        dismiss();
    }

    @BindView(R2.id.btn_right)
    QMUIRoundButton mBtnRight;

    @OnClick(R2.id.btn_right)
    public void onRightClick(@NonNull View view) {
        // Dismiss runs before the callback, so confirm() runs after the dialog has already been
        // dismissed, the opposite order to ActivityDrawDialog's draw button.
        dismiss();
        if (null != mOnClick) {
            mOnClick.confirm();
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Null by default, in which case the right button behaves like the left.
     */
    private ConfirmOnClick mOnClick;

    @NonNull
    public CommentImageDialog setRightClick(ConfirmOnClick onClick) {
        this.mOnClick = onClick;
        return this;
    }

    public interface ConfirmOnClick {
        void confirm();
    }
}
