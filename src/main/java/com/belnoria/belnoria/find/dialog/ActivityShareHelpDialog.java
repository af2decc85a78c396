/*
 * Centered dialog that shows a friend's avatar, nickname and an invitation text for a named
 * activity, and lets the user respond with a help action. The caller fills it with
 * setShareHelpBean, which also keeps the bean, and registers an OnActivityShareHelp callback.
 * Tapping the submit view hands that same bean back to the callback once the login check passes.
 * The dialog does not dismiss itself on submit.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityShareHelpBean;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class ActivityShareHelpDialog extends BaseDialog {

    @BindView(R2.id.civ_share_help_head_image)
    CircleImageView mHeadImg;
    @BindView(R2.id.tv_share_help_user_name)
    TextView mTvUserName;
    @BindView(R2.id.tv_share_help_info)
    TextView mTvHelpInfo;

    /**
     * Bean from the last setShareHelpBean call; it is null until then, and the callback would then
     * receive null.
     */
    private ActivityShareHelpBean mShareHelpBean;

    private OnActivityShareHelp mOnActivityShareHelp;

    public ActivityShareHelpDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_activity_share_help;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getPaddingHorizontal() {
        // Keeps a 30 dp margin on each side, converted to pixels for the current screen density.
        return DensityUtils.dip2px(getContext(), 30);
    }

    public void setShareHelpBean(ActivityShareHelpBean helpBean) {
        mShareHelpBean = helpBean;
        // The activity name is inserted into a fixed invitation sentence; String.format writes a
        // null name as the text "null".
        mTvHelpInfo.setText(String.format("你的好友正在参加“%s活动”，邀请你为他助力。", helpBean.getActivityName()));
        // Without user info, the avatar and name views keep whatever they showed before.
        if (helpBean.getUserInfo() != null) {
            Glide.with(getContext())
                    .load(helpBean.getUserInfo().getIcon())
                    .error(R.drawable.iv_avatar_default)
                    .placeholder(R.drawable.iv_avatar_default)
                    .into(mHeadImg);
            // A null or empty nickname is shown as an empty string.
            mTvUserName.setText(TextUtils.isEmpty(helpBean.getUserInfo().getNickname()) ? "" : helpBean.getUserInfo().getNickname());
        }
    }

    @OnClick(R2.id.tv_share_help_submit)
    public void onSubmit() {
        // The callback runs only when checkAndStartLogin returns true; otherwise this method does
        // nothing more.
        if (LoginManager.getInstance().checkAndStartLogin()) {
            if (mOnActivityShareHelp != null) {
                mOnActivityShareHelp.onActivityHelp(mShareHelpBean);
            }
        }
    }

    public void setOnActivityShareHelp(OnActivityShareHelp onActivityShareHelp) {
        mOnActivityShareHelp = onActivityShareHelp;
    }

    public interface OnActivityShareHelp {
        void onActivityHelp(ActivityShareHelpBean shareHelpBean);
    }

}
