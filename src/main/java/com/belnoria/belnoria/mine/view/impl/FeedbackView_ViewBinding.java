/*
 * Binds FeedbackView's fields from the layout and forwards events to the target. Text changes on
 * the description, name and phone fields go to their handlers, and taps on the submit button go to
 * onClickSubmit with debouncing. Each view that carries a listener is kept in a field, and so is
 * each TextWatcher, so unbind can remove exactly the instances that were added. unbind must run at
 * most once: it clears the target's fields, detaches the watchers and the click listener, and
 * throws on a second call.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.mine.R;

public class FeedbackView_ViewBinding implements Unbinder {
  private FeedbackView target;

  /**
   * The content view and its watcher are stored as a pair, so removeTextChangedListener gets the
   * same instance that was added.
   */
  private View contentView;

  private TextWatcher contentTextWatcher;

  private View nameView;

  private TextWatcher nameTextWatcher;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View submitView;

  public FeedbackView_ViewBinding(FeedbackView target, View source) {
    this.target = target;

    // Every id here is required, and a missing one makes the lookup fail inside this constructor.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feedback_type, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvDynamicTextSize = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_text_num, "field 'mTvDynamicTextSize'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_feedback_des_content, "field 'mEtFeedbackContent' and method 'onTextChanged'");
    target.mEtFeedbackContent = Utils.castView(view, R.id.et_feedback_des_content, "field 'mEtFeedbackContent'", EditText.class);
    contentView = view;
    // Only onTextChanged forwards anything, and it passes just the new text; the start and count
    // arguments are dropped. The before and after callbacks do nothing.
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // TextWatcher fires on every edit, including programmatic setText, so the counter updates
        // either way.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_feedback_name, "field 'mEtFeedbackName' and method 'onContactTextChanged'");
    target.mEtFeedbackName = Utils.castView(view, R.id.et_feedback_name, "field 'mEtFeedbackName'", EditText.class);
    nameView = view;
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The name field goes to onContactTextChanged rather than onTextChanged, so name edits
        // re-run the submit-button check instead of the counter.
        target.onContactTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_feedback_phone, "field 'mEtFeedbackPhone' and method 'onPhoneTextChanged'");
    target.mEtFeedbackPhone = Utils.castView(view, R.id.et_feedback_phone, "field 'mEtFeedbackPhone'", EditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Phone edits likewise re-run the submit-button check.
        target.onPhoneTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.pick_view_feedback, "field 'mFormPicView'", MultipleFormPicView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_feedback, "field 'mBtnSubmit' and method 'onClickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit_feedback, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // The debounced listener passes the tapped view on to onClickSubmit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackView target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvDynamicTextSize = null;
    target.mEtFeedbackContent = null;
    target.mEtFeedbackName = null;
    target.mEtFeedbackPhone = null;
    target.mFormPicView = null;
    target.mBtnSubmit = null;

    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    // Each watcher is removed from its view using the stored instance before the two references
    // are nulled, because a different watcher instance would not be removed.
    contentTextWatcher = null;
    contentView = null;
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;

    // Clearing the click listener drops the anonymous class that holds the target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
