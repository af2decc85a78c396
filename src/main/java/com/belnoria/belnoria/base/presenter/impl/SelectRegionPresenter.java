/*
 * Builds province, city and county picker data from a flat SelectCityEntity list for
 * SelectRegionView, and keeps a separate cache for each linkType. getRegionData shows cached data
 * immediately on the calling thread when it exists. getRegionDataForUpdate then fetches the list
 * from the network. doParseRegionData stores its input through setRegionCache, which trims levels
 * by linkType on the very list it is given. It then groups the items by area level and links
 * children by parent id. Failed fetches fall back to the cache, or to three nulls when the cache
 * is empty.
 */
package com.belnoria.belnoria.base.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.presenter.ISelectRegionPresenter;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.base.view.impl.SelectRegionView;
import com.tencent.cloud.iov.kernel.model.BaseList2Response;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description: 用于选择区域的Presenter
 * 
 */
public class SelectRegionPresenter extends ComIovPresenter<SelectRegionView> implements
        ISelectRegionPresenter {

    /**
     * @Description: 获取地区数据，先用缓存展示，再从网络更新
     *
     * @param linkType 类型，决定缓存保存的层级
     */
    @Override
    public void getRegionData(int linkType) {
        showLoadingView();
        // The cache is read and parsed synchronously on the calling thread before the network
        // request starts.
        List<SelectCityEntity> cacheData = getRegionCacheData(linkType);
        boolean isHasCache = false;
        if (ListUtil.isNotEmpty(cacheData)) {
            isHasCache = true;
            hideLoadingView();
            doParseRegionData(cacheData, linkType);
        }
        // The request always runs; isHasCache decides whether the fresh list is only cached or
        // also displayed.
        getRegionDataForUpdate(isHasCache, linkType);
    }

    /**
     * 从网络更新地区列表
     */
    public void getRegionDataForUpdate(boolean isHasCache, int mLinkType) {
        ComRepository.getInstance().getRegionData().compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<BaseList2Response<SelectCityEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<BaseList2Response<SelectCityEntity>> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            if (isHasCache) {
                                // The picker already shows cached data, so the new list only
                                // replaces the cache for the next call.
                                setRegionCache(response.getData().getList(), mLinkType);
                            } else {
                                doParseRegionData(response.getData().getList(), mLinkType);
                            }
                        } else {
                            // Error responses and exceptions both pass null, which makes
                            // doParseRegionData use the cache.
                            doParseRegionData(null, mLinkType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doParseRegionData(null, mLinkType);
                    }
                });
    }

    /**
     * 解析省市区数据对象
     * 
     * @param list 原始响应数据
     */
    @Override
    public void doParseRegionData(List<SelectCityEntity> list, int linkType) {
        List<SelectCityEntity> provinceList = null;
        if (list == null || list.isEmpty()) {
            list = getRegionCacheData(linkType);
        } else {
            // setRegionCache removes items from this same list. For linkType 1 every county list
            // built below is empty, and for linkType 2 every city list is empty too.
            setRegionCache(list, linkType);
        }

        if (list == null || list.isEmpty()) {
            mBaseIovView.showRegionView(null,null,null);
            return;
        }
        List<SelectCityEntity> cityList = new ArrayList<>();
        List<List<SelectCityEntity>> cityListGroup = new ArrayList<>();
        List<List<List<SelectCityEntity>>> countyListGroup = new ArrayList<>();
        // Items are bucketed by getAreaLevel: 1 for provinces, 2 for cities, 3 for counties.
        Map<Integer, List<SelectCityEntity>> map = list.stream()
                .collect(Collectors.groupingBy(SelectCityEntity::getAreaLevel));

        provinceList = map.get(1);
        // A missing level becomes an empty list, so the loops need no null checks and a province
        // with no cities still gets an empty group.
        if (provinceList == null) {
            provinceList = new ArrayList<>();
        }
        List<SelectCityEntity> cityListAll = map.get(2);
        if (cityListAll == null) {
            cityListAll = new ArrayList<>();
        }
        List<SelectCityEntity> countyListAll = map.get(3);
        if (countyListAll == null) {
            countyListAll = new ArrayList<>();
        }
        // cityListGroup.get(i) lists the cities of provinceList.get(i), and
        // countyListGroup.get(i).get(j) lists the counties of that province's j-th city. A city
        // whose parent id matches no province is left out.
        for (int i = 0; i < provinceList.size(); i++) {
            SelectCityEntity province = provinceList.get(i);
            List<SelectCityEntity> tempCityList = new ArrayList<>();
            List<List<SelectCityEntity>> tempCountyListGroup = new ArrayList<>();
            for (int j = 0; j < cityListAll.size(); j++) {
                SelectCityEntity city = cityListAll.get(j);
                // A city belongs to a province when its getParentId equals the province's
                // getAreaIdForInt. For example, parentId 5 falls under the province with area id
                // 5.
                if (city.getParentId() == province.getAreaIdForInt()) {
                    tempCityList.add(city);
                    List<SelectCityEntity> tempCountyList = new ArrayList<>();
                    for (int k = 0; k < countyListAll.size(); k++) {
                        SelectCityEntity county = countyListAll.get(k);
                        if (county.getParentId() == city.getAreaIdForInt()) {
                            tempCountyList.add(county);
                        }
                    }
                    tempCountyListGroup.add(tempCountyList);
                }
            }
            // One entry is added per province, even an empty one, so the three lists passed to the
            // view stay index-aligned.
            cityListGroup.add(tempCityList);
            countyListGroup.add(tempCountyListGroup);
        }

        mBaseIovView.showRegionView(provinceList,cityListGroup,countyListGroup);

    }

    /**
     * 获取地区的缓存数据key
     */
    @Override
    public String getCacheKey(int linkType) {
        // There is one cache entry per linkType; for example, linkType 1 gives
        // "select_region_cache_key@1".
        return "select_region_cache_key" + "@" + linkType;
    }

    /**
     * 获取地区的缓存数据
     * 
     * @return the list data
     */
    @Override
    public List<SelectCityEntity> getRegionCacheData(int linkType) {
        String data = CacheUtils.getInstance().getStringCache(getCacheKey(linkType));
        if (!TextUtils.isEmpty(data)) {
            // An absent or empty cached string returns null, which callers treat as having no
            // cache.
            return GsonHelper.jsonArrayToList(data, SelectCityEntity.class);
        }
        return null;
    }

    /**
     * 保存地区的缓存数据
     */
    @Override
    public void setRegionCache(List<SelectCityEntity> list, int linkType) {
        // Null input leaves the existing cache untouched.
        if (list == null) {
            return;
        }
        //根据类型删除不需要的省市区数据
        switch (linkType) {
            // Drops every item above level 2, so only provinces and cities are kept.
            case 1:
                //只保存省、市两级
                list.removeIf(item -> item.getAreaLevel() > 2);
                break;
            // Keeps level-1 items only.
            case 2:
                //只保存省级
                list.removeIf(item -> item.getAreaLevel() != 1);
                break;
            // Any other linkType caches all levels unchanged.
            default:

                break;
        }
        String data = GsonHelper.jsonString(list);
        // Always replaces the existing entry for this linkType, so the last list written wins.
        CacheUtils.getInstance().removeFromCache(getCacheKey(linkType));
        CacheUtils.getInstance().put(getCacheKey(linkType), data);
    }
}
