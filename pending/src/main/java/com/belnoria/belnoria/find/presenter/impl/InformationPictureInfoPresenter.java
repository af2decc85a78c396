/*
 * Requests a page of question tags through answerTagList. The response goes only to the base
 * SimpleObserver handlers and is not passed to the view.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.find.entity.QuestionTagEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationPictureInfoView;
import com.tencent.cloud.iov.base.BaseIovPresenter;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class InformationPictureInfoPresenter extends BaseIovPresenter<InformationPictureInfoView> {

    public void getQuestionTag(int pageIndex) {
        // The map is built by hand with pageIndex and a page size of 20. This class extends
        // BaseIovPresenter directly rather than ComIovPresenter, and it does not call getPageMap.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        FindRepository.getInstance().answerTagList(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<QuestionTagEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<QuestionTagEntity> dataResponse) {
                        super.onNext(dataResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
