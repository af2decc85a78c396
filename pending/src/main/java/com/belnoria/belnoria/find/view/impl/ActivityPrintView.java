/*
 * Screen for posting text and pictures about an activity. onComplete reads the activity id, adds a
 * toolbar with a publish button, creates the request and sets the editor to a 500-character limit.
 * Typing updates the character counter and turns the publish button on while the field has any
 * text. Publishing checks for trimmed text and at least one picture, fills the request and hands
 * it to the presenter. A returning camera result makes the picture view add the photo.
 */
package com.belnoria.belnoria.find.view.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityPrintRequest;
import com.belnoria.belnoria.find.presenter.impl.ActivityPrintPresenter;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 活动-晒图
 *
 */
public class ActivityPrintView extends ComBaseIovView<ActivityPrintPresenter> {
    @BindView(R2.id.et_content)
    EditText mEtContent;

    @BindView(R2.id.form_pic_view)
    MultipleFormPicView mFormPicView;

    @BindView(R2.id.tv_number)
    TextView mTvNumber;
    private String mActivityId;
    private ActivityPrintRequest mRequest;
    /**
     * Not bound by ButterKnife; initTitle creates it from an inflated layout and places it in the
     * toolbar.
     */
    ShapeTextView mBtnPublish;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_print;
    }

    @Override
    public void onComplete() {
        // With no id, a toast is shown and the screen closes. The toolbar, request object and editor are not set
        // up.
        mActivityId = getmIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mActivityId)) {
            StateToast.show(getActivity(), "当前活动已删除!");
            this.finish();
            return;
        }

        initTitle();
        mRequest = new ActivityPrintRequest();
        mRequest.setActivityId(mActivityId);
        initEditor();
    }

    /**
     * 头部布局
     */
    private void initTitle() {
        @SuppressLint("InflateParams")
        View view = View.inflate(getActivity(), R.layout.view_button_publish, null);
        mBtnPublish = view.findViewById(R.id.btn_publish_view);
        // Starts disabled; onTextChanged turns it on once the field holds text.
        mBtnPublish.setEnabled(false);
        mBtnPublish.setOnClickListener(v -> onPostPrint());

        IovToolbar mToolbar = SystemUiUtils.showActionBar(getActivity(), "晒图");
        // The toolbar's up arrow closes the screen.
        mToolbar.setHomeAsUpListener(view1 -> this.finish());
        mToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        mToolbar.setCustomMenuView(view);
    }

    /**
     * 编辑器
     */
    private void initEditor() {
        // The LengthFilter stops input at 500 characters, and the counter starts at 0 of 500
        // through the word_limit format.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxContentSize())});
        mEtContent.setText(null);
        mTvNumber.setText(ResourcesUtils.getString(R.string.word_limit, 0, getMaxContentSize()));

    }


    @Override
    public Class<ActivityPrintPresenter> onCreatePresenter() {
        return ActivityPrintPresenter.class;
    }

    public void onPostPrint() {
        String content = mEtContent.getText().toString().trim();
        // Text is trimmed first, so input of only spaces, for example "  ", becomes empty and
        // shows the toast.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容!");
            return;
        }
        List<SelectedPictureBean> selectPicData = mFormPicView.getSelectPicData();
        if (selectPicData == null || selectPicData.isEmpty()) {
            showToast("请选择图片!");
            return;
        }
        mRequest.setContent(content);
        // Only the path of each selected picture goes into the request, in the order the picture
        // view returns them.
        mRequest.setPictures(selectPicData.stream().map(SelectedPictureBean::getPath).collect(Collectors.toList()));
        mPresenter.onSendRequest(mRequest);
    }


    @OnTextChanged(R2.id.et_content)
    public void onTextChanged(CharSequence s) {
        String content = mEtContent.getText().toString().trim();
        // The counter shows the trimmed length, so "  ab " displays 2. The button state uses the
        // untrimmed text, so spaces alone enable it, but onPostPrint still rejects them.
        mTvNumber.setText(ResourcesUtils.getString(R.string.word_limit,TextUtils.isEmpty(content) ? 0 : content.length(),  getMaxContentSize()));
        mBtnPublish.setEnabled(isEnabledPublish());
    }

    private boolean isEnabledPublish() {
        return !TextUtils.isEmpty(mEtContent.getText().toString());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            // Reached only for request code 98 with RESULT_OK; any other result is left to the
            // superclass call above.
            if (mFormPicView != null) {
                mFormPicView.onAddForTakePhotoQ();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private int getMaxContentSize() {
        // The one place the 500 limit is defined; both the input filter and the counter read it.
        return 500;
    }
}
