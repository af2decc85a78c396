/*
 * Shows the user's friend list with a search box and a letter side bar, and lets the user check
 * friends up to a limit given in the intent. The checked list is returned to the caller. The
 * presenter's results arrive through setDataInfo, which stores the rows and builds mLetters, a map
 * from each first letter to the row where its group starts. The side bar listener reads that map
 * to scroll.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.base.widget.wave.WaveSideBarView;
import com.belnoria.belnoria.bean.account.AtUserBean;
import com.belnoria.belnoria.bean.account.SelectFriendBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.adapter.SelectFriendAdapter;
import com.belnoria.belnoria.mine.presenter.impl.SelectFriendPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SelectFriendView extends BaseSearchRefreshView<SelectFriendAdapter,SelectFriendPresenter> {

    @BindView(R.id.view_select_index_side_bar) WaveSideBarView mSideBarView; // 侧边字母导航条头

    @BindView(R.id.tv_btn_confirm) TextView mTvBtnConfirm ; //提交按钮

    /**
     * Replaced whole on each setDataInfo call. Letters with no friends are absent, so touching
     * them does nothing.
     */
    private LinkedHashMap<String, Integer> mLetters = new LinkedHashMap<>(); //保存头字母和位置相关的集合


    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_friend_list_view;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        List<String> listLetters = new ArrayList<>(Arrays.asList(ResourcesUtils.getArrayString(R.array.waveSideBarLetters)));
        //填个 '#'
        listLetters.add("#");
        mSideBarView.setLetters(listLetters);
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        // Users chosen earlier, passed in by the caller and preselected in the adapter. maxSelect
        // defaults to 0 when its extra is missing.
        final List<AtUserBean> checkList = (List<AtUserBean>) getmIntent().getSerializableExtra("selected_key");
        mAdapter.setCheckList(checkList);

        final int maxSelect = getmIntent().getIntExtra("selected_max_num",0);
        mAdapter.setMaxSelect(maxSelect);

        mSideBarView.setOnTouchLetterChangeListener(letter -> { //侧边滑动监听
            Integer position = mLetters.get(letter); //获得数据的具体位置
            if (null == position) { return; }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRvContent.getLayoutManager();
            // Offset 0 puts the group's first row at the top of the list.
            linearLayoutManager.scrollToPositionWithOffset(position,0);
        });
    }

    @Override
    public Class<SelectFriendPresenter> onCreatePresenter() {
        return SelectFriendPresenter.class;
    }

    @Override
    public void getData(int currentPage, String name) {
        // The side bar is hidden while a search name is given. currentPage is not used, since load
        // more is off.
        mSideBarView.setVisibility(TextUtils.isEmpty(name)?View.VISIBLE:View.GONE);
        mPresenter.getMyFriendList(name);


    }

    @OnClick(R.id.tv_btn_confirm)
    public void onClickSubmit(){
        final List<AtUserBean> selectList = mAdapter.getCheckList();
        Intent intent = new Intent();
        // A null check list is returned as an empty list, so the caller always gets a list. -1 is
        // Activity.RESULT_OK.
        intent.putExtra("selected_key", selectList == null ?  new ArrayList<AtUserBean>() : (Serializable) selectList);
        getActivity().setResult(-1, intent);
        finish();
    }


    /**
     * 设置数据 基于首字母分组
     * @param dataList 基于列表数据
     */
    public void setDataInfo(List<SelectFriendBean> dataList) {
        if(dataList == null || dataList.isEmpty()){
            setData(null);
            mSideBarView.setVisibility(View.GONE);
        }else{
            mSideBarView.setVisibility(View.VISIBLE);
            //填充#
            dataList.forEach(data -> { if (TextUtils.isEmpty(data.getFirstChar()))  data.setFirstChar("#"); });

            setData(dataList); //设置数据
            mLetters = new LinkedHashMap<>();
            int position = 0;
            // LinkedHashMap keeps the groups in order of first appearance, and each start is the
            // running total of the earlier group sizes. For example, A,A,B,C gives A→0, B→2, C→3.
            // These match adapter rows only when dataList already has each letter's friends next
            // to each other.
            Map<String, List<SelectFriendBean>> map = dataList.stream().collect(Collectors.groupingBy(SelectFriendBean::getFirstChar, LinkedHashMap::new, Collectors.toList()));
            for (String key : map.keySet()){
                mLetters.put(key,position);
                position += map.get(key).size();
            }
        }
    }

}
