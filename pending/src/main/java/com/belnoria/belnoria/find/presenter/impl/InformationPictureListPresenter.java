/*
 * Fetches one album's information by id and passes it to the view's setAlbumInformation.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.AlbumInformationBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationPictureListView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class InformationPictureListPresenter extends ComIovPresenter<InformationPictureListView> {
    public void getAlbumInformationBean(String albumId) {
        FindRepository.getInstance().getAlbumInformationBean(albumId)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<AlbumInformationBean>>() {
                    @Override
                    public void onNext(BaseResponse<AlbumInformationBean> dataResponse) {
                        super.onNext(dataResponse);
                        // The view gets exactly one call for each response or error: the album on
                        // success with data, and null otherwise, so null is its only failure
                        // signal.
                        if (isSuccessWithDataNotNull(dataResponse)) {
                            mBaseIovView.setAlbumInformation(dataResponse.getData());
                        } else {
                            mBaseIovView.setAlbumInformation(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setAlbumInformation(null);
                    }
                });
    }
}
