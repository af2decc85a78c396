/*
 * ButterKnife binding for DynamicView: the base class binds the inherited views first, then this
 * class fills the content layout and label selector from the source view, and unbind clears them
 * before delegating upward.
 */
package com.belnoria.belnoria.find.view.impl.dynamic;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.base.widget.SelectLabelView;
import com.belnoria.belnoria.find.R;

public class DynamicView_ViewBinding extends BaseRefreshView_ViewBinding {
  private DynamicView target;

  public DynamicView_ViewBinding(DynamicView target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mSelectLabelView = Utils.findRequiredViewAsType(source, R.id.selectView, "field 'mSelectLabelView'", SelectLabelView.class);
  }

  @Override
  public void unbind() {
    DynamicView target = this.target;
    // target is cleared just after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;
    target.mSelectLabelView = null;

    super.unbind();
  }
}
