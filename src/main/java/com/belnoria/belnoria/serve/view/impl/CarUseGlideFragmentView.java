/*
 * Shows manual entries for a type read from the bundle. onComplete reads the type, sets up the
 * list and asks the presenter for data, and the presenter returns it through setData. The list
 * starts as a single column and switches to a two-column grid once data arrives.
 */
package com.belnoria.belnoria.serve.view.impl;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.adapter.CarUseGuideAdapter;
import com.belnoria.belnoria.serve.entity.EBookBean;
import com.belnoria.belnoria.serve.presenter.impl.CarUseGlideFragmentPresenter;

import java.util.List;

public class CarUseGlideFragmentView extends ComBaseIovView<CarUseGlideFragmentPresenter> {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private CarUseGuideAdapter mAdapter;
    private int mType;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_car_use_guide;
    }

    @Override
    public void onComplete() {
        mType = getmBundle().getInt("type_key");
        initRecyclerView();
        mPresenter.getDataNew(mType);
    }

    /**
     * Starts with a linear layout; setData swaps in the grid only when there is data.
     */
    private void initRecyclerView() {
        mAdapter = new CarUseGuideAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public Class<CarUseGlideFragmentPresenter> onCreatePresenter() {
        return CarUseGlideFragmentPresenter.class;
    }

    public void setData(List<EBookBean> datas) {
        // Null or empty data keeps the linear layout, with (2, 1) giving a two-column grid
        // otherwise; the adapter receives the list in both cases.
        if (datas!=null&&!datas.isEmpty()){
             recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        }
          mAdapter.setData(datas);
    }
}
