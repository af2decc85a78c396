/*
 * Lets the user pick an activity plan from a searchable, paged list and return it to the calling
 * activity. Every text change in the search box, and the search, done or Enter key, triggers
 * onRefresh. getData sends the current box text and the page number to the presenter. Tapping a
 * row records the selection in the adapter. onClickSubmit returns the selected bean with RESULT_OK
 * under "activity_relation_key" and finishes, or shows a toast when nothing is selected.
 */
package com.belnoria.belnoria.find.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.RelationActivityAdapter;
import com.belnoria.belnoria.find.entity.ActivityPlanBean;
import com.belnoria.belnoria.find.presenter.impl.RelationActivityPresenter;
import com.tencent.cloud.uikit.utils.KeyboardUtils;

public class RelationActivityView extends BaseRefreshView<RelationActivityAdapter, RelationActivityPresenter> implements TextWatcher {


    @BindView(R2.id.et_content)
    EditText mEtContent;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_relation_activity;
    }

    @Override
    public Class<RelationActivityPresenter> onCreatePresenter() {
        return RelationActivityPresenter.class;
    }


    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        initEtSearch();

        // Hides the keyboard on a row tap, so selecting a row also ends text entry.
        mAdapter.setOnItemClickListener((item, position) -> {
            KeyboardUtils.hideSoftInput(getActivity());
            mAdapter.setSelectPosition(position);
        });
    }

    /**
     * 提交
     */
    public void onClickSubmit() {
        KeyboardUtils.hideSoftInput(getActivity());
        ActivityPlanBean bean = mAdapter.getSelectItem();
        if (bean == null) {
            showToast("请选择活动计划");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("activity_relation_key", bean);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void initEtSearch() {
        mEtContent.addTextChangedListener(this);
        mEtContent.setOnEditorActionListener((v, actionId, event) -> {
            // && binds tighter than ||, so this matches a search or done IME action, or any Enter
            // key-down event. Other actions return false so the default handling runs.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    event != null &&
                            event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtils.hideSoftInput(getActivity());
                onRefresh();
                return true;
            }
            return false;
        });

    }

    @Override
    protected void getData(int pageNum) {
        // The query is read from the box each time, so paging keeps using whatever text is there
        // now.
        mPresenter.getData(mEtContent.getText().toString(), pageNum);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each keystroke starts a new search from the first refresh.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // mEtContent may be null if the views were never bound or were already unbound.
        if (null != mEtContent) {
            mEtContent.removeTextChangedListener(this);
        }
        super.onDestroy();
    }
}
