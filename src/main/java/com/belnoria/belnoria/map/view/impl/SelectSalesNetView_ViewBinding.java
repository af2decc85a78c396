/*
 * Connects SelectSalesNetView to its et_content field. The view is looked up, cast to EditText and
 * stored in mEtContent, and a TextWatcher forwards every onTextChanged call to onTextChangedTitle.
 * unbind reverses this, detaching the watcher and clearing the references before the base binding
 * is released.
 */
package com.belnoria.belnoria.map.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;

public class SelectSalesNetView_ViewBinding extends BaseRefreshView_ViewBinding {

    private SelectSalesNetView target;
    /**
     * The view and its watcher are both kept so that unbind can remove exactly the listener that
     * was added.
     */
    private View view2131493877;
    private TextWatcher view2131493877TextWatcher;

    public SelectSalesNetView_ViewBinding(SelectSalesNetView target, View source) {
        super(target, source);
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onTextChangedTitle'");
        target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
        view2131493877 = view;
        view2131493877TextWatcher = new TextWatcher() {
            // Only this callback forwards to the target; the before and after callbacks do
            // nothing.
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChangedTitle();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view2131493877TextWatcher);
    }

    @Override
    public void unbind() {
        SelectSalesNetView target = this.target;
        // A second unbind throws, because target is nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the field, then detaches the watcher so later edits in the still-attached view no
        // longer call into the released target.
        target.mEtContent = null;

        ((TextView) view2131493877).removeTextChangedListener(view2131493877TextWatcher);
        view2131493877TextWatcher = null;
        view2131493877 = null;

        super.unbind();
    }
}
