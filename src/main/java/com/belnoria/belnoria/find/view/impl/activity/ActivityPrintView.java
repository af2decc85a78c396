/*
 * Lets the user post text and pictures for an activity. The activity id from the intent goes into
 * a request object, then the toolbar publish button and a 500-character editor with a live counter
 * are set up. Each text change updates the counter and enables the button. Publishing checks the
 * trimmed text and that at least one picture is chosen, fills the request and hands it to the
 * presenter. Camera results are passed back to the picture view.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ComConstant;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityPrintRequest;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityPrintPresenter;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.List;
import java.util.stream.Collectors;

public class ActivityPrintView extends ComBaseIovView<ActivityPrintPresenter> {

    /**
     * Not annotation-bound: initTitle creates it from the inflated toolbar layout, so it stays
     * null if onComplete returns early.
     */
    ShapeTextView mBtnPublish;

    @BindView(R2.id.et_content)
    EditText mEtContent;

    @BindView(R2.id.tv_number)
    TextView mTvNumber;

    @BindView(R2.id.formPicView)
    MultipleFormPicView mFormPicView;

    /**
     * Created once per screen and reused; each publish attempt overwrites its content and
     * pictures.
     */
    private ActivityPrintRequest mRequest;

    private String mActivityId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_print;
    }

    @Override
    public void onComplete() {
        mActivityId = getmIntent().getStringExtra("id");
        // With no activity id, the screen shows a toast and closes. The title, request and editor
        // are then never set up.
        if (TextUtils.isEmpty(mActivityId)) {
            StateToast.show(getActivity(), "当前活动已删除!");
            finish();
            return;
        }
        initTitle();
        mRequest = new ActivityPrintRequest();
        mRequest.setActivityId(mActivityId);
        // initTitle has to run first, because setting the editor text fires the bound text
        // watcher, which touches mBtnPublish.
        initEditor();
    }

    private void initTitle() {
        View rightView = View.inflate(getActivity(), R.layout.view_button_publish, null);
        mBtnPublish = rightView.findViewById(R.id.btn_publish_view);
        // Starts disabled because the editor starts empty; onTextChanged enables it later.
        mBtnPublish.setEnabled(false);
        mBtnPublish.setOnClickListener(view -> onPostPrint());

        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "晒图");
        toolbar.setHomeAsUpListener(view -> finish());
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        toolbar.setCustomMenuView(rightView);
    }

    private void initEditor() {
        InputFilter[] filters = new InputFilter[1];
        // Caps typed or pasted input at 500 characters; longer pasted text is cut off.
        filters[0] = new InputFilter.LengthFilter(getMaxContentSize());
        mEtContent.setFilters(filters);
        mEtContent.setText(null);
        // Counter starts at 0 of 500.
        mTvNumber.setText(ResourcesUtils.getString(R.string.word_limit, 0, getMaxContentSize()));
    }

    @Override
    public Class<ActivityPrintPresenter> onCreatePresenter() {
        return ActivityPrintPresenter.class;
    }

    /**
     * 发布晒图
     */
    public void onPostPrint() {
        // Trimmed, so whitespace-only input counts as empty and is rejected.
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容!");
            return;
        }
        List<SelectedPictureBean> selectPicData = mFormPicView.getSelectPicData();
        if (null == selectPicData || selectPicData.isEmpty()) {
            showToast("请选择图片!");
            return;
        }
        mRequest.setContent(content);
        // Only the local paths go into the request, in the order the picture view returns them.
        mRequest.setPictures(selectPicData.stream().map(SelectedPictureBean::getPath).collect(Collectors.toList()));
        mPresenter.onSendRequest(mRequest);
    }

    @OnTextChanged(value = R2.id.et_content, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s) {
        String content = mEtContent.getText().toString().trim();
        // Counts the trimmed length, so "  ab " shows 2 of 500.
        mTvNumber.setText(ResourcesUtils.getString(R.string.word_limit, TextUtils.isEmpty(content) ? 0 : content.length(), getMaxContentSize()));
        mBtnPublish.setEnabled(isEnabledPublish());
    }

    private int getMaxContentSize() {
        return 500;
    }

    private boolean isEnabledPublish() {
        // Checks the raw text, so "   " enables the button even though onPostPrint then rejects it
        // after trimming.
        return !TextUtils.isEmpty(mEtContent.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera capture is forwarded, and only once the picture view is bound.
        if (requestCode == ComConstant.TAKE_PHOTO_REQUEST && resultCode == Activity.RESULT_OK) {
            if (null != mFormPicView) {
                mFormPicView.onAddForTakePhotoQ();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
