/*
 * Displays a refreshable list of after-sale service records for the id passed in the intent. The
 * id is read before the base setup completes, so getData can pass it with each page number to the
 * presenter. Tapping a row opens its details page for a result with the record attached. Any
 * result coming back reloads the list.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.adapter.AfterServiceAdapter;
import com.belnoria.belnoria.mall.entity.JdAfterServiceBean;
import com.belnoria.belnoria.mall.presenter.impl.AfterServiceListPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class AfterServiceListView extends BaseRefreshView<AfterServiceAdapter, AfterServiceListPresenter> {

    private String mId;

    @Override
    public Class<AfterServiceListPresenter> onCreatePresenter() {
        return AfterServiceListPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        setBackgroundColor(ResourcesUtils.getColor(R.color.black_4));
        // Must run before any getData call, otherwise the presenter is asked for a null id.
        mId = getmIntent().getStringExtra("id");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // mAdapter is set up by the base class before initAfterComplete, so the listener is
        // attached here and not earlier.
        mAdapter.setOnItemClickListener(new OnItemClickListener<JdAfterServiceBean>() {
            @Override
            public void onItemClick(JdAfterServiceBean item, int position) {
                // The details page is opened with request code 1, and the record is passed both as
                // its service id and as the whole object.
                ARouter.getInstance().build("/mall/all_path_after_service_details")
                        .withString("id", item.getAfsServiceId())
                        .withSerializable("selected_key", item)
                        .navigation(getActivity(), 1);
            }
        });
    }

    @Override
    protected boolean isEnableLoadMore() {
        // Loading more is off, so only refreshes call getData.
        return false;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getAfterServiceList(mId, page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request or result code, including a cancelled details page.
        onRefresh();
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the first row gets 12 dp of top space; the rest keep zero offsets.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2PxInt(getActivity(), 12.0F);
                }
            }
        };
    }
}
