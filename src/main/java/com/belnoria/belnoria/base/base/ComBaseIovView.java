/*
 * Adds sold-out states to the base view. Each method keeps the parent behavior, then switches the
 * LoadService, when one exists, to the matching sold-out callback: one for ordinary content and
 * one for mall content.
 */
package com.belnoria.belnoria.base.base;

import com.belnoria.belnoria.base.callback.MallSoldOutCallback;
import com.belnoria.belnoria.base.callback.SoldOutCallback;
import com.kingja.loadsir.core.LoadService;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.presenter.IBaseIovPresenter;

public abstract class ComBaseIovView<P extends IBaseIovPresenter> extends BaseIovView<P> {

    @Override
    public void loadSoldOut() {
        super.loadSoldOut();
        LoadService loadService = getLoadService();
        // Without a LoadService, only the parent behavior runs.
        if (loadService != null) {
            loadService.showCallback(SoldOutCallback.class);
        }
    }

    @Override
    public void mallLoadSoldOut() {
        super.mallLoadSoldOut();
        LoadService loadService = getLoadService();
        if (loadService != null) {
            loadService.showCallback(MallSoldOutCallback.class);
        }
    }
}
