/*
 * Walks through exam questions in a horizontal ViewPager2. onComplete sets up the adapter, routes
 * confirm-button clicks to doConfirmView and asks the presenter for the questions of the activity
 * id from the intent. showPassExamData loads them into the adapter. Confirming the last page shows
 * a success toast, opens the answer screen with the same id and closes this one.
 */
package com.belnoria.belnoria.find.view.impl;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.ActivityPassExamAdapter;
import com.belnoria.belnoria.find.entity.ActivityPassExamEntity;
import com.belnoria.belnoria.find.presenter.impl.ActivityPassExamPresenter;
import com.belnoria.belnoria.find.view.IActivityPassExamView;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.List;

/**
 * 通过答题参与活动-答题页面
 *
 */
@Deprecated
public class ActivityPassExamView extends ComBaseIovView<ActivityPassExamPresenter> implements IActivityPassExamView {

    @BindView(R2.id.vp)
    ViewPager2 mVp;
    private ActivityPassExamAdapter mAdapter;
    private String mActivityId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pass_exam_activity;
    }

    @Override
    public void onComplete() {
        mActivityId = getmIntent().getStringExtra("id");
        mVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Swiping is turned off, so pages change only through the confirm button.
        mVp.setUserInputEnabled(false);

        mAdapter = new ActivityPassExamAdapter(getActivity());
        // Registers the confirm button id so the child-click listener receives its clicks.
        mAdapter.addChildViewClickIds(R.id.btn_confirm);
        mAdapter.setOnItemChildClickListener((entity, position, childView) -> {
            if (R.id.btn_confirm == childView.getId()) {
                doConfirmView(position);
            }
        });
        mVp.setAdapter(mAdapter);

        mPresenter.getExamData(mActivityId);

    }

    @Override
    public Class<ActivityPassExamPresenter> onCreatePresenter() {
        return ActivityPassExamPresenter.class;
    }

    @Override
    public void showPassExamData(List<ActivityPassExamEntity> entityList) {
        mAdapter.setData(entityList);
    }

    @Override
    public void doConfirmView(int position) {
        // With 3 questions, positions 0 and 1 move to the next page and position 2 ends the exam.
        if (position < mAdapter.getItemCount() - 1) {
            mVp.setCurrentItem(position + 1);
        } else {
            showToast("提交成功");
            RouterUtils.navigation("/activity/activity_pass_exam_answer", "id", mActivityId);
            finish();
        }
    }
}
