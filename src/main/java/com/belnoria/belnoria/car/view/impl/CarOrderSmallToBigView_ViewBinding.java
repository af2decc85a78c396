/*
 * Binds the views of a CarOrderSmallToBigView layout onto its fields and routes their events to
 * its handler methods. The constructor looks up each view in source and casts it to the field's
 * type. For interactive views it also attaches a listener that calls the matching method on
 * target: debounced clicks for the city, agency, get-code, select-jr, certificate-type and pay
 * views, a text watcher on ed_phone and a focus listener on ed_phone2. unbind reverses this once.
 * It clears each bound field on target, then detaches every listener through the view references
 * this class keeps in its own fields.
 */
package com.belnoria.belnoria.car.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.TimerTextView;

/**
 * Implements Unbinder so the owner can release its views. An instance is single-use, because
 * unbind nulls target and a second call throws.
 */
public class CarOrderSmallToBigView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where a null value also serves as the already-unbound flag.
   */
  private CarOrderSmallToBigView target;

  /**
   * Each ...Root field keeps a view that received a listener, so unbind can still detach that
   * listener after the matching target field has been cleared.
   */
  private View rlCityRoot;

  private View rlAgencyRoot;

  private View edPhoneRoot;

  /**
   * Kept because removeTextChangedListener must be given the same watcher instance that was added.
   */
  private TextWatcher edPhoneTextWatcher;

  private View edPhone2Root;

  private View tvGetCodeRoot;

  private View btnSelectJrRoot;

  private View rlCertificateTypeRoot;

  private View btnPayRoot;

  /**
   * Lookups run in order and stop at the first failure. The findRequired and castView helpers
   * throw when an id is missing from source or the view is not of the requested class, and their
   * string argument names the field or method in that error. target must be final because the
   * anonymous listeners below capture it.
   */
  public CarOrderSmallToBigView_ViewBinding(final CarOrderSmallToBigView target, View source) {
    this.target = target;

    target.rg_money = Utils.findRequiredViewAsType(source, R.id.rg_money, "field 'rg_money'", RadioGroup.class);
    target.rb_money_all = Utils.findRequiredViewAsType(source, R.id.rb_money_all, "field 'rb_money_all'", RadioButton.class);
    target.rb_money_dk = Utils.findRequiredViewAsType(source, R.id.rb_money_dk, "field 'rb_money_dk'", RadioButton.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.mBtnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'mBtnAgreement'", RadioButton.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_config = Utils.findRequiredViewAsType(source, R.id.tv_config, "field 'tv_config'", TextView.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.rg_person_company = Utils.findRequiredViewAsType(source, R.id.rg_person_company, "field 'rg_person_company'", RadioGroup.class);
    target.rb_person = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rb_person'", RadioButton.class);
    target.rb_company = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rb_company'", RadioButton.class);
    target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.ed_buy_name = Utils.findRequiredViewAsType(source, R.id.ed_buy_name, "field 'ed_buy_name'", EditText.class);
    // rl_city needs both a field and a click handler, so the view is fetched once untyped, cast
    // for the field, and remembered in rlCityRoot for unbind.
    View view = Utils.findRequiredView(source, R.id.rl_city, "field 'rl_city' and method 'onCity'");
    target.rl_city = Utils.castView(view, R.id.rl_city, "field 'rl_city'", RelativeLayout.class);
    rlCityRoot = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap reaches onCity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCity(p0);
      }
    });
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_agency, "field 'rl_agency' and method 'onAgency'");
    target.rl_agency = Utils.castView(view, R.id.rl_agency, "field 'rl_agency'", RelativeLayout.class);
    rlAgencyRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgency(p0);
      }
    });
    target.tv_agency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tv_agency'", TextView.class);
    target.ed_car_owner_name = Utils.findRequiredViewAsType(source, R.id.ed_car_owner_name, "field 'ed_car_owner_name'", EditText.class);
    target.ed_certificate_no = Utils.findRequiredViewAsType(source, R.id.ed_certificate_no, "field 'ed_certificate_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'ed_phone' and method 'onTextChanged'");
    target.ed_phone = Utils.castView(view, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    edPhoneRoot = view;
    // Only onTextChanged forwards, and only the new text: the start, before and count values are
    // discarded, and the other two callbacks do nothing.
    edPhoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.ed_phone2, "field 'ed_phone2' and method 'onFocusChange'");
    target.ed_phone2 = Utils.castView(view, R.id.ed_phone2, "field 'ed_phone2'", EditText.class);
    edPhone2Root = view;
    // Forwards both the view and the new focus flag, so onFocusChange is told about gaining focus
    // and losing it alike.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    target.tv_certificate_type = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tv_certificate_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onGetCode'");
    // The cast requires the layout to declare a TimerTextView for this id; any other widget type
    // throws here.
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TimerTextView.class);
    tvGetCodeRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCode(p0);
      }
    });
    target.tv_d_money = Utils.findRequiredViewAsType(source, R.id.tv_d_money, "field 'tv_d_money'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ed_company_name = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'ed_company_name'", EditText.class);
    target.ed_company_code = Utils.findRequiredViewAsType(source, R.id.ed_company_code, "field 'ed_company_code'", EditText.class);
    target.tv_big_money = Utils.findRequiredViewAsType(source, R.id.tv_big_money, "field 'tv_big_money'", TextView.class);
    // The select-jr, certificate-type and pay views bind only a click handler and have no target
    // field, so their Root field is the sole reference unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.btn_select_jr, "method 'onSelectJr'");
    btnSelectJrRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectJr(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certificate_type, "method 'onSelectCertificateType'");
    rlCertificateTypeRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCertificateType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onPay'");
    btnPayRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the fields be cleared after this.target is nulled, and a
    // repeated call fails here instead of on already-removed listeners.
    CarOrderSmallToBigView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops target's references to the view tree, so the views can be released
    // while target itself lives on.
    target.rg_money = null;
    target.rb_money_all = null;
    target.rb_money_dk = null;
    target.llBottom = null;
    target.mBtnAgreement = null;
    target.tv_name = null;
    target.tv_config = null;
    target.img_title = null;
    target.rg_person_company = null;
    target.rb_person = null;
    target.rb_company = null;
    target.ll_person = null;
    target.ll_company = null;
    target.ed_buy_name = null;
    target.rl_city = null;
    target.tv_city = null;
    target.rl_agency = null;
    target.tv_agency = null;
    target.ed_car_owner_name = null;
    target.ed_certificate_no = null;
    target.ed_phone = null;
    target.ed_phone2 = null;
    target.llCode = null;
    target.ed_code = null;
    target.tv_certificate_type = null;
    target.tv_get_code = null;
    target.tv_d_money = null;
    target.tv_money = null;
    target.ed_company_name = null;
    target.ed_company_code = null;
    target.tv_big_money = null;

    // Listeners are removed explicitly because each anonymous listener captures target. A view
    // left holding one would keep target reachable.
    rlCityRoot.setOnClickListener(null);
    rlCityRoot = null;
    rlAgencyRoot.setOnClickListener(null);
    rlAgencyRoot = null;
    ((TextView) edPhoneRoot).removeTextChangedListener(edPhoneTextWatcher);
    edPhoneTextWatcher = null;
    edPhoneRoot = null;
    // Passing null detaches the focus listener, just as setOnClickListener(null) does for the
    // click handlers.
    edPhone2Root.setOnFocusChangeListener(null);
    edPhone2Root = null;
    tvGetCodeRoot.setOnClickListener(null);
    tvGetCodeRoot = null;
    btnSelectJrRoot.setOnClickListener(null);
    btnSelectJrRoot = null;
    rlCertificateTypeRoot.setOnClickListener(null);
    rlCertificateTypeRoot = null;
    btnPayRoot.setOnClickListener(null);
    btnPayRoot = null;
  }
}
