/*
 * Shows a searchable, paged list of clubs for picking related clubs and returns the picks to the
 * caller. After setup it reads the preselected clubs, a single-choice flag and a maximum count
 * from the intent, and hands all three to the adapter. getData takes the keyword from the hosting
 * fragment when that fragment provides one. In multi-choice mode, the confirm button returns the
 * adapter's checked list as an OK activity result.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.ClubRelationAdapter;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.presenter.impl.club.ClubRelationListPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关联俱乐部列表
 */
public class ClubRelationListView extends BaseSearchRefreshView<ClubRelationAdapter, ClubRelationListPresenter> {

    @BindView(R2.id.tv_btn_confirm)
    TextView mTvBtnConfirm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_club_relation_list_view;
    }

    @Override
    public Class<ClubRelationListPresenter> onCreatePresenter() {
        return ClubRelationListPresenter.class;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        // The cast is unchecked, and the list is null when the extra is missing; it is passed to
        // setCheckList as is.
        List<ClubBean> selectList = (List<ClubBean>) getmIntent().getSerializableExtra("club_list_from_relation");
        boolean single = getmIntent().getBooleanExtra("club_list_single_option", false);
        // Defaults to 0 when the caller sets no limit; how 0 is treated is up to the adapter.
        int maxNum = getmIntent().getIntExtra("selected_max_num", 0);

        //单选
        mTvBtnConfirm.setVisibility(single ? View.GONE : View.VISIBLE);
        mAdapter.setSingle(single);
        mAdapter.setMaxSelect(maxNum);
        //选中
        mAdapter.setCheckList(selectList);
    }

    @Override
    public void getData(int page, String keyword) {
        if (getFragment() instanceof ISearchFragment) {
            ISearchFragment searchFragment = (ISearchFragment) getFragment();
            keyword = searchFragment.getSearchKey();
        }
        mPresenter.getClubRelationList(page, keyword);
    }

    @OnClick(R2.id.tv_btn_confirm)
    public void onClickSubmit() {
        List<ClubBean> checkList = mAdapter.getCheckList();

        Intent intent = new Intent();
        // A null checked list becomes an empty ArrayList, so the caller always finds a list under
        // "details_key". The cast assumes the adapter's list is Serializable; if it is not, this
        // throws ClassCastException.
        intent.putExtra("details_key", (Serializable) (checkList == null ? new ArrayList<>() : checkList));
        getActivity().setResult(Activity.RESULT_OK, intent);

        // setResult comes before finish so the result is in place when the activity closes.
        finish();
    }
}
