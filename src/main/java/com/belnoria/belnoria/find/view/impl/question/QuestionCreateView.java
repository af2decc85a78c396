/*
 * Builds the screen for publishing or editing a question: text content with a live character
 * counter, up to three pictures, a car model picked in another activity, a question type picked
 * from a dialog filled by the presenter, a coin amount and a reward time. In onComplete an intent
 * type of 1 switches to edit mode and pre-fills the fields from the passed detail bean. Each
 * selection and content edit calls checkBtnPublish, which enables the toolbar publish button only
 * while content and question type are non-blank. Publishing reads the views and their tags into a
 * request and hands it, with the picture paths, to the presenter.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ComConstant;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.dialog.QuestionCoinTimeDialog;
import com.belnoria.belnoria.find.dialog.QuestionTypeDialog;
import com.belnoria.belnoria.find.entity.CoinTimeBean;
import com.belnoria.belnoria.find.entity.QuestionCreateRequest;
import com.belnoria.belnoria.find.entity.QuestionDetailBean;
import com.belnoria.belnoria.find.entity.QuestionTypeBean;
import com.belnoria.belnoria.find.presenter.impl.question.QuestionCreatePresenter;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.List;
import java.util.stream.Collectors;

public class QuestionCreateView extends ComBaseIovView<QuestionCreatePresenter> {

    @BindView(R2.id.mf_pics)
    MultipleFormPicView mFormPicView;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_car_type)
    TextView tvCarType;
    @BindView(R2.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R2.id.et_coin)
    EditText etCoin;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    /**
     * Request code for the car model chooser; onActivityResult compares against it to read the
     * chosen model.
     */
    private final int REQUEST_CAR_MODEL = 0x03e9;
    /**
     * Mode read from "type_key": 1 means editing an existing question, which loads bean and sends
     * its id as the update id; any other value creates a new question.
     */
    public int type;
    private String mFrom;
    QuestionTypeDialog typeDialog;
    /**
     * Chosen car model; while null, onQuestionCreate leaves model id and name off the request.
     */
    private CarModelBean mModelBean;
    /**
     * Inflated by initTitle, so initTitle must run before any checkBtnPublish call, including the
     * one in the edit-mode prefill below.
     */
    private ShapeTextView mBtnPublish;
    /**
     * Question being edited; only assigned when type is 1.
     */
    QuestionDetailBean bean;

    @Override
    public Class<QuestionCreatePresenter> onCreatePresenter() {
        return QuestionCreatePresenter.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_question_create;
    }

    @Override
    public void onComplete() {
        type = getmIntent().getIntExtra("type_key", 0);
        mFrom = getmIntent().getStringExtra("sc_from");
        initTitle();
        mFormPicView.setFromTypes(
                ReqPermissionFormTypeEnum.问答拍照.getFormType(),
                ReqPermissionFormTypeEnum.问答从相册选择图片.getFormType()
        );
        mFormPicView.setMaxCount(3);
        // The type list comes back through showQuestionTag, which builds the dialog that a tap on
        // the issue-type row opens.
        mPresenter.getQuestionTypeList();
        etCoin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sNumber = etCoin.getText().toString();
                if (!TextUtils.isEmpty(sNumber)) {
                    try {
                        int number = Integer.valueOf(sNumber.trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Edit mode copies the passed question into the views so publishing sends it back as an
        // update.
        if (type == 1) {
            bean = (QuestionDetailBean) getmIntent().getSerializableExtra("details_key");
            etContent.setText(bean.getContent());
            mFormPicView.setPreData(bean.getPictures());
            if (mModelBean == null) {
                mModelBean = new CarModelBean();
                // The model id arrives as a string and is parsed to int; text that is not a number
                // throws NumberFormatException here.
                mModelBean.setId(Integer.parseInt(bean.getModelId()));
                tvCarType.setText(bean.getModelName());
            }
            tvQuestionType.setText(bean.getQuestionTypeName());
            // The type id rides on the view's tag; onQuestionCreate parses it back from there.
            tvQuestionType.setTag(bean.getQuestionType());
            checkBtnPublish();
            etCoin.setText("" + bean.getPopularCurrency());
            // A reward time of 0 shows the no-limit label, anything else shows hours, e.g. 24
            // shows "24小时"; the tag keeps the raw number for publishing.
            String timeText = bean.getIntegral() == 0 ? "不限" : bean.getIntegral() + "小时";
            tvDate.setText(timeText);
            tvDate.setTag(bean.getIntegral());
        }
    }

    private void initTitle() {
        @SuppressLint("InflateParams")
        View topRight = View.inflate(getActivity(), R.layout.view_button_publish, null);
        mBtnPublish = topRight.findViewById(R.id.btn_publish_view);
        // Starts disabled and stays so until checkBtnPublish finds both content and question type.
        mBtnPublish.setEnabled(false);
        mBtnPublish.setOnClickListener(v -> {
            if (!IntervalClickUtils.isClick()) {
                return;
            }
            onQuestionCreate();
        });
        IovToolbar iovToolbar = SystemUiUtils.showActionBar(getActivity(), "发布问题");
        iovToolbar.setHomeAsUpListener(v -> finish());
        iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        iovToolbar.setCustomMenuView(topRight);
    }

    private void onQuestionCreate() {
        QuestionCreateRequest request = new QuestionCreateRequest();
        // Edit mode sends the existing question's id so the presenter updates instead of creating.
        if (type == 1) {
            request.setUpdateid(bean.getId());
        }
        request.setContent(etContent.getText().toString().trim());
        if (mModelBean != null) {
            request.setModelId(mModelBean.getId() + "");
            request.setModelName(tvCarType.getText().toString().trim());
        }
        // The tag was set by the prefill or the type dialog; publishing is only enabled once the
        // type text is non-blank, which those same paths set.
        request.setQuestionType(Integer.valueOf(tvQuestionType.getTag().toString().trim()));
        request.setQuestionName(tvQuestionType.getText().toString());
        String price = etCoin.getText().toString().trim();
        // Empty or non-numeric coin text leaves popular currency unset on the request; a parse
        // failure is only logged.
        if (!TextUtils.isEmpty(price)) {
            try {
                int coin = Integer.valueOf(price);
                request.setPopularCurrency(coin);
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
        }
        try {
            // When no time was chosen the tag is null, toString throws, the exception is logged
            // and integral stays unset.
            int inte = Integer.valueOf(tvDate.getTag().toString().trim());
            request.setIntegral(inte);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        List<String> pics = mFormPicView
                .getSelectPicData()
                .stream()
                .filter(pic -> pic != null && !TextUtils.isEmpty(pic.getPath()))
                .filter(pic -> !pic.getPath().startsWith("https://"))
                .map(SelectedPictureBean::getPath)
                .collect(Collectors.toList());
        mPresenter.addQuestion(pics, request);
    }

    @OnClick({R2.id.ll_car_type, R2.id.ll_issue_type, R2.id.ll_date})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_car_type) {
            // Started with REQUEST_CAR_MODEL so the chosen model is returned to onActivityResult.
            ARouter.getInstance().build("/vehicle/path_car_model_choose_activity").navigation(getActivity(), REQUEST_CAR_MODEL);
        } else if (id == R.id.ll_issue_type) {
            // The dialog only exists after showQuestionTag ran; a tap before the type list arrives
            // does nothing.
            if (typeDialog != null) {
                typeDialog.show();
            }
        } else if (id == R.id.ll_date) {//积分
            showQuestionCoinTime();
        }
    }

    /**
     * 问题标签
     */
    public void showQuestionTag(List<QuestionTypeBean> tagBeans) {
        // A new dialog replaces the previous one each time a type list arrives.
        typeDialog = new QuestionTypeDialog(getActivity(), tagBeans);
        typeDialog.setQuestionTypeListener(new QuestionTypeDialog.QuestionTypeListener() {
            @Override
            public void onQuestionType(QuestionTypeBean bean) {
                // A null or empty name is shown as empty text, which keeps publishing disabled.
                tvQuestionType.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                tvQuestionType.setTag(bean.getId());
                checkBtnPublish();
            }
        });
    }

    /**
     * 悬赏时限
     */
    public void showQuestionCoinTime() {
        // A fresh dialog is built on every call.
        QuestionCoinTimeDialog coinTimeDialog = new QuestionCoinTimeDialog(getActivity());
        coinTimeDialog.setQuestionCoinTimeListener(new QuestionCoinTimeDialog.QuestionCoinTimeListener() {
            @Override
            public void onQuestionCoinTime(CoinTimeBean bean) {
                tvDate.setText(bean.getText());
                // The tag holds the numeric value that onQuestionCreate parses as the integral.
                tvDate.setTag(bean.getValue());
                checkBtnPublish();
            }
        });
        coinTimeDialog.show();
    }

    // -----------------EditText_Text_Changed_Listener------------------------

    @OnTextChanged(R2.id.et_content)
    public void onContentTextChanged(CharSequence text) {
        // Shows the current length over the 500 limit, e.g. 120 characters give "120/500"; null
        // text counts as 0.
        tvNumber.setText(String.format("%d/500", TextUtils.isEmpty(text) ? 0 : text.length()));
        checkBtnPublish();
    }

    private void checkBtnPublish() {
        mBtnPublish.setEnabled(isEnabledPublish());
    }

    private boolean isEnabledPublish() {
        return isHasText(etContent) && isHasText(tvQuestionType);
    }

    private boolean isHasText(TextView tv) {
        // Text that is blank after trimming counts as no text.
        return null != tv && !TextUtils.isEmpty(tv.getText().toString().trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful photo capture goes to the picture view and ends handling here.
        if (ComConstant.TAKE_PHOTO_REQUEST == requestCode && resultCode == Activity.RESULT_OK) {
            mFormPicView.onAddForTakePhotoQ();
            return;
        }
        if (Activity.RESULT_OK == resultCode) {
            // Successful results without data are ignored.
            if (data == null) return;
            if (requestCode == REQUEST_CAR_MODEL) {
                // The chooser returns the model under "details_key"; the label combines brand and
                // series names with a space.
                mModelBean = (CarModelBean) data.getSerializableExtra("details_key");
                if (mModelBean != null) {
                    tvCarType.setText(mModelBean.getBrandShowName() + " " + mModelBean.getSeriesShowName());
                    checkBtnPublish();
                }
                return;
            }
            // Any other successful result only rechecks the publish button.
            checkBtnPublish();
        }
    }

    /**
     * Returns the "sc_from" extra read in onComplete.
     */
    public String getmFrom() {
        return mFrom;
    }


}
