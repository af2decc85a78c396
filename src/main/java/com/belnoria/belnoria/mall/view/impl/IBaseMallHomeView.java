/*
 * Base class for mall home screens that keeps their shared tab list. Subclasses must supply the
 * banner view; the tab, category and navigation callbacks do nothing unless a subclass overrides
 * them.
 */
package com.belnoria.belnoria.mall.view.impl;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.event.ChangeCategoryTabEvent;
import com.belnoria.belnoria.bean.mall.ProductTabNavBean;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.entity.MallBannerEntity;
import com.belnoria.belnoria.mall.entity.MallTabBean;
import com.belnoria.belnoria.mall.presenter.impl.BaseMallPresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class IBaseMallHomeView<P extends BaseMallPresenter> extends ComBaseIovView<P> {
    /**
     * Starts empty rather than null, so subclasses can add to it or iterate it without a null
     * check.
     */
    protected List<MallTabBean> mTabList = new ArrayList<>();

    /**
     * No-op by default; only subclasses that show child tabs need to override it.
     */
    public void setChildTabData(List<MallTabBean> goodsCategoryEntityList) {

    }

    public abstract void setMallBannerView(List<MallBannerEntity> bannerList);

    public void setGoodsCategoryData(List<GoodsCategoryEntity> listBeanList){}

    public void setCateGoryTabNav(ChangeCategoryTabEvent changeCategoryTabEvent) {

    }

    public void setProductTabNav(ProductTabNavBean productTabNavBean) {

    }
}
