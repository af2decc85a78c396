/*
 * Shows one club's members as a paged, refreshable list, with extra controls for the club's
 * creator. initBeforeComplete reads the club id and the creator flag from the launching intent and
 * builds the toolbar; getData and the click handlers later use both values. For a creator, the
 * first page also asks the presenter for the pending-application count, which comes back through
 * putMemberClubApplyTotal to fill the audit banner. A creator can also toggle a selection mode
 * that shows checkboxes and a remove button. The remove button batch-deletes the checked members.
 * For anyone else the banner is hidden and the manage text is invisible.
 */
package com.belnoria.belnoria.find.view.impl.club;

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
import com.belnoria.belnoria.find.presenter.impl.club.ClubMemberPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class ClubMemberView extends BaseRefreshView<ClubMemberAdapter, ClubMemberPresenter> {

    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_remove)
    ShapeTextView tvRemove;
    @BindView(R2.id.rl_club_member_audit)
    RelativeLayout rlClubMemberAudit;
    /**
     * Read from the "id" intent extra; it is null if the extra is absent, and it is sent as is
     * with every request.
     */
    private String clubId;
    /**
     * 创建者管理
     */
    private boolean isCreator = false;


    @Override
    public int getLayoutResId() {
        return R.layout.view_club_member;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        clubId = getmIntent().getStringExtra("id");
        isCreator = getmIntent().getBooleanExtra("club_member_manager_is_creator", false);
        initTitle();
    }

    /**
     * Paging starts at 1.
     */
    @Override
    protected void getData(int page) {
        //申请列表
        if (1 == page) {
            onRefreshApplyData();
        }
        mPresenter.getMemberClubList(page, clubId);
    }

    private void onRefreshApplyData() {
        if (isCreator) {
            mPresenter.getMemberClubApplyTotal(clubId);
        } else {
            rlClubMemberAudit.setVisibility(View.GONE);
        }
    }

    private TextView title;
    /**
     * True means the next tap on the title enters selection mode; false means the list is already
     * showing checkboxes.
     */
    private boolean check = true;

    /**
     * 初始化标题
     */
    private void initTitle() {
        View view = View.inflate(getActivity(), R.layout.view_member_textview, null);

        title = view.findViewById(R.id.tv);
        // INVISIBLE rather than GONE keeps the text's space in the toolbar while hiding it from
        // non-creators.
        title.setVisibility(isCreator ? View.VISIBLE : View.INVISIBLE);
        title.setOnClickListener(v -> checkBoxList());

        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "俱乐部成员");
        toolbar.setHomeAsUpListener(v -> finish());
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        toolbar.setCustomMenuView(view);
    }

    @Override
    public Class<ClubMemberPresenter> onCreatePresenter() {
        return ClubMemberPresenter.class;
    }

    /**
     * Each call flips between the two modes. Going from manage to done shows checkboxes and the
     * remove button; the next call reverses it.
     */
    public void checkBoxList() {
        if (check) {
            title.setText("完成");
            mAdapter.setCheckBox(true);
            // The adapter must be notified so rows already on screen are redrawn with or without
            // their checkboxes.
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


    @OnClick({R2.id.tv_remove})
    public void onBatchDelete(View view) {
        ComTipDialog dialog = new ComTipDialog(getActivity());
        dialog.setContentText("确定移除当前所选用户？");
        dialog.setBtnText("取消", ResourcesUtils.getString(R.string.club_member_remove));
        // Checked ids are gathered only when the dialog button fires, from whatever rows are
        // checked at that moment. If none are checked, the request carries an empty id list.
        dialog.setOnBtnClickListener(() -> {
            ClubUserIdRequest request = new ClubUserIdRequest();
            request.setClubId(clubId);
            List<String> list = new ArrayList<>();
            for (MemberClubBean datum : mAdapter.getData()) {
                if (datum.isCheck()) {
                    list.add(datum.getId());
                }
            }
            request.setUserIds(list);
            mPresenter.batchDelete(request);
        });
        dialog.show();
    }

    @OnClick(R2.id.btn_audit)
    public void onAudit(View view) {
        // Passes the club id under the same "id" key this view reads from its own intent.
        ARouter.getInstance().build("/find/club_member_audit")
                .withString("id", clubId)
                .navigation();
    }

    /**
     * 申请
     */
    public void putMemberClubApplyTotal(int total) {
        tvNumber.setText("你有" + total + "个成员申请");
        rlClubMemberAudit.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
    }
}
