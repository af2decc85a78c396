/*
 * Feedback form where the user picks a question type from a two-column grid, enters name, phone
 * and a description, attaches pictures and submits. ButterKnife binds the fields and the text and
 * click handlers. onComplete sets up the grid and asks the presenter for the type list, which
 * arrives through updateView. The submit button is enabled only after a type has been clicked and
 * while name and phone are non-blank. checkBtnSave re-evaluates this on each type click and each
 * name or phone edit. onClickSubmit validates again, this time including the description, builds a
 * FeedBackRequest and passes it to the presenter.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.adapter.FeedbackTypeAdapter;
import com.belnoria.belnoria.mine.bean.FeedBackRequest;
import com.belnoria.belnoria.mine.bean.FeedbackTypeBean;
import com.belnoria.belnoria.mine.presenter.impl.FeedbackPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.base.picSelector.GridSpacingItemDecoration;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FeedbackView extends ComBaseIovView<FeedbackPresenter> {

    @BindView(R2.id.rv_feedback_type)
    RecyclerView mRecyclerView;
    @BindView(R2.id.et_feedback_des_content)
    EditText mEtFeedbackContent;
    @BindView(R2.id.et_feedback_name)
    EditText mEtFeedbackName;
    @BindView(R2.id.et_feedback_phone)
    EditText mEtFeedbackPhone;
    @BindView(R2.id.pick_view_feedback)
    MultipleFormPicView mFormPicView;
    @BindView(R2.id.btn_submit_feedback)
    Button mBtnSubmit;
    @BindView(R2.id.tv_dynamic_text_num)
    TextView mTvDynamicTextSize;
    /**
     * mTypeList holds the list last passed to updateView, and onClickSubmit scans it for the
     * checked item. mFeedbackTypeBean is the last clicked item and only decides whether the button
     * is enabled.
     */
    private FeedbackTypeAdapter mTypeAdapter;
    private List<FeedbackTypeBean> mTypeList = new ArrayList<>();
    private FeedbackTypeBean mFeedbackTypeBean;

    @Override
    public int getLayoutResId() {
        return R.layout.view_feedback_page;
    }

    @Override
    public void onComplete() {
        initView();
        // The button starts disabled because no type is chosen and the fields are empty;
        // checkBtnSave enables it later.
        mBtnSubmit.setEnabled(false);
    }

    private void initView() {
        // Gives the picture picker the form types used for its camera and photo album permission
        // requests.
        mFormPicView.setFromTypes(ReqPermissionFormTypeEnum.意见反馈拍照.getFormType(), ReqPermissionFormTypeEnum.意见反馈从相册选择图片.getFormType());
        // Two columns, and the item decoration is built with the same span count of 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mTypeAdapter = new FeedbackTypeAdapter(getActivity());
        mRecyclerView.setAdapter(mTypeAdapter);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        //获取数据
        mPresenter.getTypeData();
        // While the description field is touched, the parent is told not to intercept, so the
        // field's own scrolling wins over an outer scroll. Returning false lets the EditText still
        // handle the event normally.
        mEtFeedbackContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //按住事件发生后执行代码的区域
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //松开事件发生后执行代码的区域
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        mTypeAdapter.setOnItemClickListener(new OnItemClickListener<FeedbackTypeBean>() {
            @Override
            public void onItemClick(FeedbackTypeBean item, int position) {
                // The clicked item is remembered before checkBtnSave, because the enable check
                // reads it.
                mFeedbackTypeBean = item;
                checkBtnSave();
                List<FeedbackTypeBean> data = mTypeAdapter.getData();
                if (data.size() > 0) {
                    // map is used only for its side effect and the collected list is discarded.
                    // Every item whose type equals the clicked one is checked and all others are
                    // unchecked. For example, with types A and B, clicking B leaves A unchecked
                    // and B checked.
                    data.stream().map(f -> {
                        if (TextUtils.equals(item.getType(), f.getType())) {
                            f.setChecked(true);
                        } else {
                            f.setChecked(false);
                        }
                        return f;
                    }).collect(Collectors.toList());
                    mTypeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnTextChanged(R2.id.et_feedback_des_content)
    public void onTextChanged(CharSequence text) {
        // The counter uses the untrimmed length: "hi " shows "3/200", and empty or null text shows
        // "0/200". Description edits do not call checkBtnSave.
        mTvDynamicTextSize.setText(String.format("%d/200", !TextUtils.isEmpty(text) ? text.length() : 0));
    }

    @OnTextChanged(R2.id.et_feedback_phone)
    public void onPhoneTextChanged(CharSequence text) {
        checkBtnSave();
    }

    @OnTextChanged(R2.id.et_feedback_name)
    public void onContactTextChanged(CharSequence text) {
        checkBtnSave();
    }

    /**
     * Replaces both the list scanned at submit and the adapter's data. mFeedbackTypeBean is left
     * as it was.
     */
    public void updateView(List<FeedbackTypeBean> data) {
        mTypeList = data;
        mTypeAdapter.setData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 98 is the request code of the picture view's own photo capture
        if (98 == requestCode && Activity.RESULT_OK == resultCode) {
            // Runs only on RESULT_OK, so a cancelled capture adds nothing.
            mFormPicView.onAddForTakePhotoQ();
        }
    }

    @OnClick(R2.id.btn_submit_feedback)
    public void onClickSubmit(View view) {
        // If several items are checked, the loop keeps the last one.
        FeedbackTypeBean typeBean = null;
        for (FeedbackTypeBean bean : mTypeList) {
            if (bean.isChecked()) {
                typeBean = bean;
            }
        }
        if (typeBean == null) {
            showToast("请选择问题类型");
            return;
        }
        // Each field is trimmed before the check. Validation goes in the order type, name, phone,
        // content, and the first failure shows its toast and stops.
        String name = mEtFeedbackName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写您的称呼");
            return;
        }
        String phone = mEtFeedbackPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写您的联系方式");
            return;
        }
        String content = mEtFeedbackContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入您的吐槽内容");
            return;
        }
        FeedBackRequest request = new FeedBackRequest();
        request.setQuestionType(typeBean.getType());
        request.setName(name);
        request.setPhone(phone);
        request.setContent(content);
        List<String> pictures = mFormPicView.getSelectPicData().stream()
                .filter(v -> v != null && !TextUtils.isEmpty(v.getPath()) && !v.getPath().startsWith("https://"))
                .map(SelectedPictureBean::getPath).collect(Collectors.toList());
        request.setPictures(pictures);
        // The loading view is shown before the presenter call.
        showLoadingView();
        mPresenter.addFeedback(request);
    }

    private void checkBtnSave() {
        mBtnSubmit.setEnabled(isEnabledPublish());
    }

    private boolean isEnabledPublish() {
        // The description is not required here; it is checked only in onClickSubmit.
        return hasSelectedType() && isHasText(mEtFeedbackName) && isHasText(mEtFeedbackPhone);
    }

    private boolean isHasText(TextView textView) {
        // A null view or whitespace-only text counts as empty.
        return null != textView && !TextUtils.isEmpty(textView.getText().toString().trim());
    }

    @Override
    public Class<FeedbackPresenter> onCreatePresenter() {
        return FeedbackPresenter.class;
    }

    private boolean hasSelectedType() {
        // True once any type item has been clicked. Nothing in this class sets it back to null.
        if (mFeedbackTypeBean != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
