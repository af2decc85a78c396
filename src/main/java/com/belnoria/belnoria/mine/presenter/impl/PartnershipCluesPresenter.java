/*
 * Submits a partner-recommendation lead and loads the vehicle models a user can pick for it.
 * onSendCluesRequest shows a loader and posts the lead. On success it broadcasts a DrawDialogEvent
 * and shows a one-button tip dialog that closes the screen when dismissed; on code 900001 it opens
 * a word captcha that resubmits the same lead. Every response and error is reported to analytics
 * with the lead's fields. getVehicleModelList shows a cached model list first when one exists,
 * then always requests a fresh list, sorts it by id, shows it and rewrites the cache.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.base.event.DrawDialogEvent;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.mine.bean.PartnershipCluesRequest;
import com.belnoria.belnoria.mine.constant.QDEventMineConstant;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.PartnershipCluesView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: PartnershipCluesPresenter
 * @Description 合作推荐线索
 */
public class PartnershipCluesPresenter extends ComIovPresenter<PartnershipCluesView> {

    /**
     * The key under which the sorted model list is stored in CacheUtils as a JSON array string.
     */
    private static final String CAR_MODEL_CACHE = "car_model_cache";

    public void onSendCluesRequest(PartnershipCluesRequest clues) {
        showLoadingView();
        // The analytics map is filled with the lead's fields up front and shared by both
        // callbacks. Each callback adds submit_result and ret_info to it before posting it.
        HashMap eventParams = new HashMap<>();
        eventParams.put("recommended_name", clues.getCustomerName());
        eventParams.put("recommended_phone", clues.getCustomerPhone());
        eventParams.put("intent_car_model", clues.getIntendedModelName());
        eventParams.put("dealer_city", clues.getIntendedDealerCityName());
        eventParams.put("intent_dealer", clues.getIntendedDealerName());
        // doFinally hides the loader shown at the start on every outcome. A captcha retry shows
        // its own loader when onSendCluesRequest runs again.
        MineRepository.getInstance().onSendClueRequest(clues)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            // The event carries a fixed key and the class name of the current top
                            // activity, and the response data's string form becomes its business
                            // id.
                            DrawDialogEvent drawDialogEvent = new DrawDialogEvent("event_partner_recommend", ActivityStackManager.getInstance().getTopActivity().getClass().getName());
                            drawDialogEvent.setBizId(response.getData().toString());
                            RxBus.getInstance().post(drawDialogEvent);
                            ComTipDialog dialog = new ComTipDialog(mBaseIovView.getActivity()).setTitleText("提示")
                                    .setContentText("稍后请在我的推荐查看结果")
                                    .setRightBtnText("确定")
                                    .hideLeftBtn();
                            // An outside touch does not dismiss the tip, and any dismissal of it
                            // finishes the view, so the form closes only through the dialog.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setOnDismissListener(dismissed -> mBaseIovView.finish());
                            dialog.show();
                            eventParams.put("submit_result", "成功");
                            eventParams.put("ret_info", "提交成功");
                        } else if (response != null && response.getCode() == 900001) {
                            WordCaptchaDialog captchaDialog = new WordCaptchaDialog(mBaseIovView.getActivity());
                            // The captcha is tagged with the recommended-buy-car action. Once it
                            // is passed, it calls onSendCluesRequest with the same request object,
                            // which starts a new loader and a new analytics map.
                            captchaDialog.setAction(UserAction.RecommendedBuyCar.getCode());
                            captchaDialog.setOnResultsListener(s -> {
                                onSendCluesRequest(clues);
                            });
                            captchaDialog.show();
                        } else {
                            showErrorMsg(response);
                            eventParams.put("submit_result", "失败");
                            eventParams.put("ret_info", response.getMsg());
                        }
                        // Posted after every branch. The captcha branch adds no submit_result or
                        // ret_info, so that event carries only the lead fields.
                        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_EXPLR_PRTNER_MN_RSLT).addEventParams(eventParams).postTrack();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A transport error shows a fixed toast instead of calling showErrorMsg,
                        // and ret_info takes the exception message.
                        mBaseIovView.showToast("提交失败,请检查网络后重试!");
                        eventParams.put("submit_result", "失败");
                        eventParams.put("ret_info", t.getMessage());
                        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_EXPLR_PRTNER_MN_RSLT).addEventParams(eventParams).postTrack();
                    }
                });
    }

    public void getVehicleModelList() {
        // The cached string is read first. A missing or empty entry goes straight to the network
        // load with hasCache false.
        String carModelCache = CacheUtils.getInstance().getStringCache(CAR_MODEL_CACHE);
        boolean hasCache = false;
        if (!TextUtils.isEmpty(carModelCache)) {
            try {
                // A parsing exception is caught and hasCache stays false. A parsed list that is
                // empty also leaves hasCache false.
                List<CarModelBean> carModelList = GsonHelper.jsonArrayToList(carModelCache, CarModelBean.class);
                if (!carModelList.isEmpty()) {
                    try {
                        // An exception from the view's setter is caught as well, but hasCache is
                        // still set because the parsed list was non-empty.
                        mBaseIovView.setVehicleModel(carModelList);
                    } catch (Exception e) {
                    }
                    hasCache = true;
                }
            } catch (Exception e) {
            }
        }
        // The network request runs whether or not a cached list was shown.
        getModelList(hasCache);
    }

    private void getModelList(boolean hasCache) {
        // Requests page 1 with up to 100 models in a single call; models beyond the first 100 are
        // not fetched.
        HashMap<String, Object> pageMap = getPageMap(1, 100);
        MineRepository.getInstance()
                .getVehicleModelList(pageMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<CarModelBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<CarModelBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List<CarModelBean> modelList = response.getData().getDataList();
                            // Sorts by ascending id to give a fixed display order; for example,
                            // ids 7, 2 and 5 become 2, 5 and 7.
                            Collections.sort(modelList, new Comparator<CarModelBean>() {
                                @Override
                                public int compare(CarModelBean o1, CarModelBean o2) {
                                    return o1.getId() - o2.getId();
                                }
                            });
                            mBaseIovView.setVehicleModel(modelList);
                            // The sorted list is written to the cache after the view has it, so
                            // the next getVehicleModelList shows this order straight from the
                            // cache.
                            updateCache(modelList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are left to SimpleObserver's default handling, and any cached
                        // list already shown stays on screen.
                        super.onError(t);
                    }
                });
    }

    private void updateCache(List<CarModelBean> modelList) {
        // The old entry is removed before the new JSON is written under the same key.
        CacheUtils.getInstance().removeFromCache(CAR_MODEL_CACHE);
        CacheUtils.getInstance().put(CAR_MODEL_CACHE, GsonHelper.jsonString(modelList));
    }
}
