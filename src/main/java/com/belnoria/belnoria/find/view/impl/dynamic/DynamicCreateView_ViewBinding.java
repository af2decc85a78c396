/*
 * Wires a DynamicCreateView to the views of an inflated layout. The constructor looks up each
 * required view in source, stores it in the target's fields, and attaches text watchers and click
 * listeners that forward to the target's handler methods. The binding keeps its own references to
 * every view that got a listener so that unbind can detach those listeners later. The constructor
 * runs once against a layout that holds every listed id, and unbind may run only once after that,
 * since a second call throws.
 */
package com.belnoria.belnoria.find.view.impl.dynamic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicOrVideoView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.DynamicLabelView;

/**
 * Implements Unbinder so the caller can hold this one object and release all bindings with a
 * single call.
 */
public class DynamicCreateView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    private DynamicCreateView target;

    /**
     * Each text field is kept with its own watcher because removeTextChangedListener needs the
     * same watcher instance that was added.
     */
    private View view12ab;
    private TextWatcher view12abTextWatcher;
    private View view12aa;
    private TextWatcher view12aaTextWatcher;
    /**
     * Views that received click listeners, kept only so unbind can clear those listeners.
     */
    private View view15bd;
    private View view15b8;
    private View view15b6;
    private View view15ba;
    private View view15be;

    public DynamicCreateView_ViewBinding(final DynamicCreateView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the field and method named in the message when the id is
        // absent from source, so a layout missing this view fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.et_add_dynamic_title, "field 'mEtDynamicTitle' and method 'onTextChangedTitle'");
        // One lookup serves both the field and the watcher, so the view is found once and then
        // cast to EditText, which also throws if the type differs.
        target.mEtDynamicTitle = Utils.castView(view, R.id.et_add_dynamic_title, "field 'mEtDynamicTitle'", EditText.class);
        view12ab = view;
        // Only onTextChanged forwards anything, and onTextChangedTitle takes no arguments, so the
        // handler has to read the new text from mEtDynamicTitle itself.
        view12abTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChangedTitle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view12abTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_add_dynamic_content, "field 'mEtDynamicContent' and method 'onTextChanged'");
        target.mEtDynamicContent = Utils.castView(view, R.id.et_add_dynamic_content, "field 'mEtDynamicContent'", EditText.class);
        view12aa = view;
        // Unlike the title watcher, this one passes the text and indices straight through; typing
        // one character at position 5 arrives as start 5, before 0, count 1.
        view12aaTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view12aaTextWatcher);
        // These views get no listeners, so each is found and type-checked in one step and this
        // binding keeps no reference to them.
        target.mTvDynamicTextSize = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_text_num, "field 'mTvDynamicTextSize'", TextView.class);
        target.mTvRelationCar = Utils.findRequiredViewAsType(source, R.id.tv_add_relation_car_content, "field 'mTvRelationCar'", TextView.class);
        target.mTvRelationLocation = Utils.findRequiredViewAsType(source, R.id.tv_add_relation_location_content, "field 'mTvRelationLocation'", TextView.class);
        target.mTvRelationInfo = Utils.findRequiredViewAsType(source, R.id.tv_relation_info_view, "field 'mTvRelationInfo'", TextView.class);
        target.mTopicLabelView = Utils.findRequiredViewAsType(source, R.id.topicLabelView, "field 'mTopicLabelView'", DynamicLabelView.class);
        target.mFromPicView = Utils.findRequiredViewAsType(source, R.id.formPicView, "field 'mFromPicView'", MultipleFormPicOrVideoView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_relation_topic, "method 'onClickRelationTopic'");
        view15bd = view;
        // DebouncingOnClickListener ignores a rapid repeat tap, so a quick double tap calls
        // onClickRelationTopic once; the same applies to each click binding below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationTopic();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_relation_club, "method 'onClickRelationClub'");
        view15b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationClub();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_relation_car, "method 'onClickRelationCar'");
        view15b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationCar();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_relation_location, "method 'onClickRelationLocation'");
        view15ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_relation_user, "method 'onClickRelationUser'");
        view15be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationUser();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before any cleanup makes a second unbind
        // throw instead of running against views that were already cleared.
        DynamicCreateView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's view fields lets those views be released with the layout even if
        // the DynamicCreateView object outlives it.
        target.mEtDynamicTitle = null;
        target.mEtDynamicContent = null;
        target.mTvDynamicTextSize = null;
        target.mTvRelationCar = null;
        target.mTvRelationLocation = null;
        target.mTvRelationInfo = null;
        target.mTopicLabelView = null;
        target.mFromPicView = null;

        ((TextView) view12ab).removeTextChangedListener(view12abTextWatcher);
        view12abTextWatcher = null;
        view12ab = null;
        ((TextView) view12aa).removeTextChangedListener(view12aaTextWatcher);
        view12aaTextWatcher = null;
        view12aa = null;

        // Removing each anonymous listener, which holds the target, keeps these views from keeping
        // the DynamicCreateView reachable.
        view15bd.setOnClickListener(null);
        view15bd = null;
        view15b8.setOnClickListener(null);
        view15b8 = null;
        view15b6.setOnClickListener(null);
        view15b6 = null;
        view15ba.setOnClickListener(null);
        view15ba = null;
        view15be.setOnClickListener(null);
        view15be = null;
    }
}
