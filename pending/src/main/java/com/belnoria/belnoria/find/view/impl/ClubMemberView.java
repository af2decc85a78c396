/*
 * Shows one club's members in a paged list. The club id, and whether the viewer is the creator,
 * come from the intent before the view completes. Only a creator sees the toolbar button and the
 * pending-application row with its count. The toolbar button toggles a selection mode in the
 * adapter; in that mode, the remove button asks for confirmation and sends batchDelete with the
 * ids of checked members. The audit button opens the application review screen for the same club.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.ClubMemberAdapter;
import com.belnoria.belnoria.find.entity.club.ClubUserIdRequest;
import com.belnoria.belnoria.find.entity.club.MemberClubBean;
import com.belnoria.belnoria.find.presenter.impl.ClubMemberPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class ClubMemberView extends BaseRefreshView<ClubMemberAdapter, ClubMemberPresenter> {

    private String clubId;
    private boolean isCreator = false;


    @BindView(R2.id.tv_remove)
    ShapeTextView tvRemove;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.rl_club_member_audit)
    RelativeLayout rlClubMemberAudit;
    private TextView title;
    /**
     * True while not selecting, so the next toolbar tap enters selection mode.
     */
    private boolean check = true;


    @Override
    public int getLayoutResId() {
        return R.layout.view_club_member;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        clubId = getmIntent().getStringExtra("id");
        isCreator = getmIntent().getBooleanExtra("club_member_manager_is_creator", false);
        // initTitle reads isCreator, so it must come after that extra is read.
        initTitle();
        if (isCreator) {
            // Only creators request the application total, matching the row that is shown only to
            // them on the next line.
            mPresenter.getMemberClubApplyTotal(clubId);
        }
        rlClubMemberAudit.setVisibility(isCreator ? View.VISIBLE : View.GONE);
    }

    private void initTitle() {
        View inflate = View.inflate(getActivity(), R.layout.view_member_textview, null);
        title = inflate.findViewById(R.id.tv);
        // INVISIBLE rather than GONE hides the button from non-creators while keeping its space in
        // the toolbar.
        title.setVisibility(isCreator ? View.VISIBLE : View.INVISIBLE);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxList();
            }
        });
        IovToolbar iovToolbar = SystemUiUtils.showActionBar(getActivity(), "俱乐部成员");
        iovToolbar.setHomeAsUpListener(view -> finish());
        iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        iovToolbar.setCustomMenuView(inflate);
    }

    /**
     * 切换成员的批量移除选择模式
     */
    public void checkBoxList() {
        if (check) {
            title.setText("完成");
            // notifyDataSetChanged redraws every row, so the checkboxes appear or disappear
            // together.
            mAdapter.setCheckBox(true);
            mAdapter.notifyDataSetChanged();
            tvRemove.setVisibility(View.VISIBLE);
            check = false;
        } else {
            title.setText("管理");
            mAdapter.setCheckBox(false);
            mAdapter.notifyDataSetChanged();
            tvRemove.setVisibility(View.GONE);
            check = true;
        }
    }


    @OnClick(R2.id.tv_remove)
    public void onBatchDelete(View view) {
        ComTipDialog comTipDialog = new ComTipDialog(getActivity());
        comTipDialog.setContentText("确定移除当前所选用户？");
        comTipDialog.setBtnText("取消", ResourcesUtils.getString(R.string.club_member_remove));
        comTipDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {
                ClubUserIdRequest clubUserIdRequest = new ClubUserIdRequest();
                clubUserIdRequest.setClubId(clubId);
                List<String> userIds = new ArrayList<>();
                // Only loaded rows marked as checked are sent; if none are checked, the request
                // still goes out with an empty list.
                for (MemberClubBean memberClubBean : mAdapter.getData()) {
                    if (memberClubBean.isCheck()) {
                        userIds.add(memberClubBean.getId());
                    }
                }
                clubUserIdRequest.setUserIds(userIds);
                mPresenter.batchDelete(clubUserIdRequest);
            }
        });
        comTipDialog.show();
    }

    @Override
    protected void getData(int page) {
        mPresenter.getMemberClubList(page, clubId);
    }

    @OnClick(R2.id.btn_audit)
    public void onAudit(View view) {
        // Passes the club id under "id", the key that ClubMemberAuditView reads.
        ARouter.getInstance().build("/find/club_member_audit").withString("id", clubId).navigation();
    }

    public void putMemberClubApplyTotal(int count) {
        // For example, a count of 3 shows "你有3个成员申请". Zero hides the row, while a non-zero count
        // leaves its visibility unchanged.
        tvNumber.setText("你有" + count + "个成员申请");
        if (count == 0) {
            rlClubMemberAudit.setVisibility(View.GONE);
        }
    }

    @Override
    public Class<ClubMemberPresenter> onCreatePresenter() {
        return ClubMemberPresenter.class;
    }
}
