/*
 * Bottom dialog for writing an answer. It has an EditText with a live length counter, a publish
 * button that is enabled only while the field holds text, and an image button that opens a picture
 * picker. A PublishListener receives one of three things: the trimmed text, a single chosen
 * picture path after a confirmation dialog, or a Uri through handleHigherVersionSendImg. Each of
 * these paths dismisses the dialog, except that publishing with no listener leaves it open. Two
 * separate text watchers drive the counter and the button state.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belnoria.belnoria.base.dialog.CommentImageDialog;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.Collections;
import java.util.List;

/**
 * 回答
 */
public class AnswerDialog extends BaseDialog {

    @BindView(R2.id.et_answer)
    EditText etAnswer;
    @BindView(R2.id.iv_send_img)
    ImageView mIvSend;
    @BindView(R2.id.btn_publish_view)
    ShapeTextView mBtnPublish;
    @BindView(R2.id.tv_num)
    TextView tv_num;

    /**
     * Hint passed to the two-argument constructor; a null or empty value leaves the layout's own
     * hint.
     */
    private String answerHint;
    /**
     * Created on the first image tap and reused for later taps.
     */
    private PicSelectorHelper mCoverPicSelectorHelper;
    PublishListener listener;

    public AnswerDialog(Context context) {
        super(context, 0, 0, 0);
        // Added after super returns, so etAnswer and tv_num must already be bound by the base
        // constructor.
        etAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current character count over 200, e.g. "37/200" after 37 characters;
                // it only displays the count.
                tv_num.setText(etAnswer.getText().toString().length()+"/200");
            }
        });
    }

    public AnswerDialog(Context context, String answerHint) {
        // The one-argument constructor runs first, so the views and the counter watcher are set up
        // before the hint is applied.
        this(context);
        this.answerHint = answerHint;
        if (!TextUtils.isEmpty(answerHint)) {
            etAnswer.setHint(answerHint);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_answer;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    @OnClick(R2.id.iv_send_img)
    public void onSendImg(View view) {
        if (mCoverPicSelectorHelper == null) {
            mCoverPicSelectorHelper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
        }
        // The picker is shown over the activity at the top of ActivityStackManager's stack, not
        // over this dialog's context.
        mCoverPicSelectorHelper.showPicSelectorDialog(ActivityStackManager.getInstance().getTopActivity(), 1, 2, 1, new PicSelectorHelper.OnPicSelectedListener() {

            @Override
            public void onSelected(List<String> picUrls) {
                // A null or empty result is ignored, and the dialog stays open.
                if (picUrls == null || picUrls.isEmpty()) return;
                // Only the first selected picture is offered; after the user confirms, the
                // listener gets it as a one-element list.
                new CommentImageDialog(getContext()).setTitle("发送以下图片？")
                        .setImage(picUrls.get(0))
                        .setRightClick(() -> {
                            // Dismisses before calling the listener, so the listener runs with
                            // this dialog already closed.
                            dismiss();
                            if (listener != null) {
                                listener.onSendImg(Collections.singletonList(picUrls.get(0)));
                            }
                        })
                        .show();

            }

            @Override
            public void onError() {

            }

            @Override
            public void handleHigherVersion(Uri uri) {
                // On this path the Uri goes straight to the listener, with no confirmation dialog.
                dismiss();
                if (listener != null) {
                    listener.handleHigherVersionSendImg(uri);
                }
            }
        }, 98);
    }

    @OnClick(R2.id.btn_publish_view)
    public void onPublish(View view) {
        // Returns without publishing when IntervalClickUtils.isClick() reports false; this check
        // is in addition to the binding's own click debounce.
        if(!IntervalClickUtils.isClick())
            return;
        if (listener != null) {
            // The text is trimmed before delivery, so whitespace-only input enables the button but
            // arrives as an empty string.
            listener.onPublish(etAnswer.getText().toString().trim());
            dismiss();
        }
    }

    @OnTextChanged(R2.id.et_answer)
    public void onTextChanged(CharSequence s) {
        // Bound through ButterKnife's TextWatcher, so it runs on every edit, including a
        // programmatic setText.
        mBtnPublish.setEnabled(!TextUtils.isEmpty(s));
    }

    public void setPublishListener(PublishListener listener) {
        this.listener = listener;
    }

    public interface PublishListener {
        void onPublish(String answer);

        /**
         * Both image callbacks have empty defaults, so a listener that handles only text can
         * ignore images.
         */
        default void onSendImg(List<String> imgList) {
        }

        default void handleHigherVersionSendImg(Uri uri) {
        }
    }
}
