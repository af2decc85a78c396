/*
 * Shows one user's profile as a header view (cover, avatar, nickname, follow/fan/like counts,
 * level, identity badge, medal, follow and blacklist buttons) above a paged list that the
 * presenter loads. initBeforeComplete reads the user id from the intent and closes the page when
 * it is empty. initAfterComplete inflates the header and stores its child views in fields.
 * showUserView and showBlockStatus write into those fields, so they depend on getAccountView
 * having run first. getData asks for the profile only on the first page and for list entries on
 * every page.
 */
package com.belnoria.belnoria.find.view.impl;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.widget.follow.BlacklistButton;
import com.belnoria.belnoria.base.widget.follow.FollowButton;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.UserPageAdapter;
import com.belnoria.belnoria.find.presenter.impl.UserPagePresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class UserPageView extends BaseRefreshView<UserPageAdapter, UserPagePresenter> {

    /**
     * Id of the profile being shown, read once from the intent; every presenter request on this
     * page passes it.
     */
    private String   mUserId;
    /**
     * Header child views stay null until getAccountView fills them, so showUserView and
     * showBlockStatus need the header to exist.
     */
    private TextView mTvNickName;

    private TextView       mTvFollow;
    private TextView       mTvFans;
    private TextView       mTvLike;
    private CircleImageView mImgAvatar;
    private ImageView      mImgCover;

    private FollowButton      mBtnFollow;
    private BlacklistButton mBtnBlacklist;
    TextView       mTvUserLevel;
    ImageView       mIvUserV;
    ImageView mIvMedalIcon;
    TextView mTvMedalName;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mUserId = getmIntent().getStringExtra("user_id_key");
        // A missing or empty id leaves nothing to load, so the page shows a toast and closes.
        if (TextUtils.isEmpty(mUserId)) {
            showToast("该用户已注销!");
            finish();
        }
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // The profile header is added once, as the adapter's header, above the list entries.
        mAdapter.setHeaderView(getAccountView());
    }

    /**
     * 获取用户界面
     */
    private View getAccountView() {
        // mRvContent is passed as the parent only for layout parameters; attachToRoot is false
        // because the adapter attaches the view as its header.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_item_user_page_detail, mRvContent, false);
        mImgCover = view.findViewById(R.id.img_cover);
        mImgAvatar = view.findViewById(R.id.img_avatar);
        mBtnBlacklist = view.findViewById(R.id.btn_blacklist);
        mBtnFollow = view.findViewById(R.id.btn_follow);
        mTvNickName = view.findViewById(R.id.tv_nickName);

        mTvFollow = view.findViewById(R.id.tv_follow);
        mTvFans = view.findViewById(R.id.tv_fans);
        mTvLike = view.findViewById(R.id.tv_like);
        mTvUserLevel = view.findViewById(R.id.tv_user_level);
        mIvUserV = view.findViewById(R.id.iv_user_v);
        mIvMedalIcon = view.findViewById(R.id.img_user_medal_icon);
        mTvMedalName = view.findViewById(R.id.tv_user_medal_text);
        return view;
    }

    @Override
    protected void getData(int currentPage) {
        // Page 1 sends two requests (profile and list); page 2 or later sends only the list
        // request, so the header is not reloaded while paging.
        if (1 == currentPage) {
            mPresenter.getUserData(mUserId);
        }
        mPresenter.getUserPageListById(mUserId, currentPage);
    }

    @Override
    public Class<UserPagePresenter> onCreatePresenter() {
        return UserPagePresenter.class;
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    /**
     * 接受用户数据并展示
     */
    public void showUserView(UserInfoBean mUser) {
        // A null user leaves the header as it was and only shows a toast.
        if (mUser == null) {
            showToast("用户信息获取失败!");
            return;
        }
        // Both the medal icon and the medal name are shown only when the icon URL is non-empty;
        // the name's visibility follows the icon, even when the name itself is empty.
        if(!TextUtils.isEmpty(mUser.getObtainMedalIcon())){
            mIvMedalIcon.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(mUser.getObtainMedalIcon())
                    .into(mIvMedalIcon);
            mTvMedalName.setVisibility(View.VISIBLE);
            mTvMedalName.setText(mUser.getMedalName());
        }else{
            mIvMedalIcon.setVisibility(View.GONE);
            mTvMedalName.setVisibility(View.GONE);
        }
        mTvNickName.setText(TextUtils.isEmpty(mUser.getNickname()) ? "" : mUser.getNickname());

        // On the viewer's own profile the blacklist button is hidden; otherwise the button gets
        // the user id and the presenter is asked for the current block state.
        if (TextUtils.equals(AccountInfoUtils.getAccountUid(), mUser.getId())) {
            mBtnBlacklist.setVisibility(View.GONE);
        } else {
            mBtnBlacklist.setUserId(mUser.getId());
            mBtnBlacklist.setVisibility(View.VISIBLE);
            mPresenter.getUserBlockStatus(mUser.getId());
        }

        // The follow button uses the same own-profile check; for other users its state comes from
        // getFollow.
        if (TextUtils.equals(AccountInfoUtils.getAccountUid(), mUser.getId())) {
            mBtnFollow.setVisibility(View.GONE);
        } else {
            mBtnFollow.setUserId(mUser.getId());
            mBtnFollow.setVisibility(View.VISIBLE);
            mBtnFollow.setFollowButtonState(mUser.getFollow());
        }

        // The default avatar shows while loading and on failure; the image is decoded at 300x300.
        Glide.with(getActivity())
                .load(mUser.getIcon())
                .placeholder(com.belnoria.belnoria.base.R.drawable.iv_avatar_default)
                .error(com.belnoria.belnoria.base.R.drawable.iv_avatar_default)
                .override(300, 300)
                .into(mImgAvatar);  //头像

        // Appending "" turns each count into a String, so setText does not treat the number as a
        // string resource id.
        mTvFollow.setText(mUser.getFollowNumber() + "");
        mTvFans.setText(mUser.getFansNumber() + "");
        mTvLike.setText(mUser.getLikeNumber() + "");

        // The rank name is the default label. Identity type 1 replaces it with a yellow badge and
        // its own text. Type 2 shows a blue badge, recolours the label and replaces the text. Any
        // other non-null type hides the badge and keeps the rank name.
        mTvUserLevel.setText(mUser.getRankName());
        if (mUser.getIdentityType() == null) {
            mIvUserV.setVisibility(View.GONE);
        } else {
            mIvUserV.setVisibility(View.VISIBLE);
            if (mUser.getIdentityType() == 1) {
                mIvUserV.setImageResource(com.belnoria.belnoria.base.R.drawable.ic_user_big_v_yellow);
                mTvUserLevel.setText("达人");
            } else if (mUser.getIdentityType() == 2) {
                mIvUserV.setImageResource(com.belnoria.belnoria.base.R.drawable.ic_user_big_v_blue);
                mTvUserLevel.setBackgroundColor(ResourcesUtils.getColor(com.belnoria.belnoria.base.R.color.color_2D8DFF));
                mTvUserLevel.setTextColor(ResourcesUtils.getColor(com.belnoria.belnoria.base.R.color.white));
                mTvUserLevel.setText("官方");
            } else {
                mIvUserV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only status 1 marks the user as blocked; 0, 2 or any other value sets the button to not
     * blocked.
     */
    public void showBlockStatus(int status) {
        mBtnBlacklist.setBlacklistState(status == 1);
    }
}
