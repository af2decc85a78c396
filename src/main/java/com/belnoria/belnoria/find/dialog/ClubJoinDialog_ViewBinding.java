/*
 * Connects a ClubJoinDialog to its layout. It fills the dialog's eight view fields, which cover
 * the leader's avatar, label, name, name tag, info text, reason input, counter and rank text. It
 * forwards each text change in the reason box to onTextChangedTitle. It also wires the cancel
 * button to onCancelClick and the add button to onBtn. Lookups run under a given root view, or
 * under the window's decor view. unbind removes the watcher and click listeners and nulls every
 * field it set, and it can run only once.
 */
package com.belnoria.belnoria.find.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class ClubJoinDialog_ViewBinding implements Unbinder {
  private ClubJoinDialog target;

  private View view2beb;
  /**
   * The watcher is kept so that unbind can remove this exact instance from the EditText.
   */
  private TextWatcher view2beb7TextWatcher;
  private View view2bdb;
  private View view2bde;

  @UiThread
  public ClubJoinDialog_ViewBinding(ClubJoinDialog target) {
    // The decor view is used as the root, so the dialog's layout must already be inflated into its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubJoinDialog_ViewBinding(final ClubJoinDialog target, View source) {
    this.target = target;

    View view;
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mImgLabel = Utils.findRequiredViewAsType(source, R.id.img_label, "field 'mImgLabel'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNameTag = Utils.findRequiredViewAsType(source, R.id.tv_name_tag, "field 'mTvNameTag'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    // et_content is both a field and a text-change source. It is found once as a plain View, cast
    // for the field, and kept in view2beb so the watcher can be detached later.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onTextChangedTitle'");
    target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    view2beb = view;
    view2beb7TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the dialog. The other two callbacks are empty, so the
        // counter refreshes on every edit, once per change.
        target.onTextChangedTitle();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2beb7TextWatcher);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.tvUserLv = Utils.findRequiredViewAsType(source, R.id.tv_club_join_dialog_lv, "field 'tvUserLv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view2bdb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onBtn'");
    view2bde = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the cancel handler, onBtn receives the clicked view.
        target.onBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubJoinDialog target = this.target;
    // target is nulled before the fields are cleared, so a second call throws instead of running
    // the removals again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mImgLabel = null;
    target.mTvName = null;
    target.mTvNameTag = null;
    target.mTvInfo = null;
    target.mEtContent = null;
    target.mTvNumber = null;
    target.tvUserLv = null;

    ((TextView) view2beb).removeTextChangedListener(view2beb7TextWatcher);
    view2beb7TextWatcher = null;
    view2beb = null;

    view2bdb.setOnClickListener(null);
    view2bdb = null;
    view2bde.setOnClickListener(null);
    view2bde = null;
  }
}
