/*
 * Connects ClubCreateView's fields and input callbacks to views found in an inflated layout, and
 * later undoes that wiring. The constructor finds each view by id in source, casts it into the
 * matching target field, and attaches listeners. Debounced click listeners forward to the target's
 * click methods, and text watchers forward edits of the name, signature, address, phone, contact
 * and description fields. Each view that carries a listener is also kept in a private field here,
 * because unbind needs that reference to detach the listener after the target's own fields are
 * cleared. unbind works once; a second call throws.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * target is held until unbind, and a null target marks the binding as already cleared.
 */
public class ClubCreateView_ViewBinding implements Unbinder {
  private ClubCreateView target;

  /**
   * Kept only so unbind can remove the cover's click listener; it is null after unbind.
   */
  private View coverView;

  /**
   * Each text field is paired with the watcher added to it, so unbind can remove exactly that
   * watcher instance and then null both.
   */
  private TextWatcher titleTextWatcher;

  private View titleView;

  private TextWatcher signTextWatcher;

  private View signView;

  /**
   * The four title labels are never stored on the target, so these fields are this binding's only
   * handle for detaching their click listeners.
   */
  private View identityTitleView;

  private View dealerTitleView;

  private View regionTitleView;

  private View carModelTitleView;

  private TextWatcher addressTextWatcher;

  private View addressView;

  private TextWatcher phoneTextWatcher;

  private View phoneView;

  private TextWatcher wechatTextWatcher;

  private View wechatView;

  private View hobbiesView;

  private TextWatcher contentTextWatcher;

  private View contentView;

  /**
   * source must contain every id used below: findRequiredView and castView throw
   * IllegalStateException, naming the description string, when a view is missing or has the wrong
   * type, and that leaves the target only partly bound.
   */
  public ClubCreateView_ViewBinding(final ClubCreateView target, View source) {
    this.target = target;

    // view is reused for each lookup that also gets a listener, so it is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'mIvClubLogo' and method 'onCoverClick'");
    target.mIvClubLogo = Utils.castView(view, R.id.img_cover, "field 'mIvClubLogo'", ImageView.class);
    coverView = view;
    // DebouncingOnClickListener drops further clicks until the pending one has been handled, so a
    // rapid double tap calls onCoverClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverClick();
      }
    });
    // The group gets no listener, so no binding field keeps it; unbind clears only the target's
    // reference.
    target.mGroupLogoInfo = Utils.findRequiredViewAsType(source, R.id.group_club_logo_info, "field 'mGroupLogoInfo'", Group.class);
    view = Utils.findRequiredView(source, R.id.et_title, "field 'mEtClubName' and method 'onTextChanged'");
    target.mEtClubName = Utils.castView(view, R.id.et_title, "field 'mEtClubName'", EditText.class);
    titleView = view;
    // Only onTextChanged forwards anything; the before and after callbacks are empty. The name,
    // signature, address, phone and contact fields all call the same target.onTextChanged with
    // just the new text, so the target is not told which field changed.
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(titleTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_club_signature, "field 'mEtClubSign' and method 'onTextChanged'");
    target.mEtClubSign = Utils.castView(view, R.id.et_club_signature, "field 'mEtClubSign'", EditText.class);
    signView = view;
    signTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(signTextWatcher);
    // Display-only views are found and cast in one call and get no listener.
    target.mTvClubPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_image_title, "field 'mTvClubPicTitle'", TextView.class);
    target.mTvClubIdentity = Utils.findRequiredViewAsType(source, R.id.tv_club_identity_text, "field 'mTvClubIdentity'", TextView.class);
    target.mTvClubDealerName = Utils.findRequiredViewAsType(source, R.id.tv_club_dealer_text, "field 'mTvClubDealerName'", TextView.class);
    target.mTvClubRegion = Utils.findRequiredViewAsType(source, R.id.tv_club_region_text, "field 'mTvClubRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_club_address_text, "field 'mEtClubAddress' and method 'onTextChanged'");
    target.mEtClubAddress = Utils.castView(view, R.id.et_club_address_text, "field 'mEtClubAddress'", EditText.class);
    addressView = view;
    addressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(addressTextWatcher);
    target.mTvClubCarModel = Utils.findRequiredViewAsType(source, R.id.tv_club_model_text, "field 'mTvClubCarModel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_club_contact_phone_text, "field 'mEtContactPhone' and method 'onTextChanged'");
    target.mEtContactPhone = Utils.castView(view, R.id.et_club_contact_phone_text, "field 'mEtContactPhone'", EditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_club_contact_wechat_text, "field 'mEtContactWechat' and method 'onTextChanged'");
    target.mEtContactWechat = Utils.castView(view, R.id.et_club_contact_wechat_text, "field 'mEtContactWechat'", EditText.class);
    wechatView = view;
    wechatTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(wechatTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_club_hobbies_text, "field 'mTvHobbiesText' and method 'onClickClubHobbies'");
    target.mTvHobbiesText = Utils.castView(view, R.id.tv_club_hobbies_text, "field 'mTvHobbiesText'", TextView.class);
    hobbiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClubHobbies();
      }
    });
    // The description field alone forwards to onContentTextChanged instead of the shared
    // onTextChanged, so its edits are handled apart from the other inputs.
    view = Utils.findRequiredView(source, R.id.et_club_content_text, "field 'mEtClubDes' and method 'onContentTextChanged'");
    target.mEtClubDes = Utils.castView(view, R.id.et_club_content_text, "field 'mEtClubDes'", EditText.class);
    contentView = view;
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onContentTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    target.ClubDesTextSize = Utils.findRequiredViewAsType(source, R.id.tv_club_content_size, "field 'ClubDesTextSize'", TextView.class);
    target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.formPicView, "field 'mFormPicView'", MultipleFormPicView.class);
    target.mSwClubType = Utils.findRequiredViewAsType(source, R.id.sw_club_audit_type, "field 'mSwClubType'", SwitchButton.class);
    // mViewDealer is assigned as a plain View, so no cast check is made for it.
    target.mViewDealer = Utils.findRequiredView(source, R.id.view_dealer_content, "field 'mViewDealer'");
    // These title labels bind only a click method, so the description names the method and no
    // target field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_club_identity_title, "method 'onClickClubIdentity'");
    identityTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClubIdentity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_dealer_title, "method 'onClickClubDealer'");
    dealerTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClubDealer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_region_title, "method 'onClickClubRegion'");
    regionTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClubRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_model_title, "method 'onClickClubCarModel'");
    carModelTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClubCarModel();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // unbind finds null and throws instead of touching views already detached.
    ClubCreateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listener removal below uses this binding's own view fields, not the target's, so clearing
    // the target's fields first does not affect it.
    target.mIvClubLogo = null;
    target.mGroupLogoInfo = null;
    target.mEtClubName = null;
    target.mEtClubSign = null;
    target.mTvClubPicTitle = null;
    target.mTvClubIdentity = null;
    target.mTvClubDealerName = null;
    target.mTvClubRegion = null;
    target.mEtClubAddress = null;
    target.mTvClubCarModel = null;
    target.mEtContactPhone = null;
    target.mEtContactWechat = null;
    target.mTvHobbiesText = null;
    target.mEtClubDes = null;
    target.ClubDesTextSize = null;
    target.mFormPicView = null;
    target.mSwClubType = null;
    target.mViewDealer = null;

    // Each listener is removed from the same view it was added to. The entries do not depend on
    // each other, so their order differs from the constructor's without effect.
    coverView.setOnClickListener(null);
    coverView = null;
    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    // removeTextChangedListener matches by instance, which is why the exact watcher was stored; a
    // new TextWatcher would not be found.
    titleTextWatcher = null;
    titleView = null;
    ((TextView) signView).removeTextChangedListener(signTextWatcher);
    signTextWatcher = null;
    signView = null;
    identityTitleView.setOnClickListener(null);
    identityTitleView = null;
    dealerTitleView.setOnClickListener(null);
    dealerTitleView = null;
    regionTitleView.setOnClickListener(null);
    regionTitleView = null;
    carModelTitleView.setOnClickListener(null);
    carModelTitleView = null;
    ((TextView) addressView).removeTextChangedListener(addressTextWatcher);
    addressTextWatcher = null;
    addressView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) wechatView).removeTextChangedListener(wechatTextWatcher);
    wechatTextWatcher = null;
    wechatView = null;
    hobbiesView.setOnClickListener(null);
    hobbiesView = null;
    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentView = null;
  }
}
