/*
 * Loads pages of group-buy goods and shows them in the view. For each page that loads, it posts
 * one analytics event listing every item's name, start time and end time. A loading indicator is
 * shown before the request and hidden in doFinally, so it disappears after success or error alike.
 * A failed response does not touch the view's data; only an error message appears.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.ActivityGroupBuyView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityGroupBuyPresenter extends ComIovPresenter<ActivityGroupBuyView> {

    /**
     * 获取数据
     */
    public void getData(int pageIndex) {
        // Shown here and paired with the doFinally below, so each call shows the loading view once
        // and hides it once.
        showLoadingView();
        HashMap<String, Object> params = new HashMap<>();
        // The caller supplies the page index; the page size is fixed at 20.
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        MallRepository.getInstance().getGroupBuyGoodsList(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<GoodMallBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<GoodMallBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData().getDataList());
                            // Tracking runs only on success, after the view has the list, so pages
                            // that fail to load are never tracked.
                            postTrack(response.getData().getDataList());
                        } else {
                            // The view keeps whatever list it showed before, and only the server's
                            // error message is displayed.
                            showErrorMsg(response);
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
     * app_fxap_gbc_vis
     * <p>
     * group_act_info	拼团活动信息数组
     * <p>
     * group_pur_name	拼团商品名称
     * grou_star_tim	开售时间
     * grou_end_tim	截止时间
     */
    private void postTrack(List<GoodMallBean> groupList) {
        // Builds one map per item, so a page of 3 items sends an array of 3 maps. An empty page
        // still posts the event, with an empty array.
        List<Map<String, Object>> groupInfoList = new ArrayList<>();
        for (GoodMallBean goodMallBean : groupList) {
            Map<String, Object> groupInfo = new HashMap<>();
            groupInfo.put("group_pur_name", goodMallBean.getName());
            groupInfo.put("grou_star_tim", goodMallBean.getStartTime());
            groupInfo.put("grou_end_tim", goodMallBean.getEndTime());
            groupInfoList.add(groupInfo);
        }
        QDAnalyticsUtils.build("app_fxap_gbc_vis")
                .addEventParams("group_act_info", groupInfoList).postTrack();
    }
}
