/*
 * Fetches the full album information list, with no paging or parameters, and passes it to the
 * view's setData.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.AlbumInformationBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationPictureView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class InformationPicturePresenter extends ComIovPresenter<InformationPictureView> {

    public void getAlbumInformationList() {
        FindRepository.getInstance().getAlbumInformationList()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<AlbumInformationBean>>() {
                    @Override
                    public void onNext(BaseListResponse<AlbumInformationBean> dataResponse) {
                        super.onNext(dataResponse);
                        // Unsuccessful responses and failed requests both give setData null, so
                        // the view sees one value for any failure; on success the list is passed
                        // as returned.
                        if (isSuccessWithDataNotNull(dataResponse)) {
                            mBaseIovView.setData(dataResponse.getData());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

}
