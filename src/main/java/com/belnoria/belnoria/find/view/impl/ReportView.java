/*
 * Drives a report screen. It reads the reported item from the launching intent, builds one
 * ReportCreateRequest, and asks ReportPresenter for the report types, which arrive through
 * setReportTypeView. When submit is clicked, it fills that same request from the chosen type, the
 * description and the picked pictures, then hands it back to the presenter. onSubmitClick relies
 * on onComplete having passed its checks, since mRequest and mAdapter are only created there.
 */
package com.belnoria.belnoria.find.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ComConstant;
import com.belnoria.belnoria.base.entity.BaseCommunityEntity;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.ReportTypeAdapter;
import com.belnoria.belnoria.find.entity.ReportCreateRequest;
import com.belnoria.belnoria.find.entity.ReportTypeEntity;
import com.belnoria.belnoria.find.presenter.impl.ReportPresenter;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.List;
import java.util.stream.Collectors;

public class ReportView extends ComBaseIovView<ReportPresenter> {
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.tv_number)
    TextView mTvNumber;
    @BindView(R2.id.mf_pics)
    MultipleFormPicView mFormPicView;

    @BindView(R2.id.btn_submit)
    TextView mBtnSubmit;
    /**
     * Two-column grid of report types; the selection read at submit comes from here.
     */
    ReportTypeAdapter mAdapter;
    /**
     * Built once in onComplete and changed in place on each submit, so a second submit resends the
     * same object with its fields overwritten.
     */
    private ReportCreateRequest mRequest;
    private BaseCommunityEntity mHostEntity;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_prosecution;
    }

    @Override
    public void onComplete() {
        // The host entity must be present with a non-empty id; otherwise the screen closes, and
        // the return keeps the rest of setup from running on a finishing screen.
        mHostEntity = (BaseCommunityEntity) getmIntent().getSerializableExtra("id");
        if (mHostEntity == null || TextUtils.isEmpty(mHostEntity.getId())) {
            showToast("参数不正确,请检查!");
            finish();
            return;
        }
        // A comment id redirects the report to that comment: with id c1 the request is built on c1
        // and commentId is c1; without the extra, the host id is used and commentId gets what
        // getStringExtra returned, null when absent.
        String entityId = getmIntent().getStringExtra("comment_entity_id_key");
        mRequest = new ReportCreateRequest(!TextUtils.isEmpty(entityId) ? entityId : mHostEntity.getId());
        // The resource type comes from the host entity even when a comment is being reported.
        mRequest.setResourceType(mHostEntity.getCommunityType());
        mRequest.setCommentId(entityId);
        // The filter caps the raw input at 200 characters, spaces included, while the counter
        // shows the trimmed length.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getInputMaxSize())});
        mTvNumber.setText(ResourcesUtils.getString(R.string.word_limit, 0, getInputMaxSize()));
        mAdapter = new ReportTypeAdapter(getActivity());
        // Data is filled in later by setReportTypeView.
        mAdapter.inject(mRvContent, new GridLayoutManager(getActivity(), 2));
        mPresenter.getReportTypeData();
    }

    @Override
    public Class<ReportPresenter> onCreatePresenter() {
        return ReportPresenter.class;
    }

    /**
     * Runs on each text change through the binding's watcher; for input of two spaces then ab, the
     * counter gets 2 of 200 and the button state is recomputed from the untrimmed text.
     */
    @OnTextChanged(R2.id.et_content)
    public void afterTextChanged() {
        mTvNumber.setText(ResourcesUtils.getString(R.string.word_limit, mEtContent.getText().toString().trim().length(), getInputMaxSize()));
        mBtnSubmit.setEnabled(isSubmitEnable());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) return;
        // 98: result of taking a photo
        if (ComConstant.TAKE_PHOTO_REQUEST == requestCode) {
            mFormPicView.onAddForTakePhotoQ();
        }
    }

    private boolean isSubmitEnable() {
        return !TextUtils.isEmpty(mEtContent.getText().toString());
    }

    @OnClick(R2.id.btn_submit)
    public void onSubmitClick() {
        // Checks run type first, then description, so with neither set only the type message is
        // shown.
        ReportTypeEntity selectedReport = mAdapter.getSelectedReport();
        if (selectedReport == null) {
            showToast("请选择举报类型!");
            return;
        }
        String content = mEtContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入举报描述!");
            return;
        }
        List<SelectedPictureBean> picBeans = mFormPicView.getSelectPicData();
        // Only each picture's path is sent; an empty selection gives an empty list.
        mRequest.setPictures(picBeans.stream().map(bean -> bean.getPath()).collect(Collectors.toList()));
        mRequest.setReportId(selectedReport.getId());
        mRequest.setDescribe(content);
        mPresenter.onSendReport(mRequest);
    }

    /**
     * One value feeds both the length filter and the counter, so changing it here changes both.
     */
    private int getInputMaxSize() {
        return 200;
    }

    /**
     * A null or empty list shows a load-failure message and leaves the grid as it was.
     */
    public void setReportTypeView(List<ReportTypeEntity> types) {
        if (types == null || types.isEmpty()) {
            showToast("举报类型加载失败!");
            return;
        }
        mAdapter.setData(types);
    }
}
