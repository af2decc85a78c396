/*
 * Bottom-sheet fragment holding a comment EditText. It raises the soft keyboard shortly after
 * initData and hides it again when the sheet is dismissed.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import butterknife.BindView;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.tencent.cloud.uikit.ui.dialog.BaseBottomFragment;
import com.tencent.cloud.uikit.utils.KeyboardUtils;

public class BottomCommentDialog extends BaseBottomFragment {

    @BindView(R2.id.et_comment)
    protected EditText mEtComment;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_comment;
    }

    @Override
    protected void initData() {
        // The keyboard request is posted to run 200 ms later on the field's own message queue,
        // after initData has returned.
        mEtComment.postDelayed(() -> KeyboardUtils.showSoftInput(mEtComment), 200);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the keyboard after the base dismissal handling, so it does not stay up over the
        // screen underneath.
        KeyboardUtils.hideSoftInput(mEtComment);
    }
}
