/*
 * Loads one album of picture information by id and hands it to the view through
 * setAlbumInformation. Success passes the album data. A failed response and a transport error both
 * pass null, so the view has a single way to learn that the load did not succeed.
 */
package com.belnoria.belnoria.find.presenter.impl.information;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.AlbumInformationBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationPictureListView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class InformationPictureListPresenter extends ComIovPresenter<InformationPictureListView> {

    /**
     * 查询图韬专辑列表
     * @param id
     */
    public void getAlbumInformationBean(String id){
        FindRepository.getInstance().getAlbumInformationBean(id)
                .compose(applySchedulers())// 设置运行在异步线程
                .subscribe(new SimpleObserver<BaseResponse<AlbumInformationBean>>() {
                    @Override
                    public void onNext(BaseResponse<AlbumInformationBean> albumInformationBeanBaseResponse) {
                        super.onNext(albumInformationBeanBaseResponse);
                        // Success requires both a success status and non-null data; anything else
                        // falls to the null branch.
                        if (isSuccessWithDataNotNull(albumInformationBeanBaseResponse)){
                            mBaseIovView.setAlbumInformation(albumInformationBeanBaseResponse.getData());
                        }else {
                            mBaseIovView.setAlbumInformation(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors mirror the failed-response branch, so the view handles both the
                        // same way.
                        mBaseIovView.setAlbumInformation(null);
                    }
                });
    }


}
