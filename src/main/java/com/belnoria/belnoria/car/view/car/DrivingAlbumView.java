package com.belnoria.belnoria.car.view.car;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.car.adapter.DrivingAlbumAdapter;
import com.belnoria.belnoria.car.bean.DrivingTrackItemBean;
import com.belnoria.belnoria.car.presenter.car.DrivingAlbumPresenter;

import java.util.List;

/**
 * 行驶相册
 *
 */
public class DrivingAlbumView extends BaseRefreshView<DrivingAlbumAdapter, DrivingAlbumPresenter> {

    private DrivingTrackItemBean mTrackItemBean;

    @Override
    public Class<DrivingAlbumPresenter> onCreatePresenter() {
        return DrivingAlbumPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // The track item is read before completion so getData has it for the first page. It is
        // null if the extra is missing.
        mTrackItemBean = (DrivingTrackItemBean) getmIntent().getSerializableExtra("details_key");
    }

    @Override
    protected void getData(int pageNum) {
        mPresenter.getAlbumList(mTrackItemBean, pageNum);
    }

    @Override
    public <T> void setData(List<T> data) {
        // An empty first page switches to a single-column linear layout, and anything else uses a
        // three-column grid. The layout manager is replaced only when the kind changes, before
        // super.setData hands over the items.
        if (mPageNum == 1 && (data == null || data.size() == 0)) {
            mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else if (!(mRvContent.getLayoutManager() instanceof GridLayoutManager)) {
            mRvContent.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }
        super.setData(data);
    }


}
