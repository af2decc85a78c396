/*
 * Connects an ActivityCreateView to the views inside a layout. The constructor looks up each id
 * under source with ButterKnife's Utils, writes the typed views into the target's fields, and
 * attaches debounced click listeners and text watchers that call the target's handler methods.
 * Every view that received a listener is also kept in a field here, because unbind needs those
 * exact views and watcher instances to detach them. unbind clears the target's fields and then the
 * listeners. It can run only once, since a second call finds target null and throws.
 */
package com.belnoria.belnoria.find.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;

/**
 * Implements Unbinder so the owner can keep this one object and release every binding through a
 * single unbind call.
 */
public class ActivityCreateView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private ActivityCreateView target;

  /**
   * Views that received a click listener, held so unbind can call setOnClickListener(null) on
   * each; views only assigned to target fields, such as mImgCoverAdd, have no entry here because
   * nothing was attached to them.
   */
  private View imgCoverView;
  /**
   * Kept because removeTextChangedListener removes only the same instance that was added; a new
   * TextWatcher built in unbind would not match, and the old one would stay attached.
   */
  private TextWatcher tipsTextWatcher;
  private View tipsView;
  private TextWatcher descTextWatcher;
  private View descView;
  private View signUpAddressTitleView;
  private View signInStartTimeTitleView;
  private View signInEndTimeTitleView;
  private View startTimeTitleView;
  private View endTimeTitleView;
  private View relationActivityTitleView;
  private View signUpStartTimeTitleView;
  private View signUpEndTimeTitleView;
  private View relationTopicTitleView;
  private View relationClubTitleView;
  private View relationCityTitleView;
  private View btnPreviewView;
  private View btnSubmitView;
  private View signUpTrueView;
  private View signUpFalseView;
  private View userAllView;
  private View userVehicleView;
  private View userFansView;

  /**
   * Every lookup uses a required variant, so a layout missing any of these ids, or holding one
   * with the wrong widget type, makes construction throw instead of leaving a null field.
   */
  public ActivityCreateView_ViewBinding(final ActivityCreateView target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up once, cast for
    // the field, stored in a listener field and then given its listener.
    View view;
    // The quoted description names the field and method this view serves and appears only in the
    // exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'mImgCover' and method 'onCoverClick'");
    target.mImgCover = Utils.castView(view, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    imgCoverView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its re-enable,
    // posted after each accepted click, has run, so a fast double tap on the cover calls
    // onCoverClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoverClick();
      }
    });
    // Views that are only shown or read, with no listener, use findRequiredViewAsType, which does
    // the lookup and the typed cast in one call; no reference to them is kept in this object.
    target.mImgCoverAdd = Utils.findRequiredViewAsType(source, R.id.img_cover_add, "field 'mImgCoverAdd'", ImageView.class);
    target.mTvCoverAdd = Utils.findRequiredViewAsType(source, R.id.tv_cover_add, "field 'mTvCoverAdd'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mTvRelationActivity = Utils.findRequiredViewAsType(source, R.id.tv_relation_activity, "field 'mTvRelationActivity'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvSignUpStartTime = Utils.findRequiredViewAsType(source, R.id.tv_signUp_start_time, "field 'mTvSignUpStartTime'", TextView.class);
    target.mTvSignUpEndTime = Utils.findRequiredViewAsType(source, R.id.tv_signUp_end_time, "field 'mTvSignUpEndTime'", TextView.class);
    // The sign-up address title is both a field and a click target; like the other title handlers
    // its callback takes no argument, unlike the radio-button handlers further down.
    view = Utils.findRequiredView(source, R.id.tv_signUp_address_title, "field 'mTvSignUpAddressTitle' and method 'onSignUpAddressClick'");
    target.mTvSignUpAddressTitle = Utils.castView(view, R.id.tv_signUp_address_title, "field 'mTvSignUpAddressTitle'", TextView.class);
    signUpAddressTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpAddressClick();
      }
    });
    target.mTvSignUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_signUp_address, "field 'mTvSignUpAddress'", TextView.class);
    target.mTvSignInStartTime = Utils.findRequiredViewAsType(source, R.id.tv_signIn_start_time, "field 'mTvSignInStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signIn_start_time_title, "field 'tv_signIn_start_time_title' and method 'onSignInStartTimeClick'");
    target.tv_signIn_start_time_title = Utils.castView(view, R.id.tv_signIn_start_time_title, "field 'tv_signIn_start_time_title'", TextView.class);
    signInStartTimeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signIn_end_time_title, "field 'tv_signIn_end_time_title' and method 'onSignInEndTimeClick'");
    target.tv_signIn_end_time_title = Utils.castView(view, R.id.tv_signIn_end_time_title, "field 'tv_signIn_end_time_title'", TextView.class);
    signInEndTimeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInEndTimeClick();
      }
    });
    target.mTvSignInEndTime = Utils.findRequiredViewAsType(source, R.id.tv_signIn_end_time, "field 'mTvSignInEndTime'", TextView.class);
    target.mTvRelationTopic = Utils.findRequiredViewAsType(source, R.id.tv_relation_topic, "field 'mTvRelationTopic'", TextView.class);
    target.mTvRelationClub = Utils.findRequiredViewAsType(source, R.id.tv_relation_club, "field 'mTvRelationClub'", TextView.class);
    target.mTvRelationCity = Utils.findRequiredViewAsType(source, R.id.tv_relation_city, "field 'mTvRelationCity'", TextView.class);
    // The tips editor gets a TextWatcher instead of a click listener. Only onTextChanged forwards
    // to the target, so onTipEditorChangeListener runs on every change to the text, including
    // setText from code; the before and after callbacks do nothing.
    view = Utils.findRequiredView(source, R.id.et_tips, "field 'mEtTips' and method 'onTipEditorChangeListener'");
    target.mEtTips = Utils.castView(view, R.id.et_tips, "field 'mEtTips'", EditText.class);
    tipsView = view;
    tipsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTipEditorChangeListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(tipsTextWatcher);
    target.mTvTipsNumber = Utils.findRequiredViewAsType(source, R.id.tv_tips_number, "field 'mTvTipsNumber'", TextView.class);
    // Same pattern as the tips editor: the description editor calls onDescEditorChangeListener
    // from onTextChanged, with its own watcher instance so each can be removed separately.
    view = Utils.findRequiredView(source, R.id.et_desc, "field 'mEtDesc' and method 'onDescEditorChangeListener'");
    target.mEtDesc = Utils.castView(view, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    descView = view;
    descTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onDescEditorChangeListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(descTextWatcher);
    target.mTvDescNumber = Utils.findRequiredViewAsType(source, R.id.tv_desc_number, "field 'mTvDescNumber'", TextView.class);
    // Cast to the project widget MultipleFormPicView, so formPicView in the layout must be that
    // class or construction throws.
    target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.formPicView, "field 'mFormPicView'", MultipleFormPicView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time_title, "field 'mTvStartTimeTitle' and method 'onActivityStartTimeClick'");
    target.mTvStartTimeTitle = Utils.castView(view, R.id.tv_start_time_title, "field 'mTvStartTimeTitle'", TextView.class);
    startTimeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_title, "field 'mTvEndTimeTitle' and method 'onActivityEndTimeClick'");
    target.mTvEndTimeTitle = Utils.castView(view, R.id.tv_end_time_title, "field 'mTvEndTimeTitle'", TextView.class);
    endTimeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityEndTimeClick();
      }
    });
    // From here on, several views are bound only for their click handler: the description names
    // just a method, nothing is written into the target, and the stored reference exists solely so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_relation_activity_title, "method 'onRelationActivityClick'");
    relationActivityTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelationActivityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signUp_start_time_title, "method 'onSignUpStartTimeClick'");
    signUpStartTimeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signUp_end_time_title, "method 'onSignUpEndTimeClick'");
    signUpEndTimeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpEndTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation_topic_title, "method 'onRelationTopicClick'");
    relationTopicTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelationTopicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation_club_title, "method 'onRelationClubClick'");
    relationClubTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelationClubClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation_city_title, "method 'onRelationCityClick'");
    relationCityTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelationCityClick();
      }
    });
    // Preview and submit share onBtnClick and pass the clicked view v, so the target has to tell
    // the two apart from v, for example by its id.
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onBtnClick'");
    btnPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onBtnClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // Both sign-up radio buttons route to onIsSignInClick(v). The same ids are looked up again
    // below for mSignInViews, and both lookups return the one view in the tree, so the listener
    // and the list entry refer to the same button.
    view = Utils.findRequiredView(source, R.id.rb_signUp_true, "method 'onIsSignInClick'");
    signUpTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIsSignInClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_signUp_false, "method 'onIsSignInClick'");
    signUpFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIsSignInClick(v);
      }
    });
    // The three user-type radio buttons likewise share onUserTypeClick(v).
    view = Utils.findRequiredView(source, R.id.rb_user_all, "method 'onUserTypeClick'");
    userAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_user_vehicle, "method 'onUserTypeClick'");
    userVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_user_fans, "method 'onUserTypeClick'");
    userFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserTypeClick(v);
      }
    });
    // listFilteringNull drops null entries, but each argument comes from a required lookup that
    // throws rather than returning null, so mSignInViews holds two buttons: index 0 is
    // rb_signUp_true and index 1 is rb_signUp_false.
    target.mSignInViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rb_signUp_true, "field 'mSignInViews'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_signUp_false, "field 'mSignInViews'", RadioButton.class));
    // The list order is vehicle, all, fans, not the order in which click listeners were attached.
    // So mUserTypeViews.get(0) is rb_user_vehicle and get(1) is rb_user_all, and any code that
    // indexes this list relies on that order.
    target.mUserTypeViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rb_user_vehicle, "field 'mUserTypeViews'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_user_all, "field 'mUserTypeViews'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_user_fans, "field 'mUserTypeViews'", RadioButton.class));
  }

  /**
   * Works in a fixed order: read target, fail if already cleared, mark cleared, null the target's
   * view fields, then detach every listener and drop the stored references.
   */
  @Override
  public void unbind() {
    ActivityCreateView target = this.target;
    // Without this check, a second call would reach imgCoverView.setOnClickListener on a field
    // already nulled and fail with a NullPointerException instead of this clearer exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so target code that reads mImgCover or the
    // radio-button lists after unbind sees null.
    target.mImgCover = null;
    target.mImgCoverAdd = null;
    target.mTvCoverAdd = null;
    target.mEtTitle = null;
    target.mTvRelationActivity = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvSignUpStartTime = null;
    target.mTvSignUpEndTime = null;
    target.mTvSignUpAddressTitle = null;
    target.mTvSignUpAddress = null;
    target.mTvSignInStartTime = null;
    target.tv_signIn_start_time_title = null;
    target.tv_signIn_end_time_title = null;
    target.mTvSignInEndTime = null;
    target.mTvRelationTopic = null;
    target.mTvRelationClub = null;
    target.mTvRelationCity = null;
    target.mEtTips = null;
    target.mTvTipsNumber = null;
    target.mEtDesc = null;
    target.mTvDescNumber = null;
    target.mFormPicView = null;
    target.mTvStartTimeTitle = null;
    target.mTvEndTimeTitle = null;
    target.mSignInViews = null;
    target.mUserTypeViews = null;

    // The anonymous listeners capture the target, so leaving them on views that outlive it would
    // keep the target reachable. Removing them also stops later clicks from calling handlers on a
    // released target.
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    ((TextView) tipsView).removeTextChangedListener(tipsTextWatcher);
    // The watcher was removed just above by means of this stored instance, which is why the
    // reference is dropped only after the removal.
    tipsTextWatcher = null;
    tipsView = null;
    ((TextView) descView).removeTextChangedListener(descTextWatcher);
    descTextWatcher = null;
    descView = null;
    signUpAddressTitleView.setOnClickListener(null);
    signUpAddressTitleView = null;
    signInStartTimeTitleView.setOnClickListener(null);
    signInStartTimeTitleView = null;
    signInEndTimeTitleView.setOnClickListener(null);
    signInEndTimeTitleView = null;
    startTimeTitleView.setOnClickListener(null);
    startTimeTitleView = null;
    endTimeTitleView.setOnClickListener(null);
    endTimeTitleView = null;
    relationActivityTitleView.setOnClickListener(null);
    relationActivityTitleView = null;
    signUpStartTimeTitleView.setOnClickListener(null);
    signUpStartTimeTitleView = null;
    signUpEndTimeTitleView.setOnClickListener(null);
    signUpEndTimeTitleView = null;
    relationTopicTitleView.setOnClickListener(null);
    relationTopicTitleView = null;
    relationClubTitleView.setOnClickListener(null);
    relationClubTitleView = null;
    relationCityTitleView.setOnClickListener(null);
    relationCityTitleView = null;
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    signUpTrueView.setOnClickListener(null);
    signUpTrueView = null;
    signUpFalseView.setOnClickListener(null);
    signUpFalseView = null;
    userAllView.setOnClickListener(null);
    userAllView = null;
    userVehicleView.setOnClickListener(null);
    userVehicleView = null;
    userFansView.setOnClickListener(null);
    userFansView = null;
  }
}
