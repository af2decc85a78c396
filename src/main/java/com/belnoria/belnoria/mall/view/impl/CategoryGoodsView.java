/*
 * Shows one category page as a refreshable goods list that the base class loads page by page. Its
 * page index, category ids and isNew flag come from the fragment's arguments, and sort and price
 * conditions arrive as maps through the activity-scoped PriceConditionViewModel. The page named by
 * a map's position refreshes at once; every other page only marks itself to refresh on its next
 * onResume. Each loaded page of results has role prices copied onto its items, and the first page
 * chooses a list or a two-column grid depending on whether it is empty.
 */
package com.belnoria.belnoria.mall.view.impl;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.adapter.LiveListAdapter;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.entity.PriceConditionViewModel;
import com.belnoria.belnoria.mall.listener.RoleInfoBean;
import com.belnoria.belnoria.mall.presenter.impl.CategoryGoodsPresenter;

import java.util.HashMap;
import java.util.List;

public class CategoryGoodsView extends BaseRefreshView<LiveListAdapter, CategoryGoodsPresenter> {

    /**
     * Index of this page in the parent's pager; it is compared with "position" in each published
     * map.
     */
    private int position;
    private String lv3Id, lv2Id;
    private HashMap<String, Object> params;
    /**
     * True while this page has conditions it has not loaded yet; onResume uses up the flag.
     */
    private boolean isReload;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Starts as true so the first onResume loads the list.
        isReload = true;
        params = new HashMap<>();
        position = getmBundle().getInt("id");
        lv3Id = getmBundle().getString("selected_key");
        lv2Id = getmBundle().getString("subcategory_title");

        if (getmBundle().getInt("isNew") == 1) {
            params.put("isNew", 1);
        }
        // 监听价格条件选项
        PriceConditionViewModel viewModel = new ViewModelProvider(getActivity()).get(PriceConditionViewModel.class);
        // Observation is tied to the fragment's view lifecycle, and LiveData delivers the latest
        // map when observation starts. params becomes a copy of the incoming map, keeping this
        // page's isNew flag.
        viewModel.getData().observe(getFragment().getViewLifecycleOwner(), map -> {
            params = new HashMap<>(map);
            if (getmBundle().getInt("isNew") == 1) {
                params.put("isNew", 1);
            }
            // Every map published by CategoryGoodsMainView carries "position", so this unboxing
            // always has a value. Example: a map with position 2 refreshes page 2 now and marks
            // pages 0 and 1 to reload.
            if ((Integer) map.get("position") == position) {
                onRefresh();
                isReload = false;
            } else {
                isReload = true;
            }
        });
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setId(lv2Id);
    }

    @Override
    public void onResume() {
        // The flag is cleared before refreshing, so a second resume does not load again.
        if (isReload) {
            isReload = false;
            onRefresh();
        }
    }

    @Override
    protected void initScrollTo(boolean isFirstRequest) {
        // Always passes true, whatever the caller passed.
        super.initScrollTo(true);
    }

    @Override
    protected void getData(int mPageNum) {
        // New-arrivals pages query by isNew alone. All other pages add navigationId, which is put
        // back on every call because the observer may have replaced params with a new map.
        if (!params.containsKey("isNew")) {
            params.put("navigationId", lv3Id);
        }
        mPresenter.getGoodMallList(mPageNum, params);
    }

    @Override
    public <T> void setData(List<T> list) {
        setRolePrice(list);
        // The layout is chosen only on the first page: an empty result uses a single-column list,
        // otherwise a two-column grid, and later pages keep that choice.
        if (mPageNum == 1) {
            if (list == null || list.isEmpty()) {
                mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                mRvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            }
        }
        super.setData(list);
    }

    /**
     * Items that have role info get their sale price and available integral overwritten from it.
     * The sale price is cast to int, so any fraction is dropped. Items of other types, or without
     * role info, are left unchanged.
     */
    private <T> void setRolePrice(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        list.forEach(t -> {
            if (t instanceof GoodMallBean) {
                GoodMallBean entity = (GoodMallBean) t;
                if (entity.getRoleInfo() != null) {
                    RoleInfoBean info = entity.getRoleInfo();
                    entity.setSalePrice((int) info.getSalePrice());
                    entity.setAvailableIntegral(info.getAvailableIntegral());
                }
            }
        });
    }

    @Override
    public Class<CategoryGoodsPresenter> onCreatePresenter() {
        return CategoryGoodsPresenter.class;
    }

    @Override
    protected boolean isResumeRequest() {
        return true;
    }
}
