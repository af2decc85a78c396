/*
 * Connects a BuyCarSureOrderView to the views in its layout and sends their events to its handler
 * methods. The constructor looks up each required view by id and stores it in the target's fields.
 * It also attaches a text watcher to the phone field, a focus listener to the second phone field,
 * and click listeners to the get-code, certificate type, agency, city, pay and call views. unbind
 * reverses this: it nulls the target's fields, detaches every listener it added and drops the kept
 * view references, and it can succeed only once per binding.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.TimerTextView;

public class BuyCarSureOrderView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private BuyCarSureOrderView target;

  /**
   * Views that carry listeners are kept so that unbind can detach exactly the listeners this
   * binding added.
   */
  private View phoneView;

  /**
   * The watcher instance is kept because removeTextChangedListener must be given the same object
   * that was added.
   */
  private TextWatcher phoneTextWatcher;

  private View phone2View;

  private View getCodeView;

  private View certificateTypeView;

  private View agencyView;

  private View cityView;

  private View payView;

  private View callView;

  /**
   * Each findRequired lookup throws if source lacks the id or the view has another type, so the
   * layout must contain every id below. The string argument names the field or method for that
   * error message.
   */
  public BuyCarSureOrderView_ViewBinding(final BuyCarSureOrderView target, View source) {
    this.target = target;

    target.mFixSpanCheckBox = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'mFixSpanCheckBox'", FixSpanCheckBox.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_config = Utils.findRequiredViewAsType(source, R.id.tv_config, "field 'tv_config'", TextView.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.rg_person_company = Utils.findRequiredViewAsType(source, R.id.rg_person_company, "field 'rg_person_company'", RadioGroup.class);
    target.rb_person = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rb_person'", RadioButton.class);
    target.rb_company = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rb_company'", RadioButton.class);
    target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.ed_buy_name = Utils.findRequiredViewAsType(source, R.id.ed_buy_name, "field 'ed_buy_name'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_agency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tv_agency'", TextView.class);
    target.ed_car_owner_name = Utils.findRequiredViewAsType(source, R.id.ed_car_owner_name, "field 'ed_car_owner_name'", EditText.class);
    target.ed_certificate_no = Utils.findRequiredViewAsType(source, R.id.ed_certificate_no, "field 'ed_certificate_no'", EditText.class);
    // The phone view is fetched once as a plain View so that the same object can take the watcher
    // and also be cast into the target's EditText field.
    phoneView = Utils.findRequiredView(source, R.id.ed_phone, "field 'ed_phone' and method 'onTextChanged'");
    target.ed_phone = Utils.castView(phoneView, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    // Only onTextChanged forwards, and it passes just the new text. The target never receives the
    // start, before and count values, and the before and after callbacks do nothing.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) phoneView).addTextChangedListener(phoneTextWatcher);
    phone2View = Utils.findRequiredView(source, R.id.ed_phone2, "field 'ed_phone2' and method 'onFocusChange'");
    target.ed_phone2 = Utils.castView(phone2View, R.id.ed_phone2, "field 'ed_phone2'", EditText.class);
    // Both gaining and losing focus reach target.onFocusChange, with the view and the focus flag.
    phone2View.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0,p1);
      }
    });
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.tv_certificate_type = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tv_certificate_type'", TextView.class);
    getCodeView = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onGetCode'");
    target.tv_get_code = Utils.castView(getCodeView, R.id.tv_get_code, "field 'tv_get_code'", TimerTextView.class);
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onGetCode only once.
    getCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCode(p0);
      }
    });
    target.tv_d_money = Utils.findRequiredViewAsType(source, R.id.tv_d_money, "field 'tv_d_money'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_dealer_name = Utils.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tv_dealer_name'", TextView.class);
    target.ed_company_name = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'ed_company_name'", EditText.class);
    target.ed_company_code = Utils.findRequiredViewAsType(source, R.id.ed_company_code, "field 'ed_company_code'", EditText.class);
    // These containers have no field in the target. They are held only so their click listeners
    // can be attached here and removed in unbind.
    certificateTypeView = Utils.findRequiredView(source, R.id.rl_certificate_type, "method 'onSelectCertificateType'");
    certificateTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCertificateType(p0);
      }
    });
    agencyView = Utils.findRequiredView(source, R.id.rl_agency, "method 'onAgency'");
    agencyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgency(p0);
      }
    });
    cityView = Utils.findRequiredView(source, R.id.rl_city, "method 'onCity'");
    cityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCity(p0);
      }
    });
    payView = Utils.findRequiredView(source, R.id.btn_pay, "method 'onPay'");
    payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay(p0);
      }
    });
    callView = Utils.findRequiredView(source, R.id.iv_call, "method 'onService'");
    callView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onService(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyCarSureOrderView target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the bound views.
    target.mFixSpanCheckBox = null;
    target.tv_name = null;
    target.tv_config = null;
    target.img_title = null;
    target.rg_person_company = null;
    target.rb_person = null;
    target.rb_company = null;
    target.ll_person = null;
    target.ll_company = null;
    target.ed_buy_name = null;
    target.tv_city = null;
    target.tv_agency = null;
    target.ed_car_owner_name = null;
    target.ed_certificate_no = null;
    target.ed_phone = null;
    target.ed_phone2 = null;
    target.ed_code = null;
    target.llCode = null;
    target.tv_certificate_type = null;
    target.tv_get_code = null;
    target.tv_d_money = null;
    target.tv_money = null;
    target.tv_dealer_name = null;
    target.ed_company_name = null;
    target.ed_company_code = null;

    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    phone2View.setOnFocusChangeListener(null);
    phone2View = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    certificateTypeView.setOnClickListener(null);
    certificateTypeView = null;
    agencyView.setOnClickListener(null);
    agencyView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    payView.setOnClickListener(null);
    payView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
