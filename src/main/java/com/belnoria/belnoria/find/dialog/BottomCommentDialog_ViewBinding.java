/*
 * ButterKnife binding that stores the comment EditText found under the given root into
 * BottomCommentDialog and clears it again on unbind.
 */
package com.belnoria.belnoria.find.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class BottomCommentDialog_ViewBinding implements Unbinder {
    private BottomCommentDialog target;

    @UiThread
    public BottomCommentDialog_ViewBinding(BottomCommentDialog target, View source) {
        this.target = target;

        // Fails with an exception naming mEtComment if the id is absent or the view is not an
        // EditText.
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomCommentDialog target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtComment = null;
    }
}
