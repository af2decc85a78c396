/*
 * Binds the search EditText of a BaseSearchRefreshView on top of the bindings its parent binding
 * class sets up, and routes each finished text edit to the view's searchTextChanged. The
 * constructor and unbind mirror each other: the watcher and the view it sits on are kept in fields
 * so that unbind can detach exactly that watcher.
 */
package com.belnoria.belnoria.base.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class BaseSearchRefreshView_ViewBinding extends BaseRefreshView_ViewBinding {
  private BaseSearchRefreshView target;

  private View searchContentView;

  private TextWatcher searchContentTextWatcher;

  public BaseSearchRefreshView_ViewBinding(final BaseSearchRefreshView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_base_search_content, "field 'mEtSearchContent' and method 'searchTextChanged'");
    target.mEtSearchContent = Utils.castView(view, R.id.et_base_search_content, "field 'mEtSearchContent'", EditText.class);
    searchContentView = view;
    // Only afterTextChanged forwards anything; the other two callbacks stay empty, so the view
    // receives the final Editable once per edit.
    searchContentTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.searchTextChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(searchContentTextWatcher);
  }

  @Override
  public void unbind() {
    BaseSearchRefreshView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchContent = null;

    ((TextView) searchContentView).removeTextChangedListener(searchContentTextWatcher);
    searchContentTextWatcher = null;
    searchContentView = null;

    super.unbind();
  }
}
