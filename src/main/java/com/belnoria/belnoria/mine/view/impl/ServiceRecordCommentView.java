/*
 * Lets the user review a service record. It shows the station and adviser from the record passed
 * in the intent, loads comment options through the presenter into a RecyclerView, and sends a
 * CreateCommentRequest when the submit view is clicked. With "type_key" 1 it also asks the
 * presenter for the existing comment, which is shown via setCommentDetailView. Edits in the advice
 * field update a character counter and the submit view's enabled state.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.adapter.CommentTypeAdapter;
import com.belnoria.belnoria.mine.bean.CommentDetailBean;
import com.belnoria.belnoria.mine.bean.CommentTypeBean;
import com.belnoria.belnoria.mine.bean.CreateCommentRequest;
import com.belnoria.belnoria.mine.bean.ServiceRecordBean;
import com.belnoria.belnoria.mine.presenter.impl.ServiceRecordCommentPresenter;

import java.util.List;

/**
 * 服务记录 评价
 */
public class ServiceRecordCommentView extends ComBaseIovView<ServiceRecordCommentPresenter> {
    @BindView(R2.id.mf_station)
    MultipleFormTextView mfStation;
    @BindView(R2.id.mf_name)
    MultipleFormTextView mfName;
    @BindView(R2.id.rv_type)
    RecyclerView rvType;
    @BindView(R2.id.et_advice)
    EditText etAdvice;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_push)
    TextView tvPush;
    @BindView(R2.id.mf_tv_more)
    MultipleFormTextView mMfMoreView;

    CommentTypeAdapter typeAdapter;

    // 1 时加载已有评价详情
    int type = 0;

    List<CommentTypeBean> typeBeans;

    CreateCommentRequest request;

    // 服务记录实体
    ServiceRecordBean bean;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_record_comment;
    }

    @Override
    public void onComplete() {
        // details_key must hold a ServiceRecordBean, because the lines below dereference it
        // without a null check.
        bean = (ServiceRecordBean) getmIntent().getSerializableExtra("details_key");
        type =getmIntent().getIntExtra("type_key", 0);
        mfStation.setText(bean.getFwzmc());
        mfName.setText(bean.getFwgw());
        typeAdapter = new CommentTypeAdapter(getActivity());
        rvType.setAdapter(typeAdapter);
        typeAdapter.setUseEmpty(false);
        // Option types load in both modes. The existing comment is fetched only when type is 1,
        // keyed by the record's pgdn.
        mPresenter.getCommentType();

        if (type == 1){
            mPresenter.getCommentDetail(bean.getPgdn());
        }
    }

    /**
     * Stores the options so push can send them back, and numbers the free-text question after
     * them. For example, with 5 options the title reads "6.您还有其他建议吗？", and a null list falls back
     * to 7.
     */
    public void setCommentTypeView(List<CommentTypeBean> commentTypeBeans) {
        this.typeBeans = commentTypeBeans;
        typeAdapter.setData(commentTypeBeans);
        mMfMoreView.setTitle((typeBeans != null ? (typeBeans.size() + 1) : 7)  + ".您还有其他建议吗？");
    }

    /**
     * Shows an existing comment's remarks and hides the submit view and the counter, so no new
     * comment can be sent from this state.
     */
    public void setCommentDetailView(CommentDetailBean commentDetailBean) {
        etAdvice.setText(commentDetailBean.getRemarks());
        etAdvice.setEnabled(true);
        tvPush.setVisibility(View.GONE);
        tvNumber.setVisibility(View.GONE);
    }

    @Override
    public Class<ServiceRecordCommentPresenter> onCreatePresenter() {
        return ServiceRecordCommentPresenter.class;
    }

    @OnClick(R2.id.tv_push)
    public void onClickPush(View view) {
        push();
    }

    /**
     * Builds a fresh request from the current screen: station and adviser text, the typed remarks,
     * and the typeBeans list last passed to setCommentTypeView, which is null if the options have
     * not loaded yet.
     */
    private void push() {
        request = new CreateCommentRequest();
        request.setPgdn(bean.getPgdn());
        request.setServiceStationName(mfStation.getText());
        request.setServiceAdviserName(mfName.getText());
        request.setRemarks(etAdvice.getText().toString());
        request.setCommentOptionList(typeBeans);
        mPresenter.pushServiceRecordComment(request);

    }

    @OnTextChanged(value = R2.id.et_advice, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onContentTextChanged(CharSequence s) {
        // Shows the advice text's character count. For example, 12 characters show "12/100", and
        // empty or null text shows "0/100".
        tvNumber.setText(String.format("%d/100", TextUtils.isEmpty(s) ? 0 : s.length()));
        this.checkBtnPublish();
    }


    private void checkBtnPublish() {
        tvPush.setEnabled(this.isEnabledPublish());
    }

    /**
     * Enables submit only when mfName.isEmpty() and mfStation.isEmpty() both return true and the
     * advice field has text.
     */
    private boolean isEnabledPublish() {
        return mfName.isEmpty() && mfStation.isEmpty() && isEmpty(etAdvice);
    }

    /**
     * Returns true when the field holds at least one character, and false when it is empty.
     */
    public boolean isEmpty(EditText editText) {
        return !TextUtils.isEmpty(editText.getText().toString());
    }
}
