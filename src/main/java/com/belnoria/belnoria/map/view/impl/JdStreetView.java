/*
 * Single-page list of streets for a city and area passed in the intent, loaded through
 * JdStreetPresenter with load-more disabled. Tapping a row writes that JdAddressBean into the
 * launching intent under "details_key", returns it with RESULT_OK and closes the activity.
 */
package com.belnoria.belnoria.map.view.impl;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.entity.JdAddressBean;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.adapter.JdStreetAdapter;
import com.belnoria.belnoria.map.presenter.impl.JdStreetPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovDividerItemDecoration;

public class JdStreetView  extends BaseRefreshView<JdStreetAdapter, JdStreetPresenter> {
    String mCityName;
    String mAreaName;
    String mAreaCode;
    @Override
    public Class<JdStreetPresenter> onCreatePresenter() {
        return JdStreetPresenter.class;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }


    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setOnItemClickListener(new OnItemClickListener<JdAddressBean>() {
            @Override
            public void onItemClick(JdAddressBean holder, int position) {
                // The activity's own intent is reused as the result, so its other extras go back
                // to the caller too.
                getmIntent().putExtra("details_key",holder);
                getActivity().setResult(Activity.RESULT_OK,getmIntent());
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // getData forwards these three values unchanged; a missing extra arrives as null.
        mCityName = getmIntent().getStringExtra("map_city_name");
        mAreaName = getmIntent().getStringExtra("map_area_name");
        mAreaCode = getmIntent().getStringExtra("map_area_code");
    }

    /**
     * 获取数据
     *
     * @param pageNum 页号
     */
    @Override
    protected void getData(int pageNum) {
        // pageNum is ignored: the whole list is requested each time.
        mPresenter.getJdStreetList(mCityName,mAreaName,mAreaCode);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new IovDividerItemDecoration(1, ResourcesUtils.getColor(R.color.color_14000000));
    }
}
