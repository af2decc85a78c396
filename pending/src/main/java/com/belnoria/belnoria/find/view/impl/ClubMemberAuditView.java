/*
 * Lists one club's pending membership applications page by page and lets the user approve or
 * reject them. The club id comes from the intent extra "id" before the view completes and goes
 * into every request. Each row's reject button opens a dialog, and its optional reason goes into a
 * clubReject request for that applicant. The row's pass button and the tv_by button both send
 * batchPass: the first with one id, the second with the ids of all loaded rows.
 */
package com.belnoria.belnoria.find.view.impl;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.ClubMemberAuditAdapter;
import com.belnoria.belnoria.find.dialog.ClubMemberAuditDialog;
import com.belnoria.belnoria.find.entity.club.ClubUserIdRequest;
import com.belnoria.belnoria.find.entity.club.MemberClubApplyBean;
import com.belnoria.belnoria.find.presenter.impl.ClubMemberAuditPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClubMemberAuditView extends BaseRefreshView<ClubMemberAuditAdapter, ClubMemberAuditPresenter> {


    @BindView(R2.id.tv_by)
    ShapeTextView tvAllPass;
    /**
     * Read in initBeforeComplete; it is null if the intent has no "id".
     */
    String clubId;

    @Override
    public int getLayoutResId() {
        return R.layout.view_club_member_audit;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        clubId = getmIntent().getStringExtra("id");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Registers the two row buttons so that their clicks reach the child click listener below.
        mAdapter.addChildViewClickIds(R.id.tv_reject, R.id.tv_pass);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<MemberClubApplyBean>() {
            @Override
            public void onItemChildClick(MemberClubApplyBean itemData, int position, View view) {
                if (view.getId() == R.id.tv_reject) {
                    ClubMemberAuditDialog auditDialog = new ClubMemberAuditDialog(getActivity());
                    auditDialog.setPassListener(new ClubMemberAuditDialog.PassListener() {
                        @Override
                        public void onPass(String content) {
                            ClubUserIdRequest clubUserIdRequest = new ClubUserIdRequest();
                            clubUserIdRequest.setClubId(clubId);
                            // Reject fills the single userId field, while pass uses the userIds
                            // list.
                            clubUserIdRequest.setUserId(itemData.getId());
                            // An empty reason is left unset rather than sent as an empty string.
                            if (!TextUtils.isEmpty(content)) {
                                clubUserIdRequest.setContent(content);
                            }
                            mPresenter.clubReject(clubUserIdRequest);
                        }
                    });
                    auditDialog.show();
                } else if (view.getId() == R.id.tv_pass) {
                    ClubUserIdRequest clubUserIdRequest = new ClubUserIdRequest();
                    clubUserIdRequest.setClubId(clubId);
                    clubUserIdRequest.setUserIds(Arrays.asList(itemData.getId()));
                    mPresenter.batchPass(clubUserIdRequest);
                }
            }
        });
    }

    @Override
    protected void getData(int page) {
        // The page number comes from the refresh base class; the presenter loads that page for
        // this club.
        mPresenter.getMemberClubApplyList(page, clubId);
    }

    @OnClick(R2.id.tv_by)
    public void OnBatchPass(View view) {
        ClubUserIdRequest clubUserIdRequest = new ClubUserIdRequest();
        clubUserIdRequest.setClubId(clubId);
        List<String> strings = new ArrayList<>();
        // Covers only rows already loaded into the adapter, not pages not yet fetched; with no
        // rows, an empty list is sent.
        for (MemberClubApplyBean memberClubApplyBean : mAdapter.getData()) {
            strings.add(memberClubApplyBean.getId());
        }
        clubUserIdRequest.setUserIds(strings);
        mPresenter.batchPass(clubUserIdRequest);
    }

    @Override
    public Class<ClubMemberAuditPresenter> onCreatePresenter() {
        return ClubMemberAuditPresenter.class;
    }
}
