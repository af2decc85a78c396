/*
 * Requests one page of question tags for a picture info view. The request goes through
 * applySchedulers and a SimpleObserver whose callbacks only call their super methods, so neither
 * the response nor an error reaches the view from here.
 */
package com.belnoria.belnoria.find.presenter.impl.information;

import com.belnoria.belnoria.find.entity.QuestionTagEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationPictureInfoView;
import com.tencent.cloud.iov.base.BaseIovPresenter;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class InformationPictureInfoPresenter extends BaseIovPresenter<InformationPictureInfoView> {


    /**
     * 查询问答列表
     * @param pageIndex
     */
    public void getQuestionTag(int pageIndex){
        // The paging map is built by hand with the keys pageIndex and pageSize, and the size is
        // fixed at 20.
        HashMap<String,Object> map = new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize", 20);
        FindRepository.getInstance().answerTagList(map).compose(applySchedulers())// 设置运行在异步线程
                .subscribe(new SimpleObserver<BaseCoListResponse<QuestionTagEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<QuestionTagEntity> questionTagEntityBaseCoListResponse) {
                        super.onNext(questionTagEntityBaseCoListResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
