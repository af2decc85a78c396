/*
 * Lists cities in sorted order for picking and returns the tapped city to the calling activity
 * under map_select_city_key. onComplete sets up the list and the side letter bar, then asks the
 * presenter for cities. showCityView sorts them, fills the adapter and rebuilds mLetters, which
 * maps each first letter to the position where its group starts, so touching a letter scrolls
 * there.
 */
package com.belnoria.belnoria.map.view.impl;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.widget.wave.WaveSideBarView;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.R2;
import com.belnoria.belnoria.map.adapter.SelectorCityAdapter;
import com.belnoria.belnoria.map.presenter.impl.SelectCityPresenter;
import com.belnoria.belnoria.map.view.ISelectCityView;
import com.tencent.cloud.iov.base.BaseIovView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SelectCityView extends BaseIovView<SelectCityPresenter> implements ISelectCityView {
    @BindView(R2.id.rv_city)
    RecyclerView mRvCity;
    @BindView(R2.id.slide)
    WaveSideBarView mSideBarView;

    private SelectorCityAdapter mAdapter;
    /**
     * Starts empty, so touches on the bar before showCityView has run do nothing.
     */
    private LinkedHashMap<String, Integer> mLetters = new LinkedHashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void onComplete() {
        mRvCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SelectorCityAdapter(getActivity());
        mAdapter.setOnItemClickListener((o, position) -> {
            SelectCityEntity entity = (SelectCityEntity) o;

            Intent intent = new Intent();
            intent.putExtra("map_select_city_key", entity);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();

        });
        mRvCity.setAdapter(mAdapter);

        mSideBarView.setOnTouchLetterChangeListener(s -> {
            // Letters with no city give null and are ignored.
            Integer position = mLetters.get(s);
            if (position != null){
                ((LinearLayoutManager)mRvCity.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }

        });


        mPresenter.getCity();
    }

    @Override
    public Class<SelectCityPresenter> onCreatePresenter() {
        return SelectCityPresenter.class;
    }

    @Override
    public void showCityView(List<SelectCityEntity> list) {
        // Null or empty results leave the previous list and letter index unchanged.
        if (list == null || list.isEmpty())
            return;

        // Sorting uses SelectCityEntity's natural ordering.
        List<SelectCityEntity> mCitys = list.stream().sorted().collect(Collectors.toList());

        mAdapter.setData(mCitys);

        mLetters = new LinkedHashMap<>();

        // first list position of each initial letter, used by the side bar
        Map<String, List<SelectCityEntity>> mapLetterCity = mCitys.stream().collect(Collectors.groupingBy(SelectCityEntity::getFirstChar, LinkedHashMap::new, Collectors.toList()));
        // Offsets add up group sizes in the order the groups appear, e.g. groups A(3), B(2), C(4)
        // give A at 0, B at 3 and C at 5.
        int totalCount = 0;
        for(String key : mapLetterCity.keySet()){
            mLetters.put(key, totalCount);
            totalCount += mapLetterCity.get(key).size();
        }

    }
}
