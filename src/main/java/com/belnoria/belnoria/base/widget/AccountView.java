/*
 * Compound view that shows one user's avatar, nickname, level tag, identity badge and medal, plus
 * either a follow button or a blacklist button. Callers fill it with setAccountInfo. The two- and
 * three-argument overloads store the friend and blacklist flags in fields and then fall through to
 * the one-argument version, so those flags persist for later calls. initView binds the child views
 * with ButterKnife and registers this view with its Context's lifecycle when that Context is a
 * LifecycleOwner. On ON_DESTROY it unbinds and clears the avatar image, after which the bound
 * fields are null, which the follow-button accessors check for.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.widget.follow.BlacklistButton;
import com.belnoria.belnoria.base.widget.follow.FollowButton;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 账号视图：统一显示账号视图UI
 */
public class AccountView extends ConstraintLayout implements LifecycleObserver {

    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_nickName)
    TextView mTvNickName;
    @BindView(R.id.img_label)
    ImageView mImgLabel;
    @BindView(R.id.tv_user_text_label)
    TextView mTvTextLabel;
    @BindView(R.id.btn_follow)
    FollowButton mBtnFollow;
    @BindView(R.id.btn_blacklist)
    BlacklistButton mBtnBlacklist;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_flag_creator)
    TextView mTvCreator;
    @BindView(R.id.iv_user_v)
    ImageView mIvUserV;
    @BindView(R.id.img_user_medal_icon)
    ImageView mIvMedalIcon;
    @BindView(R.id.tv_user_medal_text)
    TextView mTvMedalName;
    private Unbinder mUnbinder;
    /**
     * Comes from the av_style attribute; true selects the light layout, false the default one.
     */
    private boolean style;

    public AccountView(Context context) {
        this(context, null);
    }

    public AccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only XML inflation supplies attrs; a view built in code keeps style false and gets the
        // default layout.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AccountView);
            style = ta.getBoolean(R.styleable.AccountView_av_style, false);
            ta.recycle();
        }
        initView();
    }

    private void initView() {
        if (style) {
            inflate(getContext(), R.layout.view_account_light, this);
        } else {
            inflate(getContext(), R.layout.view_account, this);
        }
        // Target and source are the same view, so the fields are filled from the children just
        // inflated into it.
        mUnbinder = ButterKnife.bind(this, this);
        // Registration only happens for a LifecycleOwner context; otherwise onDestroyView is never
        // called automatically and the bindings stay in place.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    public void setFollowClickListener(@Nullable View.OnClickListener listener) {
        mBtnFollow.setFollowClickListener(listener);
    }

    /**
     * 设置是否来自我的好友
     *
     * @param info
     * @param isFormMyFriend
     */
    public void setAccountInfo(AccountInfo info, boolean isFormMyFriend) {
        // Stored before delegating, because the one-argument setAccountInfo reads this field when
        // it configures the follow button.
        this.isFormMyFriend = isFormMyFriend;
        setAccountInfo(info);
    }

    private boolean isFormMyFriend = false;

    /**
     * 设置黑名单btn显示
     *
     * @param info
     * @param isFormMyFriend
     * @param isBlacklistMode
     */
    public void setAccountInfo(AccountInfo info,
                               boolean isFormMyFriend, boolean isBlacklistMode) {
        // Stored first and then passed down the chain, so both flags are in place before the views
        // are filled.
        this.isBlacklistMode = isBlacklistMode;
        setAccountInfo(info, isFormMyFriend);
    }

    private boolean isBlacklistMode = false;
    /**
     * Starts true, so avatar clicks open the user's home page until setDetails(false) is called.
     */
    private boolean isDetails = true;

    public void setAccountInfo(AccountInfo info) {
        // Null info hides the whole view and leaves the previous contents in the child views.
        if (info == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        String nickname = "";
        if (!TextUtils.isEmpty(info.getNickname())) {
            nickname = info.getNickname();
        }
        mTvNickName.setText(nickname);

        // INVISIBLE rather than GONE keeps the level tag's space in the layout when there is no
        // rank name.
        if (TextUtils.isEmpty(info.getRankName())) { //等级
            mTvLevel.setText(null);
            mTvLevel.setVisibility(INVISIBLE);
        } else {
            mTvLevel.setText(info.getRankName());
            mTvLevel.setVisibility(VISIBLE);
        }

        // In blacklist mode the follow button is hidden and the blacklist button is shown already
        // in the blacklisted state. Otherwise the blacklist button is hidden.
        if (isBlacklistMode) {
            mBtnFollow.setVisibility(GONE);
            mBtnBlacklist.setUserId(info.getId());
            mBtnBlacklist.setBlacklistState(true);
            mBtnBlacklist.setVisibility(VISIBLE);
        } else {
            mBtnBlacklist.setVisibility(GONE);
            mBtnFollow.setFromMyFriend(isFormMyFriend);
            // When the shown id equals the logged-in account id, the follow button is hidden, and
            // its user id and state are left unchanged.
            if (TextUtils.equals(AccountInfoUtils.getAccountUid(), info.getId())) { //自己是不展示关注按钮的
                mBtnFollow.setVisibility(GONE);
            } else {
                mBtnFollow.setUserId(info.getId());
                mBtnFollow.setVisibility(VISIBLE);
                mBtnFollow.setFollowButtonState(info.getFollow());
            }
        }

        mTvCreator.setVisibility(info.isCreator() ? VISIBLE : GONE);


        // The avatar falls back to the default drawable while loading and on error, is sized to
        // 300x300 px, and uses every disk cache.
        Glide.with(getContext()).load(info.getIcon())
                .placeholder(R.drawable.iv_avatar_default)
                .error(R.drawable.iv_avatar_default)
                .override(300, 300)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImgAvatar);

        if (!TextUtils.isEmpty(info.getObtainMedalIcon())) { //勋章
            mIvMedalIcon.setVisibility(VISIBLE);
            Glide.with(getContext()).load(info.getObtainMedalIcon()).into(mIvMedalIcon);

            mTvMedalName.setVisibility(VISIBLE);
            // The label joins the medal text and the lit count; for example, a count of 3 gives
            // "勋章 3".
            mTvMedalName.setText("勋章" + " " + info.getMedalLightCount());
        } else {
            mIvMedalIcon.setVisibility(GONE);
            mTvMedalName.setVisibility(GONE);
        }

        // Level colours are reset on every call because identity type 2 changes them; without this
        // reset, a reused view would keep the blue style for the next user.
        mTvLevel.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FDE36F));
        mTvLevel.setTextColor(ResourcesUtils.getColor(R.color.black));

        // Identity 1 shows the yellow badge and replaces the rank text with 达人. Identity 2 shows
        // the blue badge, blue colours and 官方. Any other value, or null, hides the badge. The
        // tag's visibility is not changed here, so the text stays hidden when the rank name was
        // empty.
        if (info.getIdentityType() != null) { //身份标识：达人 / 官方
            mIvUserV.setVisibility(VISIBLE);

            if (info.getIdentityType() == 1) {
                mIvUserV.setImageResource(R.drawable.ic_user_big_v_yellow);
                mTvLevel.setText("达人");
            } else if (info.getIdentityType() == 2) {
                mIvUserV.setImageResource(R.drawable.ic_user_big_v_blue);

                mTvLevel.setBackgroundColor(ResourcesUtils.getColor(R.color.color_2D8DFF));
                mTvLevel.setTextColor(ResourcesUtils.getColor(R.color.white));
                mTvLevel.setText("官方");
            } else {
                mIvUserV.setVisibility(GONE);
            }
        } else {
            mIvUserV.setVisibility(GONE);
        }

        // The listener captures this info and reads isDetails at click time, so a later setDetails
        // call still takes effect.
        mImgAvatar.setOnClickListener(view -> {
            if (isDetails) {
                RouterUtils.navigation("/find/account_home_page", "user_id_key", info.getId());
            }
        });
    }

    /**
     * VIP 大小
     *
     * @param sizeDe
     */
    public void setVipSize(float sizeDe) {
        // The cast assumes ConstraintLayout params. Width and height both become sizeDe converted
        // from dp to px; for example, 20 dp at density 2 gives about 40 px.
        LayoutParams layoutParams = (LayoutParams) mIvUserV.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(getContext(), sizeDe);
        layoutParams.height = DensityUtils.dip2px(getContext(), sizeDe);
        mIvUserV.setLayoutParams(layoutParams);
    }

    /**
     * 设置文字标签
     *
     * @param text
     */
    public void setUserTextLabel(String text) {
        if (TextUtils.isEmpty(text)) {
            mTvTextLabel.setVisibility(GONE);
        } else {
            mTvTextLabel.setVisibility(VISIBLE);
            mTvTextLabel.setText(text);
        }
    }

    public void setFollowBtnVisible(boolean visible) {
        if (mBtnFollow != null) {
            mBtnFollow.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Reports true once the button has been unbound, as well as when it is visible.
     */
    public boolean getFollowBtnVisible() {
        return mBtnFollow == null || mBtnFollow.getVisibility() == VISIBLE;
    }

    public boolean isFollow() {
        if (mBtnFollow != null) {
            return mBtnFollow.isFollow();
        }
        // Also returns true after unbinding, when no button is left to ask.
        return true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        // The avatar is kept in a local before unbind nulls the field, so its image request can
        // still be cleared.
        ImageView avatar = mImgAvatar;
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // A null owner skips both the image clear and the observer removal.
        if (owner != null) {
            IovImageUtils.clear(getContext(), avatar);
            owner.getLifecycle().removeObserver(this);
        }
    }

    public void setBlacklistMode(boolean isBlacklistMode) {
        // Only stores the flag; the buttons change on the next setAccountInfo call.
        this.isBlacklistMode = isBlacklistMode;
    }

    public void setDetails(boolean details) {
        isDetails = details;
    }
}
