/*
 * Screen for filling in or viewing a questionnaire-style evaluation. onComplete reads the scene,
 * the order key and the view-only flag from the Intent, sets the toolbar title and builds a header
 * for that scene. It then asks the presenter for either the saved evaluation or a blank
 * questionnaire. setData fills the adapter with the questions. onSubmit validates the adapter's
 * answers, copies them into the request prepared in onComplete and passes it to the presenter. The
 * request is created only outside view-only mode.
 */
package com.belnoria.belnoria.base.view.impl;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.adapter.ComEvaluateAdapter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.BuyCarTestDriveOrderBean;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.base.entity.ComQuestionnaireBean;
import com.belnoria.belnoria.base.entity.CreateComEvaluateRequest;
import com.belnoria.belnoria.base.entity.QuestionListBean;
import com.belnoria.belnoria.base.entity.SubmitEvaluateQuestionRequest;
import com.belnoria.belnoria.base.presenter.impl.ComEvaluatePresenter;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.ArrayList;
import java.util.List;

public class ComEvaluateView extends ComBaseIovView<ComEvaluatePresenter> {
    /**
     * Evaluation type from the Intent, defaulting to 1. Scenes 1 to 3 each get their own header
     * and title, scene 4 gets only a title, and any other value keeps the generic title with no
     * header.
     */
    int scene;
    private String orderNum;
    CarOrderBean orderBean;
    BuyCarTestDriveOrderBean buyCarTestDriveOrderBean;
    private ComEvaluateAdapter comEvaluateAdapter;
    @BindView(R2.id.btn_submit)
    Button btn_submit;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    private boolean isSee; //是否查看
    private String fwgw;
    private String fwzmc;
    CreateComEvaluateRequest createComEvaluateRequest;
    IovToolbar toolba;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_com_evaluate;
    }

    @Override
    public void onComplete() {
        scene = getmIntent().getIntExtra("scene", 1);
        orderNum = getmIntent().getStringExtra("evaluate_relation_key");
        isSee = getmIntent().getBooleanExtra("isSee", false);
        String title = "评价";
        // Only scenes 1 and 2 read a serialized order from the "data" extra, and only scene 3
        // reads the staff and shop strings. initRecyclerView depends on these fields, so it must
        // be called after this switch.
        switch (scene) {
            case 1:
                orderBean = (CarOrderBean) getmIntent().getSerializableExtra("data");
                title = "购车订单评价";
                break;
            case 2:
                buyCarTestDriveOrderBean = (BuyCarTestDriveOrderBean) getmIntent().getSerializableExtra("data");
                title = "试驾订单评价";
                break;
            case 3:
                fwgw = getmIntent().getStringExtra("fwgw");
                fwzmc = getmIntent().getStringExtra("fwzmc");
                title = "服务评价";
                break;
            case 4:
                title = "满意度评价";
                break;
            default:
                break;
        }
        toolba = SystemUiUtils.showActionBar(getActivity(), title);
        toolba.setColorToolbar(ResourcesUtils.getColor(R.color.clr_FF000000));
        initRecyclerView();

        // View-only mode loads the saved evaluation by order key and never builds a request. Edit
        // mode creates the request now so that setData and onSubmit can fill it in later.
        if (isSee) {
            btn_submit.setVisibility(View.GONE);
            mPresenter.getEvaluate(orderNum);
        } else {
            createComEvaluateRequest = new CreateComEvaluateRequest();
            createComEvaluateRequest.setScene(scene);
            createComEvaluateRequest.setOrderNum(orderNum);
            // Only the service scene puts a shop name in the request.
            if (scene == 3)
                createComEvaluateRequest.setShopName(fwzmc);
            mPresenter.getData(scene);
        }
    }

    /**
     * The adapter receives the view-only flag before any data arrives. The header chosen here
     * stays null for scene 4 and for unknown scenes, so in those cases the list has no header.
     */
    private void initRecyclerView() {
        comEvaluateAdapter = new ComEvaluateAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(comEvaluateAdapter);
        comEvaluateAdapter.setIsSee(isSee);
        View headerView = null;
        //购车评价
        if (scene == 1) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_buy_car_evaluate_header, mRecyclerView, false);
            ImageView img_title = headerView.findViewById(R.id.img_title);
            TextView tv_car_name = headerView.findViewById(R.id.tv_car_name);
            TextView tv_car_config = headerView.findViewById(R.id.tv_car_config);
            TextView tv_car_money = headerView.findViewById(R.id.tv_car_money);
            Glide.with(getActivity()).load(orderBean != null ? orderBean.getModeImageUrl() : "")
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.mipmap.ic_cover_place).into(img_title);
            // Without an order, the name, price and config fields keep whatever text the layout
            // provides.
            if (orderBean != null) {
                tv_car_name.setText(orderBean.getCarTypeName());
                // When the price is hidden, a fixed label replaces it. Otherwise the fact price is
                // formatted by CalculateUtils and prefixed with the yuan sign.
                if (orderBean.isShowPrice()) {
                    tv_car_money.setText("¥" + CalculateUtils.strToQFStr(orderBean.getFactPrice()));
                } else {
                    tv_car_money.setText("价格待揭晓");
                }
                tv_car_config.setText(orderBean.getCarTypeName() + "|" + orderBean.getCarcolorName());
            }
            //试驾评价
        } else if (scene == 2) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_drive_car_evaluate_header, mRecyclerView, false);
            ImageView img_title = headerView.findViewById(R.id.img_title);
            TextView tv_car_name = headerView.findViewById(R.id.tv_car_name);
            TextView tv_car_config = headerView.findViewById(R.id.tv_car_config);
            tv_car_name.setText("试驾车型：" + buyCarTestDriveOrderBean.getSeriesName());
            tv_car_config.setText("到店时间：" + buyCarTestDriveOrderBean.getArrivedTime());
            // An empty car image hides the image view entirely instead of showing the placeholder.
            if (TextUtils.isEmpty(buyCarTestDriveOrderBean.getCarImg())) {
                img_title.setVisibility(View.GONE);
            } else {
                img_title.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(buyCarTestDriveOrderBean.getCarImg()).error(R.mipmap.ic_cover_place)
                        .transition(DrawableTransitionOptions.withCrossFade()).into(img_title);
            }

            //服务评价
        } else if (scene == 3) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_service_evaluate_header, mRecyclerView, false);
            TextView tv_fwz_name = headerView.findViewById(R.id.tv_fwz_name);
            TextView tv_fw_name = headerView.findViewById(R.id.tv_fw_name);
            tv_fwz_name.setText(fwzmc);
            tv_fw_name.setText(fwgw);
        }
        comEvaluateAdapter.setHeaderView(headerView);
    }

    @Override
    public Class<ComEvaluatePresenter> onCreatePresenter() {
        return ComEvaluatePresenter.class;
    }


    /**
     * Fills the list with the questionnaire's questions. The questionnaire ID and name are copied
     * only in edit mode, because createComEvaluateRequest is null when isSee is set. Half stars
     * are turned on for every questionnaire shown.
     */
    public void setData(ComQuestionnaireBean comQuestionnaireBean) {
        if (!isSee) {
            createComEvaluateRequest.setQuestionnaireId(comQuestionnaireBean.getQuestionnaireId());
            createComEvaluateRequest.setQuestionnaireName(comQuestionnaireBean.getQuestionnaireName());
        }
        comEvaluateAdapter.setHalfStar(true);
        comEvaluateAdapter.setData(comQuestionnaireBean.getQuestionList());
    }

    /**
     * Builds one request entry per adapter question, in list order. It stops with a toast at the
     * first rule that fails, so nothing is sent until every question passes.
     */
    @OnClick(R2.id.btn_submit)
    public void onSubmit(View view) {
        List<SubmitEvaluateQuestionRequest> questionList = new ArrayList<>();
        for (QuestionListBean questionListBean : comEvaluateAdapter.getData()) {
            SubmitEvaluateQuestionRequest submitEvaluateQuestionRequest = new SubmitEvaluateQuestionRequest();
            // Answer type 1 is the only type checked here and it must have a value. Questions of
            // other types are passed through even when their value is empty.
            if (questionListBean.getAnswerType() == 1) {
                if (TextUtils.isEmpty(questionListBean.getQuestionValue())) {
                    showToast("请检查问卷评分项");
                    return;
                }

                // A follow-up answer is required only when the question has a secondary part and
                // its score, parsed as a float, is at or below secondTrigger. For example, a value
                // of "2.5" with trigger 3 must have a secondary value, while "4" with trigger 3
                // may leave it empty.
                if (questionListBean.getSecondary() != null && !questionListBean.getSecondary().isEmpty()) {
                    //判断子题是否触发以及已填写
                    if (Float.parseFloat(questionListBean.getQuestionValue()) <= questionListBean.getSecondTrigger()
                            && TextUtils.isEmpty(questionListBean.getSecondaryValue())) {
                        showToast("请检查问卷评分项");
                        return;
                    }
                    // The secondary value is sent only for type-1 questions that have a secondary
                    // part, even when it is empty.
                    submitEvaluateQuestionRequest.setSecondaryValue(questionListBean.getSecondaryValue());
                }
            }
            submitEvaluateQuestionRequest.setAnswerType(questionListBean.getAnswerType());
            submitEvaluateQuestionRequest.setQuestionId(questionListBean.getQuestionId());
            submitEvaluateQuestionRequest.setQuestionValue(questionListBean.getQuestionValue());
            questionList.add(submitEvaluateQuestionRequest);
        }

        createComEvaluateRequest.setQuestionList(questionList);
        // Loading starts only after every answer has passed validation.
        showLoadingView();
        mPresenter.createComment(createComEvaluateRequest);
    }
}
