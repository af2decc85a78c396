/*
 * Supplies option lists for the user profile form and saves the edited profile. The family
 * structure options are a fixed list built locally, while professions and car purposes come from
 * the server. Saving goes through onSaveUserInfo. When the request still holds a local file path,
 * the image is first uploaded with CosXmlHelper, the returned access URL becomes the icon, the
 * path is cleared, and onSaveUserInfo runs again to send the request. A successful save shows a
 * toast, posts ModifyUserInfoEvent on RxBus and finishes the view.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.ModifyUserInfoRequest;
import com.belnoria.belnoria.mine.bean.UserCarPurposesBean;
import com.belnoria.belnoria.mine.bean.UserFamilyBean;
import com.belnoria.belnoria.mine.bean.UserProfessionBean;
import com.belnoria.belnoria.mine.event.ModifyUserInfoEvent;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.UserInfoView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;

public class UserInfoPresenter extends ComIovPresenter<UserInfoView> {

    public void getFamilyStructureList() {
        // Ids 1 to 4 pair with the labels in order. The list is rebuilt on each call and handed
        // straight to the view without a network request.
        ArrayList<UserFamilyBean> familyBeans = new ArrayList<>();
        familyBeans.add(new UserFamilyBean(1, "未婚"));
        familyBeans.add(new UserFamilyBean(2, "已婚未育"));
        familyBeans.add(new UserFamilyBean(3, "一胎"));
        familyBeans.add(new UserFamilyBean(4, "二胎及以上"));
        mBaseIovView.updateFamilyStructure(familyBeans);
    }


    public void getProfessionList() {
        MineRepository.getInstance()
                .getProfessionList()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<UserProfessionBean>>() {
                    @Override
                    public void onNext(BaseListResponse<UserProfessionBean> userProfessionsBeans) {
                        super.onNext(userProfessionsBeans);
                        // Only non-null data updates the view. Failures and errors leave the
                        // profession options as they were.
                        if (isSuccessWithDataNotNull(userProfessionsBeans)) {
                            mBaseIovView.updateUserProfession(userProfessionsBeans.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getCarPurposesList() {
        MineRepository.getInstance()
                .getCarPurposesList()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<UserCarPurposesBean>>() {
                    @Override
                    public void onNext(BaseListResponse<UserCarPurposesBean> userCarPurposesSBeans) {
                        super.onNext(userCarPurposesSBeans);
                        // Same pattern as the profession list: failures leave the car purpose
                        // options unchanged.
                        if (isSuccessWithDataNotNull(userCarPurposesSBeans)) {
                            mBaseIovView.updateCarPurpose(userCarPurposesSBeans.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Shows the loading view, which stays up through both the upload and the save that follows.
     * The upload failure path hides it here; otherwise the save's doFinally hides it.
     */
    public void uploadImage(ModifyUserInfoRequest mModifyUserInfoRequest) {
        showLoadingView();
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.upload(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_USER_INFO,
                mModifyUserInfoRequest.getFilePath(),
                new CosXmlHelper.UploadListener() {
                    @Override
                    public void onSuccess(String cosPath, String accessUrl, String imagePath, String imageUrl) {
                        // Clearing the file path is what stops onSaveUserInfo from starting
                        // another upload. Without it, the save would loop back into uploadImage.
                        mModifyUserInfoRequest.setIcon(accessUrl);
                        mModifyUserInfoRequest.setFilePath(null);
                        onSaveUserInfo(mModifyUserInfoRequest);
                    }

                    @Override
                    public void onFail() {
                        hideLoadingView();
                        showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
                    }

                    // Upload progress is ignored; only the loading view indicates that work is in
                    // progress.
                    @Override
                    public void onProgress(long complete, long target) {

                    }
                });
    }

    public void onSaveUserInfo(ModifyUserInfoRequest mModifyUserInfoRequest) {
        // A non-empty file path means a newly chosen picture has not been uploaded yet. The upload
        // path calls back into this method once the path is cleared.
        if (!TextUtils.isEmpty(mModifyUserInfoRequest.getFilePath())) {
            uploadImage(mModifyUserInfoRequest);
            return;
        }
        MineRepository.getInstance()
                .onModifyUserInfo(mModifyUserInfoRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse appCoListResponseBaseResponse) {
                        super.onNext(appCoListResponseBaseResponse);
                        // Only isSuccess is checked because the response carries no typed data.
                        // The event is posted before finish so other screens can reload the
                        // profile.
                        if (isSuccess(appCoListResponseBaseResponse)) {
                            showToast("保存成功");
                            RxBus.getInstance().post(new ModifyUserInfoEvent());
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(appCoListResponseBaseResponse);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 判断图片是否已经上传
     */
    private boolean isUploaded(String icon) {
        return icon.startsWith("https://") || icon.startsWith("http://");
    }
}
