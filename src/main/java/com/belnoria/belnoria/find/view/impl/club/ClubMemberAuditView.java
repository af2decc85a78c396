/*
 * Lists pending join applications for one club and lets the user pass or reject each one, or pass
 * all loaded ones at once. The club id comes from the intent extra "id" before setup and goes into
 * every request. Row buttons are wired in initAfterComplete: reject opens a dialog that collects
 * an optional reason before sending, pass sends a single-id batch. The header button collects
 * every id currently in the adapter and sends them with the all-pass flag. All network work goes
 * through the presenter.
 */
package com.belnoria.belnoria.find.view.impl.club;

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
import com.belnoria.belnoria.find.presenter.impl.club.ClubMemberAuditPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClubMemberAuditView extends BaseRefreshView<ClubMemberAuditAdapter, ClubMemberAuditPresenter> {

  /**
   * Bound and wired to OnBatchPass by the matching binding class.
   */
  @BindView(R2.id.tv_by)
  ShapeTextView tvAllPass;
  String clubId;

  @Override
  public int getLayoutResId() {
    return R.layout.view_club_member_audit;
  }

  @Override
  protected void initBeforeComplete() {
    super.initBeforeComplete();
    // The screen must be started with an intent here; a missing "id" extra leaves clubId null for
    // every request.
    clubId = getmIntent().getStringExtra("id");
  }

  @Override
  protected void initAfterComplete() {
    super.initAfterComplete();
    // Only clicks on these two child ids reach the child click listener below.
    mAdapter.addChildViewClickIds(R.id.tv_reject, R.id.tv_pass);
    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<MemberClubApplyBean>() {
      @Override
      public void onItemChildClick(MemberClubApplyBean itemData, int localPosition, View v) {
        if (v.getId() == R.id.tv_reject) {
          ClubMemberAuditDialog clubMemberAuditDialog = new ClubMemberAuditDialog(getActivity());
          clubMemberAuditDialog.setPassListener(new ClubMemberAuditDialog.PassListener() {
            @Override
            public void onPass(String str) {
              // The reject request is built only when the dialog reports a pass, so closing the
              // dialog sends nothing.
              ClubUserIdRequest request = new ClubUserIdRequest();
              request.setClubId(clubId);
              request.setUserId(itemData.getId());
              // An empty reason leaves content unset rather than sending an empty string.
              if (!TextUtils.isEmpty(str)) {
                request.setContent(str);
              }
              mPresenter.clubReject(request);
            }
          });
          clubMemberAuditDialog.show();
        } else if (v.getId() == R.id.tv_pass) {
          ClubUserIdRequest request = new ClubUserIdRequest();
          request.setClubId(clubId);
          // A single pass goes through the same batch call as a one-element list.
          request.setUserIds(Arrays.asList(itemData.getId()));
          mPresenter.batchPass(request);
        }
      }
    });
  }

  @Override
  protected void getData(int pageNum) {
    mPresenter.getMemberClubApplyList(pageNum, clubId);
  }

  @OnClick(R2.id.tv_by)
  public void OnBatchPass(View view) {
    ClubUserIdRequest request = new ClubUserIdRequest();
    request.setClubId(clubId);
    List<String> userIds = new ArrayList<>();
    // Only rows already loaded into the adapter are included; with none loaded the request still
    // goes out with an empty list and the all-pass flag set.
    for (MemberClubApplyBean memberClubApplyBean : mAdapter.getData()) {
      userIds.add(memberClubApplyBean.getId());
    }
    request.setUserIds(userIds);
    request.setAllPass(true);
    mPresenter.batchPass(request);
  }

  @Override
  public Class<ClubMemberAuditPresenter> onCreatePresenter() {
    return ClubMemberAuditPresenter.class;
  }
}
