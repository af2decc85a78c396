/*
 * Shows one club's details, its creator and its member list, backed by a ClubDetailMorePresenter.
 * onComplete reads a ClubDetailBean from the intent extra "details_key", fills the header and
 * creator views from it, builds the member adapter, then asks the presenter for members by the
 * club's id. setMemberListData hands a loaded list to that adapter. If the extra is missing,
 * nothing is filled and no members are requested.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.ClubMemberAdapter;
import com.belnoria.belnoria.find.entity.club.ClubDetailBean;
import com.belnoria.belnoria.find.entity.club.MemberClubBean;
import com.belnoria.belnoria.find.presenter.impl.club.ClubDetailMorePresenter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.cloud.iov.util.DateTimeUtils;

import java.util.List;

public class ClubDetailMoreView extends ComBaseIovView<ClubDetailMorePresenter> {
    @BindView(R2.id.iv_club_head_image)
    ImageView mIvClubHead;
    @BindView(R2.id.iv_club_title_name)
    TextView mTvTitleName;
    @BindView(R2.id.iv_club_detail_sign)
    TextView mTvClubSign;
    @BindView(R2.id.iv_club_detail_time)
    TextView mTvClubTime;
    @BindView(R2.id.iv_club_creator_user_name)
    TextView mTvClubCreator;
    @BindView(R2.id.iv_club_creator_user_image)
    QMUIRadiusImageView mIvClubCreatorHead;
    @BindView(R2.id.iv_club_creator_wx_info)
    TextView mTvClubCreatorWx;
    @BindView(R2.id.tv_club_detail_content)
    TextView mTvClubContent;
    @BindView(R2.id.rv_club_detail_member)
    RecyclerView mRvDetailMember;

    /**
     * Set from the intent in onComplete; setClubDetailBean reads the create time from this field.
     */
    private ClubDetailBean mClubDetailBean;
    /**
     * Created only in setClubDetailBean, so it stays null when no bean was passed.
     */
    ClubMemberAdapter mMemberAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.view_club_detail_more;
    }

    @Override
    public Class<ClubDetailMorePresenter> onCreatePresenter() {
        return ClubDetailMorePresenter.class;
    }

    @Override
    public void onComplete() {
        // getSerializableExtra returns null when the key is absent, and that case takes the early
        // return.
        mClubDetailBean = (ClubDetailBean) getmIntent().getSerializableExtra("details_key");
        if (mClubDetailBean == null) {
            return;
        } else {
            // The views and the adapter are set up before the member request is made, so the
            // adapter exists before member data can be handed to it.
            setClubDetailBean(mClubDetailBean);
            mPresenter.getMemberList(mClubDetailBean.getId());
        }
    }

    private void setClubDetailBean(ClubDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }

        Glide.with(getActivity())
                .load(detailBean.getLogo())
                .into(mIvClubHead);

        // Each text falls back to "" when the bean's value is null or empty, so a null name shows
        // a blank title.
        mTvTitleName.setText(TextUtils.isEmpty(detailBean.getName()) ? "" : detailBean.getName());
        mTvClubSign.setText(TextUtils.isEmpty(detailBean.getSign()) ? "" : detailBean.getSign());
        mTvClubContent.setText(TextUtils.isEmpty(detailBean.getIntroduction()) ? "" : detailBean.getIntroduction());
        mTvClubCreatorWx.setText(TextUtils.isEmpty(detailBean.getWechatNumber()) ? "" : detailBean.getWechatNumber());
        // The create time is formatted with the yyyy-MM-dd pattern and followed by a fixed label.
        mTvClubTime.setText(DateTimeUtils.getDateTime(mClubDetailBean.getCreateTime(), "yyyy-MM-dd") + " 创建");

        // Without a group leader, the creator name and avatar keep whatever the layout already
        // shows.
        if (detailBean.getGroupLeader() != null) {
            mTvClubCreator.setText(TextUtils.isEmpty(detailBean.getGroupLeader().getNickname()) ? "" : detailBean.getGroupLeader().getNickname());
            // The default avatar shows while the icon loads and stays if loading fails.
            Glide.with(getActivity())
                    .load(detailBean.getGroupLeader().getIcon())
                    .error(R.drawable.iv_avatar_default)
                    .placeholder(R.drawable.iv_avatar_default)
                    .into(mIvClubCreatorHead);
        }

        // A new adapter and layout manager are built on each call, which replaces any member rows
        // shown before.
        mMemberAdapter = new ClubMemberAdapter(getActivity());
        mMemberAdapter.setCheckBox(false);
        mRvDetailMember.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDetailMember.setAdapter(mMemberAdapter);
    }

    /**
     * onComplete must already have bound a non-null bean, because mMemberAdapter is created only
     * there.
     */
    public void setMemberListData(List<MemberClubBean> memberListData) {
        mMemberAdapter.setData(memberListData);
    }
}
