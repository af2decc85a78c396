/*
 * Connects ActivityVoteView's nine annotated view fields to the inflated layout and releases them
 * again. The constructor finds each view by id and casts it to the field's type, after the base
 * binding has done its own views. unbind must be called at most once: it clears the target, nulls
 * every field, then unbinds the base.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.find.R;

public class ActivityVoteView_ViewBinding extends BaseRefreshView_ViewBinding {
  private ActivityVoteView target;

  public ActivityVoteView_ViewBinding(ActivityVoteView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the view is missing or of another type; the quoted field name goes into
    // that error message.
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityVoteView target = this.target;
    // A second unbind finds target already null and throws, since the reference is cleared before
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrand = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.etSearch = null;
    target.tvCount = null;

    // Base bindings are released last, after this class's fields.
    super.unbind();
  }
}
