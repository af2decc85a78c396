/*
 * Shows one share reward in a full-width dialog at the bottom of the screen and reports the
 * reward's id when submit is pressed. The constructor inflates and binds the layout.
 * setRewardEntity then fills in the title, tips and cover and keeps the entity. onSubmitClick
 * passes that entity's id to the listener given at construction.
 */
package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityShareRewardEntity;
import com.tencent.cloud.uikit.ui.widget.StateToast;

public class ActivityShareRewardDialog extends AppCompatDialog {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @BindView(R2.id.tv_tips)
    TextView mTvTips;

    @BindView(R2.id.img_cover)
    ImageView mImgCover;

    private ActivityShareRewardEntity mRewardEntity;

    private RewardReceiveListener mReceiveListener;

    public ActivityShareRewardDialog(Context context, RewardReceiveListener listener) {
        super(context, R.style.ComDialog);
        initView();
        mReceiveListener = listener;
    }

    /**
     * Views are bound before setContentView. If the dialog has no window, the bottom gravity and
     * full width are skipped.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_activity_share_reward, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setAttributes(layoutParams);
    }

    /**
     * Needs a non-null entity, since its getters are called directly. It is the only place
     * mRewardEntity is set.
     */
    public void setRewardEntity(ActivityShareRewardEntity rewardEntity) {
        this.mRewardEntity = rewardEntity;
        mTvTitle.setText(rewardEntity.getTitle());
        mTvTips.setText(rewardEntity.getTips());

        IovImageUtils.bindImageView(getContext(), mImgCover, rewardEntity.getCover(),
                R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
    }

    /**
     * If setRewardEntity was never called, the user sees an error toast and the dialog closes.
     * Otherwise the listener, if there is one, gets the reward id, and the dialog stays open.
     */
    @OnClick(R2.id.btn_submit)
    public void onSubmitClick() {
        if (mRewardEntity == null) {
            StateToast.show(getContext(), "数据错误,请检查后重试!");
            dismiss();
            return;
        }

        if (mReceiveListener != null) {
            mReceiveListener.onReceive(mRewardEntity.getId());
        }
    }

    public interface RewardReceiveListener{
        void onReceive(String rewardId);
    }
}
