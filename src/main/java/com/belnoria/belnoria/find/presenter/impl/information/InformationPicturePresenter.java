/*
 * Fetches the full album information list, unpaged, and passes it to the view with setData. A
 * successful response with data delivers the list, while a failed response or an error delivers
 * null, so every outcome reaches the view through setData.
 */
package com.belnoria.belnoria.find.presenter.impl.information;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.AlbumInformationBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationPictureView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;

public class InformationPicturePresenter extends ComIovPresenter<InformationPictureView> {

    /**
     * 获取轻韬的资讯内容
     */
    public void getAlbumInformationList(){
        FindRepository.getInstance().getAlbumInformationList()
                .compose(applySchedulers())// 设置运行在异步线程
                .subscribe(new SimpleObserver<BaseListResponse<AlbumInformationBean>>() {
                    @Override
                    public void onNext(BaseListResponse<AlbumInformationBean> albumInformationBeanBaseListResponse) {
                        super.onNext(albumInformationBeanBaseListResponse);
                        // Success is judged on both status and non-null data, so a success status
                        // with null data still takes the null branch.
                        if (isSuccessWithDataNotNull(albumInformationBeanBaseListResponse)){
                            List<AlbumInformationBean> data = albumInformationBeanBaseListResponse.getData();
                            mBaseIovView.setData(data);
                        }else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path sends the same null as a failed response, so the view
                        // need not tell them apart.
                        mBaseIovView.setData(null);
                    }
                });
    }
}
