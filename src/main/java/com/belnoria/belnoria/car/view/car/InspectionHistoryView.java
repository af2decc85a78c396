package com.belnoria.belnoria.car.view.car;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.car.InspectionHistoryAdapter;
import com.belnoria.belnoria.car.bean.InspectionResultBean;
import com.belnoria.belnoria.car.presenter.car.InspectionHistoryPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovDividerItemDecoration;

/**
 * Shows paged inspection history. getData asks the presenter for the requested page, rows are
 * separated by dividers in the line color, and tapping a row opens the inspection detail screen
 * through ARouter with that row's id.
 */
public class InspectionHistoryView extends BaseRefreshView<InspectionHistoryAdapter, InspectionHistoryPresenter> {
    @Override
    public Class<InspectionHistoryPresenter> onCreatePresenter() {
        return InspectionHistoryPresenter.class;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getInspectionHistory(page);
    }

    @Override
    protected void initAfterComplete() {
        // Base setup runs before the item click listener is attached to mAdapter.
        super.initAfterComplete();
        mAdapter.setOnItemClickListener(new OnItemClickListener<InspectionResultBean>() {
            @Override
            public void onItemClick(InspectionResultBean itemData, int position) {
                // The route path and the "id" key must match what the target screen reads.
                ARouter.getInstance().build("/vehicle/path_vehicle_inspection_activity")
                        .withString("id", itemData.getId())
                        .navigation();
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Divider color comes from the app's line color resource.
        return new IovDividerItemDecoration(ResourcesUtils.getColor(R.color.line));
    }
}
