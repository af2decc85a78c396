/*
 * Connects QuestionCreateView's annotated fields and handlers to the views of its layout. The
 * constructor looks up each required view in source and assigns it to the target, attaches a text
 * watcher on the content field that forwards every change to onContentTextChanged, and sets
 * debouncing click listeners on the three row layouts that all forward to onClick. Views carrying
 * listeners are kept in fields so unbind can detach them, clear the target's view references and
 * reject a second call.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;

public class QuestionCreateView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private QuestionCreateView target;
    private View viewEtContent;
    private TextWatcher viewEtContentTextWatcher;
    private View viewLlCarType;
    private View viewLlIssueType;
    private View viewLlDate;

    public QuestionCreateView_ViewBinding(QuestionCreateView target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with a message naming the field when the id is missing from
        // source.
        target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.mf_pics, "field 'mFormPicView'", MultipleFormPicView.class);
        view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onContentTextChanged'");
        target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
        viewEtContent = view;
        // Only onTextChanged forwards; the other two callbacks do nothing.
        viewEtContentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onContentTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(viewEtContentTextWatcher);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
        target.etCoin = Utils.findRequiredViewAsType(source, R.id.et_coin, "field 'etCoin'", EditText.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_type, "method 'onClick'");
        viewLlCarType = view;
        // The debouncing listener suppresses back-to-back clicks before passing the view to
        // onClick, which tells the rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_issue_type, "method 'onClick'");
        viewLlIssueType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
        viewLlDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionCreateView target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFormPicView = null;
        target.etContent = null;
        target.tvNumber = null;
        target.tvCarType = null;
        target.tvQuestionType = null;
        target.etCoin = null;
        target.tvDate = null;

        ((TextView) viewEtContent).removeTextChangedListener(viewEtContentTextWatcher);
        viewEtContentTextWatcher = null;
        viewEtContent = null;
        // Clearing each listener releases its reference to the target.
        viewLlCarType.setOnClickListener((View.OnClickListener)null);
        viewLlCarType = null;
        viewLlIssueType.setOnClickListener((View.OnClickListener)null);
        viewLlIssueType = null;
        viewLlDate.setOnClickListener((View.OnClickListener)null);
        viewLlDate = null;
    }
}
