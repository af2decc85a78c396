/*
 * Links SituationAddView's annotated fields to views in the inflated layout and sends taps on the
 * add button to onAddOrUpdateBtnClick through a debounced listener. Each lookup throws when its id
 * is missing or of the wrong type, naming the field in the message. unbind clears every field and
 * the button listener; a second call throws IllegalStateException because target is already null.
 */
package com.belnoria.belnoria.car.view.situation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;

public class SituationAddView_ViewBinding implements Unbinder {
  private SituationAddView target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View configBtnView;

  public SituationAddView_ViewBinding(final SituationAddView target, View source) {
    this.target = target;

    target.input_name = Utils.findRequiredViewAsType(source, R.id.textinput_situ_name, "field 'input_name'", EditText.class);
    target.input_note = Utils.findRequiredViewAsType(source, R.id.textinput_situ_note, "field 'input_note'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_situation_current, "field 'mRecycler'", RecyclerView.class);

    View view = Utils.findRequiredView(source, R.id.btn_situ_add, "field 'configBtn' and method 'onAddOrUpdateBtnClick'");
    target.configBtn = Utils.castView(view, R.id.btn_situ_add, "field 'configBtn'", PositiveButton.class);
    configBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps calls
    // onAddOrUpdateBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddOrUpdateBtnClick();
      }
    });
    target.mSituConfig = Utils.findRequiredViewAsType(source, R.id.text_situ_config, "field 'mSituConfig'", TextView.class);
    target.viewRect = Utils.findRequiredView(source, R.id.view_rectangle, "field 'viewRect'");
  }

  @Override
  public void unbind() {
    SituationAddView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the null check above.
    this.target = null;

    target.input_name = null;
    target.input_note = null;
    target.mRecycler = null;
    target.configBtn = null;
    target.mSituConfig = null;
    target.viewRect = null;

    configBtnView.setOnClickListener(null);
    configBtnView = null;
  }
}
