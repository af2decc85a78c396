/*
 * Shows a centered draw-prize prompt with a title, a tip line, an image and an action button, set
 * up through chainable setters that each return the dialog. Every setter writes straight into a
 * bound view, so it works only once the views have been bound. Tapping the action button runs the
 * optional DrawClickListener and then dismisses. The close icon only dismisses.
 */
package com.belnoria.belnoria.base.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

public class ActivityDrawDialog extends BaseDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_activity_draw;
    }

    @BindView(R2.id.tv_title)
    TextView mTvTitle; // 抽奖条目名称

    @BindView(R2.id.tv_tip)
    TextView mTvTip; // 抽奖提示消息

    @BindView(R2.id.iv_img)
    ImageView mIvImg; // 奖励图片

    @BindView(R2.id.tv_draw)
    TextView mTvDraw; // 抽奖操作按钮

    @BindView(R2.id.iv_close)
    ImageView mIvClose; // 关闭

    public ActivityDrawDialog(@NonNull Context context) {
        super(context);
    }

    @OnClick(R2.id.tv_draw)
    public void onDrawClick(@NonNull View view){
        if(null != mDrawClickListener){
            mDrawClickListener.onClick();
        }
        dismiss();
    }


    @OnClick(R2.id.iv_close)
    public void onCloseClick(@NonNull View view){
        dismiss();
    }

    @NonNull
    public ActivityDrawDialog setDrawData(String drawNum){
        CharSequence content = Html.fromHtml(String.format("您已获得 <font color = '#FF594D'>%s</font> 次抽奖机会", drawNum), 0);
        return this.setContentText(content);
    }

    @NonNull
    public ActivityDrawDialog setTitleText(CharSequence title) {
        mTvTitle.setText(title);
        return this;
    }

    @NonNull
    public ActivityDrawDialog setContentText(CharSequence content) {
        mTvTip.setText(content);
        return this;
    }

    @NonNull
    public ActivityDrawDialog setContentImg(String url){
        IovImageUtils.bindImageView(getContext(), mIvImg, url,
                R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        return this;
    }


    @NonNull
    public ActivityDrawDialog setButtonText(CharSequence content) {
        mTvDraw.setText(content);
        return this;
    }

    @Override
    protected int getPaddingHorizontal() {
        return DensityUtils.dip2px(getContext(), 36);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Set through setOnClickListener. Null is allowed and makes the draw button a plain close.
     */
    private DrawClickListener mDrawClickListener;

    @NonNull
    public ActivityDrawDialog setOnClickListener(DrawClickListener drawClickListener) {
        mDrawClickListener = drawClickListener;
        return this;
    }

    public interface DrawClickListener{
        void onClick();
    }
}
