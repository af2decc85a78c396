/*
 * Attaches a SearchView to its layout. The constructor resolves each required view by id into the
 * target's fields and wires debounced clicks to onClickClear and onClickCancel. It also forwards
 * the search box's afterTextChanged to onTextChanged. unbind nulls those fields and detaches both
 * click listeners and the watcher, so no callback reaches the view once its bindings are cleared;
 * calling unbind twice throws.
 */
package com.belnoria.belnoria.find.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.google.android.flexbox.FlexboxLayout;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class SearchView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses the null state to reject a second call.
   */
  private SearchView target;

  /**
   * This view, cancelView and searchEditView are held only so that unbind can remove listeners
   * from the same views.
   */
  private View clearHistoryView;

  private View cancelView;

  private View searchEditView;

  private TextWatcher searchTextWatcher;

  @UiThread
  public SearchView_ViewBinding(SearchView target, View source) {
    this.target = target;

    // Plain View fields need no cast; a missing id fails with the field named in the error.
    target.mViewHistoryContent = Utils.findRequiredView(source, R.id.ll_search_history_content, "field 'mViewHistoryContent'");
    target.mViewResultsContent = Utils.findRequiredView(source, R.id.ll_search_results_content, "field 'mViewResultsContent'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_history_clear, "field 'mViewClear' and method 'onClickClear'");
    target.mViewClear = view;
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvSearchBtn' and method 'onClickCancel'");
    // castView checks that the found view is a TextView and fails with the field name otherwise.
    target.mTvSearchBtn = Utils.castView(view, R.id.tv_cancel, "field 'mTvSearchBtn'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.mFlexboxHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'mFlexboxHistory'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onTextChanged'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    searchEditView = view;
    // Only afterTextChanged forwards, so the view sees the final text of each edit, including
    // clears made through setText.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable is passed as a CharSequence, the parameter type of the view's
        // onTextChanged.
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewHistoryContent = null;
    target.mViewResultsContent = null;
    target.mViewClear = null;
    target.mTvSearchBtn = null;
    target.mFlexboxHistory = null;
    target.mEtSearch = null;
    target.tab = null;
    target.vp = null;

    // The listeners are removed after the fields are cleared; the held view references still
    // exist, so detaching works.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    ((TextView) searchEditView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchEditView = null;
  }
}
