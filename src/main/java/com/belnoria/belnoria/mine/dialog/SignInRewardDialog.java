/*
 * Centered reward dialog. BaseDialog uses the layout id given here, and the view fields are filled
 * by ButterKnife binding. Chained setters then set the tip text, the draw button's text and
 * visibility, and the draw callback. Tapping draw notifies the callback and then dismisses; the
 * close icon only dismisses.
 */
package com.belnoria.belnoria.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

/**
 * 签到礼物 弹窗
 */
public class SignInRewardDialog extends BaseDialog {
    @BindView(R2.id.iv_img)
    ImageView mIvImg;
    @BindView(R2.id.tv_draw)
    TextView mTvDraw;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;
    /**
     * Optional; while it is null, a draw tap only dismisses.
     */
    private View.OnClickListener mDrawClickListener;

    public SignInRewardDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_sign_in_reward_draw;
    }

    @OnClick(R2.id.tv_draw)
    public void onDrawClick(View view) {
       if (mDrawClickListener != null){
           mDrawClickListener.onClick(view);
       }
       dismiss();
    }


    @OnClick(R2.id.iv_close)
    public void onCloseClick(View view) {
        dismiss();
    }


    /**
     * The setters dereference the bound views, so they must be called after binding has filled
     * them.
     */
    public SignInRewardDialog setContentText(CharSequence text) {
        mTvTip.setText(text);
        return this;
    }

    public SignInRewardDialog showButton(boolean isVisibility) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the button is hidden.
        mTvDraw.setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public SignInRewardDialog setButtonText(CharSequence text) {
        mTvDraw.setText(text);
        return this;
    }

    @Override
    protected int getPaddingHorizontal() {
        // 36 dp of side padding converted to pixels; at a density of 2 that is 72 px on each side.
        return DensityUtils.dip2px(getContext(), 36F);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public SignInRewardDialog setOnClickListener(View.OnClickListener drawClickListener) {
        this.mDrawClickListener = drawClickListener;
        return this;
    }
}
