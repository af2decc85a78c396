/*
 * Creates a club by chaining up to three steps: logo upload, picture upload, then the create
 * request. addClub picks the first step that applies, and each step starts the next one from its
 * success callback. Uploaded results are written into the same ClubCreateRequest, so the request
 * is filled in place before onAddClub sends it. If any upload fails, the chain stops there: the
 * loading view is hidden, a toast is shown, and the request is never sent.
 */
package com.belnoria.belnoria.find.presenter.impl.club;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.HobbiesBean;
import com.belnoria.belnoria.find.entity.club.ClubCreateRequest;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.club.ClubCreateView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.Collections;
import java.util.List;

public class ClubCreatePresenter extends ComIovPresenter<ClubCreateView> {
    /**
     * Example: a logo plus two pictures goes logo upload, then picture upload, then submit; no
     * logo and an empty or null list goes straight to submit.
     */
    public void addClub(String logo, List<String> pictures, ClubCreateRequest request) {
        if (!TextUtils.isEmpty(logo)) {
            uploadLogo(logo, pictures, request);
        } else if (pictures != null && !pictures.isEmpty()) {
            uploadImage(pictures, request);
        } else {
            onAddClub(request);
        }
    }

    private void uploadLogo(String logo, List<String> mPicList, ClubCreateRequest mRequest) {
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(Collections.singletonList(logo), new CosXmlHelper.UploadListListener() {

            @Override
            public void onSuccess(ArrayMap<String, String> map) {
                List<String> list = cosXmlHelper.responseMap2List(map);
                // If the upload maps to no URL, the request's logo stays as the caller set it and
                // the chain still continues.
                if (list != null && !list.isEmpty()) {
                    mRequest.setLogo(list.get(0));
                }
                if (mPicList != null && !mPicList.isEmpty()) {
                    uploadImage(mPicList, mRequest);
                } else {
                    onAddClub(mRequest);
                }
            }

            @Override
            public void onFail() {
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }

    private void uploadImage(List<String> mPicList, ClubCreateRequest mRequest) {
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(mPicList, new CosXmlHelper.UploadListListener() {

            @Override
            public void onSuccess(ArrayMap<String, String> map) {
                // The pictures field is replaced with whatever responseMap2List returns for this
                // batch.
                mRequest.setPictures(cosXmlHelper.responseMap2List(map));
                onAddClub(mRequest);
            }

            @Override
            public void onFail() {
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }

    private void onAddClub(ClubCreateRequest request) {
        FindRepository.getInstance().onAddClub(request).compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // On success the screen closes after a fixed toast. A rejected response
                        // keeps it open and shows the server message, and a transport error shows
                        // a fixed retry toast.
                        if (isSuccess(baseResponse)) {
                            showToast("发布成功");
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络请求错误，请重试");
                    }
                });
    }

    /**
     * isShowDialog is passed to the view and also gates error reporting. When it is false, both
     * server and network failures are silent and the view is not called.
     */
    public void getHobbiesList(boolean isShowDialog) {
        FindRepository.getInstance().getHobbiesList().compose(applySchedulers())
                .doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseListResponse<HobbiesBean>>() {
            @Override
            public void onNext(BaseListResponse<HobbiesBean> baseListResponse) {
                super.onNext(baseListResponse);
                if (isSuccessWithDataNotNull(baseListResponse)) {
                    mBaseIovView.setHobbiesDataList(baseListResponse.getData(), isShowDialog);
                } else if (isShowDialog) {
                    showErrorMsg(baseListResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isShowDialog) {
                    showNetError();
                }
            }
        });
    }
}
