/*
 * Connects ActivityVoteCreateView's fields to views in its layout and wires the cover tap and the
 * detail-text listener, then undoes all of it in unbind. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it into the target. It also keeps the two
 * views that carry listeners so unbind can detach them. unbind can run once: it clears the
 * target's view fields and removes both listeners, and a second call throws.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;

public class ActivityVoteCreateView_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private ActivityVoteCreateView target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgCoverView;
  private View etContentView ;
  /**
   * The same watcher instance is kept because removeTextChangedListener needs the exact object
   * that was added.
   */
  private TextWatcher etContentTextWatcher;

  public ActivityVoteCreateView_ViewBinding(ActivityVoteCreateView target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

    View view;
    // Fails if the layout lacks this id; the description string names the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'mImgCover' and method 'onCoverClick'");
    target.mImgCover = Utils.castView(view, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    imgCoverView = view;
    // The debouncing listener filters rapid repeat taps before calling onCoverClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onCoverClick();
      }
    });
    target.mImgCoverAdd = Utils.findRequiredViewAsType(source, R.id.img_cover_add, "field 'mImgCoverAdd'", ImageView.class);
    target.mTvCoverAdd = Utils.findRequiredViewAsType(source, R.id.tv_cover_add, "field 'mTvCoverAdd'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etTitleInfo = Utils.findRequiredViewAsType(source, R.id.et_title_info, "field 'etTitleInfo'", EditText.class);

    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onContentTextChanged'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    etContentView = view;
    etContentTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          // Only onTextChanged forwards, passing the field's new content so the counter and
          // publish check update on every edit.
          target.onContentTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);


    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.formPicView, "field 'mFormPicView'", MultipleFormPicView.class);
  }

  @Override
  public void unbind() {
    ActivityVoteCreateView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.mImgCover = null;
    target.mImgCoverAdd = null;
    target.mTvCoverAdd = null;
    target.etTitle = null;
    target.etTitleInfo = null;
    target.etContent = null;
    target.tvNumber = null;
    target.mFormPicView = null;

    // Listeners are detached so the views no longer hold a reference to the cleared target.
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    etContentTextWatcher = null;
    etContentView = null;
  }
}
