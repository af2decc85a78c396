/*
 * Publishes a new reputation review. Optional images are uploaded first and their URLs attached to
 * the request, then the request is submitted and each submit outcome is posted as an analytics
 * event. The loading view shown at the start is hidden on every path: by the upload failure
 * callback, or by doFinally on the submit. A separate lookup fetches a vehicle series' charge type
 * and tells the view whether to accept the selection, clearing it when the lookup fails.
 */
package com.belnoria.belnoria.find.presenter.impl.praise;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.CarChargerTypeBean;
import com.belnoria.belnoria.find.entity.PraiseCreateRequest;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.praise.PraiseCreateView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraiseCreatePresenter extends ComIovPresenter<PraiseCreateView> {
    public void onAddReputation(List<String> imgList,PraiseCreateRequest request){
        mBaseIovView.showLoadingView();
        // A null or empty image list skips the upload and submits at once; otherwise submission
        // waits for the upload callback.
        if( imgList == null || imgList.isEmpty() ){
            onAddQuestion(request);
        } else {
            uploadImage(imgList,request);
        }
    }
    private void uploadImage(List<String> imgList,PraiseCreateRequest request){
        // One helper instance both uploads and converts the result, so the listener captures it as
        // final to call responseMap2List.
        final CosXmlHelper cosXmlHelper = new CosXmlHelper();
        CosXmlHelper.UploadListListener uploadListListener = new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> urls) {
                request.setPictures(cosXmlHelper.responseMap2List(urls));
                onAddQuestion(request);
            }

            @Override
            public void onFail() {
                // On upload failure nothing is submitted and no analytics event is sent, so the
                // loading view has to be hidden here.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        };
        cosXmlHelper.uploadCommunityFile(imgList,uploadListListener);
    }
    /**
     * 发布
     * @param request
     */
    private void onAddQuestion(PraiseCreateRequest request){
        FindRepository.getInstance().onAddReputation(request).compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>(){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Success shows a toast, records a success event and closes the view. A
                        // server-side failure shows its message and records the server's msg as
                        // the reason, leaving the form open for another try.
                        if( isSuccess(baseResponse) ){
                            showToast("发布成功");
                            postQdAnalytics(request,"成功","发布成功");
                            mBaseIovView.finish();
                        }else {
                            showErrorMsg(baseResponse);
                            postQdAnalytics(request,"失败",baseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors record a fixed reason text, because there is no server
                        // message to report.
                        showNetError();
                        postQdAnalytics(request,"失败","网络请求错误，请重试");
                    }
                });
    }
    /**
     * Builds one flat parameter map from the request and the signed-in account and posts it under
     * a fixed event name. submitResult carries the outcome label passed by the caller.
     */
    private void postQdAnalytics(PraiseCreateRequest request,String submitResult,String retInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("ret_info", retInfo);
        // Empty text fields are replaced by a placeholder or an empty string, so these keys hold a
        // value even when the form left them blank.
        params.put("wom_car_type", TextUtils.isEmpty(request.getVehicleSeriesType()) ? "未知" : request.getVehicleSeriesType());
        List<PraiseCreateRequest.Vo> voList = request.getReputationScoreRecordVoList();
        if( voList != null ){
            for (PraiseCreateRequest.Vo vo : voList) {
                // Each score type from 1 to 7 maps to its own pair of rate and description keys.
                // Other types are skipped, and when two entries share a type the later one
                // overwrites the earlier. For example, an entry with type 3, score 4 and an empty
                // comment yields wom_exterior_rate 4 and an empty wom_exterior_desc.
                switch (vo.getScoreType()){
                    case 1:
                        params.put("wom_space_rate", vo.getScore());
                        params.put("wom_space_desc", TextUtils.isEmpty(vo.getComment()) ? "" : vo.getComment());
                        break;
                    case 2:
                        params.put("wom_experience_rate", vo.getScore());
                        params.put("wom_experience_desc", TextUtils.isEmpty(vo.getComment()) ? "" : vo.getComment());
                        break;
                    case 3:
                        params.put("wom_exterior_rate", vo.getScore());
                        params.put("wom_exterior_desc", TextUtils.isEmpty(vo.getComment()) ? "" : vo.getComment());
                        break;
                    case 4:
                        params.put("wom_interior_rate", vo.getScore());
                        params.put("wom_interior_desc", TextUtils.isEmpty(vo.getComment()) ? "" : vo.getComment());
                        break;
                    case 5:
                        params.put("wom_service_rate", vo.getScore());
                        params.put("wom_service_desc", TextUtils.isEmpty(vo.getComment()) ? "" : vo.getComment());
                        break;
                    case 6:
                        params.put("wom_fule_cons_rate", vo.getScore());
                        params.put("wom_fule_cons_desc", TextUtils.isEmpty(vo.getComment()) ? "" : vo.getComment());
                        break;
                    case 7:
                        params.put("wom_config_rate", vo.getScore());
                        params.put("wom_config_desc", TextUtils.isEmpty(vo.getComment()) ? "" : vo.getComment());
                        break;
                }
            }
        }
        params.put("wom_most_satisfied", TextUtils.isEmpty(request.getMostSatisfied()) ? "" : request.getMostSatisfied());
        params.put("wom_expected_improvement", TextUtils.isEmpty(request.getExpectImprovement()) ? "" : request.getExpectImprovement());
        // The account info may be null, and nickname and level fall back to a placeholder in that
        // case. author_id comes from a separate uid lookup.
        AccountInfo accountInfo = AccountInfoUtils.getAccountInfo();
        params.put("author_id", AccountInfoUtils.getAccountUid());
        params.put("author_nickname", accountInfo == null || TextUtils.isEmpty(accountInfo.getNickname()) ? "未知" : accountInfo.getNickname());
        params.put("author_level", accountInfo == null || TextUtils.isEmpty(accountInfo.getRankName()) ? "未知" : accountInfo.getRankName());
        params.put("author_car_location", TextUtils.isEmpty(request.getBuyCarAddress()) ? "未知" : request.getBuyCarAddress());
        params.put("author_car_dealer", TextUtils.isEmpty(request.getDealerName()) ? "未知" : request.getDealerName());
        // Purchase time and form info are put in unchanged, so the map may hold null for them.
        params.put("author_car_buytime", request.getBuyCarTime());
        params.put("submitResult", submitResult);
        params.put("form_info", request.getFormInfo());
        QDAnalyticsUtils.build("app_fxap_explr_repute_sbm_rslt")
                .addEventParams(params)
                .postTrack();
    }

    /**
     * Looks up the charge type of the chosen vehicle series and lets the view accept or reject the
     * selection.
     */
    public void getCarChargeTypeByName(String vehicleSeriesName) {
        showLoadingView();
        FindRepository.getInstance().getCarChargeTypeByName(vehicleSeriesName)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarChargerTypeBean>>(){
                    @Override
                    public void onNext(BaseResponse<CarChargerTypeBean> baseResponse) {
                        super.onNext(baseResponse);
                        if( isSuccessWithDataNotNull(baseResponse) ){
                            // The view receives true only when the returned type id equals 3. A
                            // failed or empty response instead clears the selection and shows a
                            // data-error toast.
                            mBaseIovView.selectCarSuccess(baseResponse.getData().getId() == 3);
                        }else {
                            mBaseIovView.clearCarSelect();
                            ToastUtils.showShort("数据错误");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors also clear the selection, so a series whose type could
                        // not be checked is not left selected.
                        showNetError();
                        mBaseIovView.clearCarSelect();
                    }
                });
    }
}
