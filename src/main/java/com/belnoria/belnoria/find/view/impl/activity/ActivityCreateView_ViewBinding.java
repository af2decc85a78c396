/*
 * Connects ActivityCreateView to its layout through ButterKnife's Utils and Unbinder. The
 * constructor looks up each required view in source by id, casts it and stores it in a field of
 * target. Clicks are forwarded to target's handler methods through debouncing click listeners, and
 * text changes through text watchers. Every view that gets a listener is also held in a private
 * field so that unbind can detach it. unbind clears target's fields and every listener; it can run
 * only once, and a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.find.view.impl.activity;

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

public class ActivityCreateView_ViewBinding implements Unbinder {
  /**
   * The bound object. It is set to null in unbind, and that null marks the bindings as cleared.
   */
  private ActivityCreateView target;

  /**
   * Each of these view fields holds a view that received a listener. It is kept only so unbind can
   * remove that listener; views that are only stored into target keep no reference here.
   */
  private View view132a;

  private View view16d2;

  private View view16d0;

  private View view16ce;

  private View view12c4;

  /**
   * The watcher instances are kept because removeTextChangedListener needs the same instance that
   * was added.
   */
  private TextWatcher view12c4TextWatcher;

  private View view12b8;

  private TextWatcher view12b8TextWatcher;

  private View view16e3;

  private View view1630;

  private View view16a7;

  private View view16d6;

  private View view16d4;

  private View view16af;

  private View view16ab;

  private View view16a9;

  private View view1216;

  private View view1221;

  private View view14a8;

  private View view14a7;

  private View view14ab;

  private View view14ad;

  private View view14ac;

  public ActivityCreateView_ViewBinding(final ActivityCreateView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'mImgCover' and method 'onCoverClick'");
    target.mImgCover = Utils.castView(view, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    view132a = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onCoverClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverClick();
      }
    });
    // These views are only assigned to target; none of them gets a listener, so no reference is
    // kept for unbind.
    target.mImgCoverAdd = Utils.findRequiredViewAsType(source, R.id.img_cover_add, "field 'mImgCoverAdd'", ImageView.class);
    target.mTvCoverAdd = Utils.findRequiredViewAsType(source, R.id.tv_cover_add, "field 'mTvCoverAdd'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mTvRelationActivity = Utils.findRequiredViewAsType(source, R.id.tv_relation_activity, "field 'mTvRelationActivity'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvSignUpStartTime = Utils.findRequiredViewAsType(source, R.id.tv_signUp_start_time, "field 'mTvSignUpStartTime'", TextView.class);
    target.mTvSignUpEndTime = Utils.findRequiredViewAsType(source, R.id.tv_signUp_end_time, "field 'mTvSignUpEndTime'", TextView.class);
    // The address title is both a field of target and a click source for onSignUpAddressClick.
    view = Utils.findRequiredView(source, R.id.tv_signUp_address_title, "field 'mTvSignUpAddressTitle' and method 'onSignUpAddressClick'");
    target.mTvSignUpAddressTitle = Utils.castView(view, R.id.tv_signUp_address_title, "field 'mTvSignUpAddressTitle'", TextView.class);
    view16d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpAddressClick();
      }
    });
    target.mTvSignUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_signUp_address, "field 'mTvSignUpAddress'", TextView.class);
    target.mTvSignInStartTime = Utils.findRequiredViewAsType(source, R.id.tv_signIn_start_time, "field 'mTvSignInStartTime'", TextView.class);
    // The sign-in start and end titles follow the same field-plus-click pattern, with fields named
    // as they stand in target.
    view = Utils.findRequiredView(source, R.id.tv_signIn_start_time_title, "field 'tv_signIn_start_time_title' and method 'onSignInStartTimeClick'");
    target.tv_signIn_start_time_title = Utils.castView(view, R.id.tv_signIn_start_time_title, "field 'tv_signIn_start_time_title'", TextView.class);
    view16d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signIn_end_time_title, "field 'tv_signIn_end_time_title' and method 'onSignInEndTimeClick'");
    target.tv_signIn_end_time_title = Utils.castView(view, R.id.tv_signIn_end_time_title, "field 'tv_signIn_end_time_title'", TextView.class);
    view16ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInEndTimeClick();
      }
    });
    target.mTvSignInEndTime = Utils.findRequiredViewAsType(source, R.id.tv_signIn_end_time, "field 'mTvSignInEndTime'", TextView.class);
    target.mTvRelationTopic = Utils.findRequiredViewAsType(source, R.id.tv_relation_topic, "field 'mTvRelationTopic'", TextView.class);
    target.mTvRelationClub = Utils.findRequiredViewAsType(source, R.id.tv_relation_club, "field 'mTvRelationClub'", TextView.class);
    target.mTvRelationCity = Utils.findRequiredViewAsType(source, R.id.tv_relation_city, "field 'mTvRelationCity'", TextView.class);
    // onTipEditorChangeListener takes no arguments, so target must read mEtTips itself. It runs on
    // every text change, including changes made by setText.
    view = Utils.findRequiredView(source, R.id.et_tips, "field 'mEtTips' and method 'onTipEditorChangeListener'");
    target.mEtTips = Utils.castView(view, R.id.et_tips, "field 'mEtTips'", EditText.class);
    view12c4 = view;
    view12c4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTipEditorChangeListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view12c4TextWatcher);
    // The tips counter view is only stored, for target to update.
    target.mTvTipsNumber = Utils.findRequiredViewAsType(source, R.id.tv_tips_number, "field 'mTvTipsNumber'", TextView.class);
    // The description editor is wired the same way as the tips editor, with its own watcher kept
    // for removal.
    view = Utils.findRequiredView(source, R.id.et_desc, "field 'mEtDesc' and method 'onDescEditorChangeListener'");
    target.mEtDesc = Utils.castView(view, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    view12b8 = view;
    view12b8TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDescEditorChangeListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view12b8TextWatcher);
    target.mTvDescNumber = Utils.findRequiredViewAsType(source, R.id.tv_desc_number, "field 'mTvDescNumber'", TextView.class);
    target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.formPicView, "field 'mFormPicView'", MultipleFormPicView.class);
    // The activity start and end time titles are fields of target and also click sources.
    view = Utils.findRequiredView(source, R.id.tv_start_time_title, "field 'mTvStartTimeTitle' and method 'onActivityStartTimeClick'");
    target.mTvStartTimeTitle = Utils.castView(view, R.id.tv_start_time_title, "field 'mTvStartTimeTitle'", TextView.class);
    view16e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_title, "field 'mTvEndTimeTitle' and method 'onActivityEndTimeClick'");
    target.mTvEndTimeTitle = Utils.castView(view, R.id.tv_end_time_title, "field 'mTvEndTimeTitle'", TextView.class);
    view1630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityEndTimeClick();
      }
    });
    // Views bound only to a method have no field in target; view16a7 is the only reference kept,
    // and it exists for unbind.
    view = Utils.findRequiredView(source, R.id.tv_relation_activity_title, "method 'onRelationActivityClick'");
    view16a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelationActivityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signUp_start_time_title, "method 'onSignUpStartTimeClick'");
    view16d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signUp_end_time_title, "method 'onSignUpEndTimeClick'");
    view16d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpEndTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation_topic_title, "method 'onRelationTopicClick'");
    view16af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelationTopicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation_club_title, "method 'onRelationClubClick'");
    view16ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelationClubClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation_city_title, "method 'onRelationCityClick'");
    view16a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelationCityClick();
      }
    });
    // Preview and submit share onBtnClick, which receives the clicked view p0 so it can tell the
    // two apart, for example by id.
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onBtnClick'");
    view1216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onBtnClick'");
    view1221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Both sign-up radio buttons call onIsSignInClick with the clicked button.
    view = Utils.findRequiredView(source, R.id.rb_signUp_true, "method 'onIsSignInClick'");
    view14a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIsSignInClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_signUp_false, "method 'onIsSignInClick'");
    view14a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIsSignInClick(p0);
      }
    });
    // The three user-type radio buttons share onUserTypeClick in the same way.
    view = Utils.findRequiredView(source, R.id.rb_user_all, "method 'onUserTypeClick'");
    view14ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_user_vehicle, "method 'onUserTypeClick'");
    view14ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_user_fans, "method 'onUserTypeClick'");
    view14ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserTypeClick(p0);
      }
    });
    // The radio buttons are looked up again to build lists. findRequiredViewAsType already throws
    // on a missing view, so nothing is null and the lists hold 2 and 3 entries. mUserTypeViews is
    // ordered vehicle, all, fans, which is not the order the listeners were attached in.
    target.mSignInViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.rb_signUp_true, "field 'mSignInViews'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_signUp_false, "field 'mSignInViews'", RadioButton.class));
    target.mUserTypeViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.rb_user_vehicle, "field 'mUserTypeViews'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_user_all, "field 'mUserTypeViews'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_user_fans, "field 'mUserTypeViews'", RadioButton.class));
  }

  @Override
  public void unbind() {
    ActivityCreateView target = this.target;
    // A second unbind call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped first; the local copy is then used to clear target's
    // fields.
    this.target = null;

    // Nulling these fields lets the views be released while target lives on; later reads of them
    // in target return null.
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

    // Each listener is removed before its reference is cleared, so the views stop calling into
    // target.
    view132a.setOnClickListener(null);
    view132a = null;
    view16d2.setOnClickListener(null);
    view16d2 = null;
    view16d0.setOnClickListener(null);
    view16d0 = null;
    view16ce.setOnClickListener(null);
    view16ce = null;
    ((TextView) view12c4).removeTextChangedListener(view12c4TextWatcher);
    // The watcher was removed just before this line using the same instance, which is why the
    // field can be cleared only now.
    view12c4TextWatcher = null;
    view12c4 = null;
    ((TextView) view12b8).removeTextChangedListener(view12b8TextWatcher);
    view12b8TextWatcher = null;
    view12b8 = null;
    view16e3.setOnClickListener(null);
    view16e3 = null;
    view1630.setOnClickListener(null);
    view1630 = null;
    // Views bound only to a handler are detached here, in the same way as the others.
    view16a7.setOnClickListener(null);
    view16a7 = null;
    view16d6.setOnClickListener(null);
    view16d6 = null;
    view16d4.setOnClickListener(null);
    view16d4 = null;
    view16af.setOnClickListener(null);
    view16af = null;
    view16ab.setOnClickListener(null);
    view16ab = null;
    view16a9.setOnClickListener(null);
    view16a9 = null;
    // The shared onBtnClick listeners on preview and submit are removed one view at a time.
    view1216.setOnClickListener(null);
    view1216 = null;
    view1221.setOnClickListener(null);
    view1221 = null;
    // The radio buttons' click listeners are removed here; the lists holding them in target were
    // already nulled above.
    view14a8.setOnClickListener(null);
    view14a8 = null;
    view14a7.setOnClickListener(null);
    view14a7 = null;
    view14ab.setOnClickListener(null);
    view14ab = null;
    view14ad.setOnClickListener(null);
    view14ad = null;
    view14ac.setOnClickListener(null);
    view14ac = null;
  }
}
