/*
 * Builds three-level region picker data from a flat list of JdAddressBean items and hands it to
 * SelectRegionForJDView. getRegionData reads the cached list on an I/O thread and shows it first
 * if one exists. getRegionDataForUpdate then fetches the list from the network. doParseRegionData
 * groups items by level into provinces, cities and counties, links them by parent code, and falls
 * back to the cache when it is given no data. The list is cached as JSON under the key from
 * getCacheKey.
 */
package com.belnoria.belnoria.base.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.JdAddressBean;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.base.view.impl.SelectRegionForJDView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.ThreadUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description: 用于选择区域的Presenter (京东地址)
 * 
 */
public class SelectRegionForJDPresenter extends ComIovPresenter<SelectRegionForJDView> {

    private static final String CACHE_KEY_REGION = "cache_key_region_for_jd";

    /**
     * @Description: 获取地区数据，先用缓存展示，再从网络更新
     */
    public void getRegionData() {
        // The loading view is hidden early only when cached data exists; otherwise the network
        // call's doFinally hides it.
        showLoadingView();
        ThreadUtils.executeOnIoThread(() -> {
            List<JdAddressBean> cacheData = getRegionCacheData();
            boolean isHasCache = false;
            if (ListUtil.isNotEmpty(cacheData)) {
                isHasCache = true;
                hideLoadingView();
                // Cached regions are parsed through runPostDelayed instead of directly on this I/O
                // thread.
                runPostDelayed(() -> doParseRegionData(cacheData));
            }
            // The network request runs whether or not a cache was found; isHasCache decides
            // whether its result is shown or only stored.
            getRegionDataForUpdate(isHasCache);
        });
    }

    public void getRegionDataForUpdate(boolean isHasCache) {
        ComRepository.getInstance().getRegionDataForJd().compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<JdAddressBean>>() {
                    @Override
                    public void onNext(BaseListResponse<JdAddressBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // A cached picker is already on screen, so fresh data only replaces
                            // the stored JSON for the next call. It is removed first because
                            // setRegionCache writes only when nothing is cached.
                            if (isHasCache) {
                                CacheUtils.getInstance().removeFromCache(getCacheKey());
                                CacheUtils.getInstance()
                                        .put(getCacheKey(),
                                                GsonHelper.jsonString(response.getData()));
                            } else {
                                // No cache was shown, so the network list is displayed;
                                // doParseRegionData also stores it, because the cache is empty.
                                doParseRegionData(response.getData());
                            }
                        } else {
                            // A failed response falls back to whatever is cached, or to an empty
                            // picker.
                            doParseRegionData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doParseRegionData(null);
                    }
                });
    }

    /**
     * 解析省市区数据对象
     *
     * @param list 原始响应数据
     */
    public void doParseRegionData(List<JdAddressBean> list) {
        List<JdAddressBean> provinceList = null;
        // Null or empty input means the cache is used instead; non-empty input is passed to
        // setRegionCache, which leaves an existing cache untouched.
        if (list == null || list.isEmpty()) {
            list = getRegionCacheData();
        } else {
            setRegionCache(list);
        }
        if (list == null || list.isEmpty()) {
            mBaseIovView.showRegionView(null,null,null);
            return;
        }
        List<JdAddressBean> cityList = new ArrayList<>();
        List<List<JdAddressBean>> cityListGroup = new ArrayList<>();
        List<List<List<JdAddressBean>>> countyListGroup = new ArrayList<>();
        //先获取省份
        Map<Integer, List<JdAddressBean>> map = list.stream()
                .collect(Collectors.groupingBy(JdAddressBean::getLevel));
        // Items are bucketed by getLevel: 1 for provinces, 2 for cities, 3 for counties.
        provinceList = map.get(1);
        List<JdAddressBean> cityListAll = map.get(2);
        List<JdAddressBean> countyListAll = map.get(3);
        // Builds parallel lists: cityListGroup.get(i) holds the cities of provinceList.get(i), and
        // countyListGroup.get(i).get(j) holds the counties of that province's j-th city.
        for (int i = 0; i < provinceList.size(); i++) {
            JdAddressBean province = provinceList.get(i);
            List<JdAddressBean> tempCityList = new ArrayList<>();
            List<List<JdAddressBean>> tempCountyListGroup = new ArrayList<>();
            for (int j = 0; j < cityListAll.size(); j++) {
                JdAddressBean city = cityListAll.get(j);
                // Both codes become strings through "" + before comparison. For example, a city
                // with parentCode 11 matches province code 11.
                if (TextUtils.equals("" + city.getParentCode(), "" + province.getCode())) {
                    tempCityList.add(city);
                    List<JdAddressBean> tempCountyList = new ArrayList<>();
                    for (int k = 0; k < countyListAll.size(); k++) {
                        JdAddressBean county = countyListAll.get(k);
                        if (TextUtils.equals(
                                "" + county.getParentCode(), "" + city.getCode())) {
                            tempCountyList.add(county);
                        }
                    }
                    tempCountyListGroup.add(tempCountyList);
                }
            }
            // A province with no matching cities still gets an empty entry, so the indexes stay
            // aligned with provinceList.
            cityListGroup.add(tempCityList);
            countyListGroup.add(tempCountyListGroup);
        }
        mBaseIovView.showRegionView(provinceList,cityListGroup,countyListGroup);
    }

    /**
     * 获取地区的缓存数据
     *
     * @return the list data
     */
    public List<JdAddressBean> getRegionCacheData() {
        // A missing or empty cached string yields null rather than an empty list.
        String data = CacheUtils.getInstance().getStringCache(getCacheKey());
        if (!TextUtils.isEmpty(data)) {
            return GsonHelper.jsonArrayToList(data, JdAddressBean.class);
        }
        return null;
    }

    /**
     * 缓存为空时保存地区数据
     */
    public void setRegionCache(List<JdAddressBean> list) {
        String data = CacheUtils.getInstance().getStringCache(getCacheKey());
        // Writes only when nothing is cached yet, so an existing entry is never overwritten here.
        if (TextUtils.isEmpty(data) && list != null && !list.isEmpty()) {
            data = GsonHelper.jsonString(list);
            CacheUtils.getInstance().put(getCacheKey(), data);
        }
    }

    /**
     * This fixed key is shared by every read, write and removal of the cached region JSON.
     */
    public String getCacheKey() {
        return "select_region_cache_key_for_jd";
    }

}
