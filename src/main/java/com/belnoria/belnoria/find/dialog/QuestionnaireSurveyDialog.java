/*
 * A bottom-anchored dialog that loads a questionnaire for a scene and shows itself only when a
 * usable answer arrives. getData sends the scene parameters through FindRepository on an IO thread
 * and handles the result on the main thread. setData then shows the dialog and fills the
 * QuestionnaireSurveyView. Callers construct the dialog and call getData; they do not call show
 * themselves, and the dialog closes itself after a successful submit.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.view.Gravity;

import butterknife.BindView;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.QuestionnaireSurveyEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.widget.QuestionnaireSurveyView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class QuestionnaireSurveyDialog extends BaseDialog {

    @BindView(R2.id.cl_qsv)
    QuestionnaireSurveyView mClQsv;

    public QuestionnaireSurveyDialog(Context context) {
        super(context);
        // mClQsv must already be non-null here, so its binding has to happen during
        // super(context).
        initView();
    }

    /**
     * Returns immediately, before any response, so new QuestionnaireSurveyDialog(ctx).getData(1,
     * "s", "q") leaves the dialog hidden until onNext runs.
     */
    public QuestionnaireSurveyDialog getData(int scene, String sceneId, String id) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("scene",scene);
        params.put("sceneId",sceneId);
        params.put("id",id);
        FindRepository.getInstance().getQuestionnaireSurvey(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleObserver<BaseResponse<QuestionnaireSurveyEntity>>() {
                            @Override
                            public void onNext(BaseResponse<QuestionnaireSurveyEntity> baseResponse) {
                                super.onNext(baseResponse);
                                // Codes 0 and 200 both count as success, but only with non-null
                                // data; for example, code 500, or code 200 with null data,
                                // dismisses instead.
                                if(baseResponse!=null&&(baseResponse.getCode()==0||baseResponse.getCode()==200)&&baseResponse.getData()!=null){
                                    QuestionnaireSurveyDialog.this.setData(baseResponse.getData());
                                }else{
                                    QuestionnaireSurveyDialog.this.dismiss();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // A failed request also dismisses, so a dialog that was never
                                // filled is closed.
                                QuestionnaireSurveyDialog.this.dismiss();
                            }
                        });
        return this;
    }

    /**
     * The only caller passes non-null data, so show runs before the view is filled with the
     * questionnaire.
     */
    private void setData(QuestionnaireSurveyEntity data){
        if(data!=null){
            show();
        }
        mClQsv.setData(data);
    }

    private void initView() {
        // Only a true submit status closes the dialog, so a failed submit leaves it open to try
        // again.
        mClQsv.setOnSubmitClickListener(submitStatus->{
            if(submitStatus){
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_questionnaire_survey;
    }

    @Override
    protected int getGravity() {
        // Supplies bottom gravity to the base dialog, anchoring it at the screen's lower edge.
        return Gravity.BOTTOM;
    }
}
