/*
 * Runs the mall search screen: a text field, a history panel, and a container with two pages,
 * suggestions at index 0 and results at index 1. Both pages are added hidden once in onComplete.
 * switchFragment then hides the page last shown, shows the chosen one, and posts the trimmed text
 * plus any coupon id as a MallSearchEntity on RxBus. Typing shows page 0. Submitting from the
 * keyboard, a history tag or a suggestion saves the text to history through the presenter and
 * shows page 1.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.SearchHistoryAdapter;
import com.belnoria.belnoria.mall.entity.MallSearchEntity;
import com.belnoria.belnoria.mall.entity.SearchHistoryEntity;
import com.belnoria.belnoria.mall.fragment.LiveListFragment;
import com.belnoria.belnoria.mall.fragment.MallSearchContentFragment;
import com.belnoria.belnoria.mall.presenter.impl.MallSearchPresenter;
import com.belnoria.belnoria.mall.view.IMallSearchView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.ArrayList;
import java.util.List;

public class MallSearchView extends ComBaseIovView<MallSearchPresenter> implements IMallSearchView, TextWatcher {
    @BindView(R2.id.et_mall_search)
    EditText mEtSearch;

    @BindView(R2.id.tv_mall_cancel)
    TextView mTvCancel;

    @BindView(R2.id.rv)
    RecyclerView mRvHistory;

    @BindView(R2.id.fl_root)
    FrameLayout mFlRoot;

    @BindView(R2.id.cl_history)
    ConstraintLayout mClHistory;

    @BindView(R2.id.group_history_info)
    Group mGroupHistory;

    private SearchHistoryAdapter mHistoryAdapter;

    private List<Fragment> mFragments;

    /**
     * Read from the "selected_key" intent extra; when non-empty it counts as a search criterion by
     * itself, so events are posted even while the field is empty.
     */
    private String searchProductsByCouponId;

    /**
     * Index in mFragments of the page on screen; -1 until the first switch, meaning there is
     * nothing to hide.
     */
    private int lastFragmentPosition = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.view_mall_search;
    }

    @Override
    public void onComplete() {
        searchProductsByCouponId = getmIntent().getStringExtra("selected_key");
        mEtSearch.setOnEditorActionListener(this::onEditorAction);
        mEtSearch.addTextChangedListener(this);
        mEtSearch.setOnFocusChangeListener((view, b) -> {
            if(b && !mEtSearch.getText().toString().trim().isEmpty()) {
                switchFragment(0);
            }
        });
        mEtSearch.setOnClickListener(view -> {
            if(!mEtSearch.getText().toString().trim().isEmpty()) {
                switchFragment(0);
            }
        });
        mFragments = new ArrayList<>();
        MallSearchContentFragment fragment = MallSearchContentFragment.newInstance();
        // setText comes first: it fires afterTextChanged, which shows page 0 for the new text.
        // initData then records the keyword and moves to page 1, and the event it posts carries
        // the keyword already in the field.
        fragment.setKeywordCallBack(keyword -> {
            mEtSearch.setText(keyword);
            initData(keyword);
        });
        mFragments.add(fragment);
        mFragments.add(LiveListFragment.newInstance("4", ""));

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // All pages are added and hidden in one transaction, so later switches only toggle
        // visibility and never recreate a page.
        for (Fragment page : mFragments) {
            ft.add(R.id.fl_root, page);
            ft.hide(page);
        }
        ft.commitAllowingStateLoss();
        initHistoryAdapter();
        mPresenter.getCacheHistory();
        // With a coupon id, the result page opens at once, before anything is typed.
        if(!TextUtils.isEmpty(searchProductsByCouponId)) {
            switchFragment(1);
        }
    }

    private void initData(String content) {
        mPresenter.addCacheHistory(content);
        switchFragment(1);
    }

    private void switchFragment(int position) {
        // Picking the page already shown skips the transaction but re-posts the current text.
        // Example: typing "a" moves from -1 to page 0 and posts later; typing "ab" then finds 0
        // equal to the last index and posts at once.
        if(position == lastFragmentPosition) {
            mFlRoot.setVisibility(View.VISIBLE);
            // Nothing is posted when both the trimmed text and the coupon id are empty, as after
            // typing only spaces.
            if(TextUtils.isEmpty(mEtSearch.getText().toString().trim()) && TextUtils.isEmpty(searchProductsByCouponId)) {
                return;
            }
            RxBus.getInstance().post(new MallSearchEntity(mEtSearch.getText().toString().trim(), searchProductsByCouponId));
            return;
        }
        int previousPosition = lastFragmentPosition;
        lastFragmentPosition = position;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Hides the page shown before, if any, before showing the chosen one.
        Fragment mShowFragment = previousPosition >= 0 ? mFragments.get(previousPosition) : null;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (mShowFragment != null) {
            ft.hide(mShowFragment);
        }
        ft.show(mFragments.get(position)).commitAllowingStateLoss();
        mFlRoot.setVisibility(View.VISIBLE);
        if(TextUtils.isEmpty(mEtSearch.getText().toString().trim()) && TextUtils.isEmpty(searchProductsByCouponId)) {
            return;
        }
        // commitAllowingStateLoss only schedules the transaction, so the event is posted through
        // mFlRoot to go out on a later main-thread pass rather than ahead of it.
        mFlRoot.post(() -> RxBus.getInstance().post(new MallSearchEntity(mEtSearch.getText().toString().trim(), searchProductsByCouponId)));
    }

    @Override
    public Class<MallSearchPresenter> onCreatePresenter() {
        return MallSearchPresenter.class;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the Done and Search IME actions and an Enter key-down; returning true consumes
        // the event. The untrimmed text is passed on.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            initData(mEtSearch.getText().toString());
            KeyboardUtils.hideSoftInput(getActivity());
            return true;
        }
        return false;
    }

    private void initHistoryAdapter() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        mRvHistory.setLayoutManager(layoutManager);
        mHistoryAdapter = new SearchHistoryAdapter(getActivity());
        mHistoryAdapter.setUseEmpty(false);
        // Tags with null data or empty content are ignored; otherwise the tag text fills the field
        // and is searched as if submitted.
        mHistoryAdapter.setOnItemClickListener((data, position) -> {
            if(null != data) {
                if(!TextUtils.isEmpty(data.getContent())){
                    mEtSearch.setText(data.getContent());
                    initData(mEtSearch.getText().toString());
                }
            }
        });
        mRvHistory.setAdapter(mHistoryAdapter);
    }

    @OnClick({R2.id.tv_mall_cancel})
    public void onCancelClick() {
        finish();
    }

    @OnClick({R2.id.tv_clear_history})
    public void onClearHistoryClick() {
        ComTipDialog mComTipDialog = new ComTipDialog(getActivity());
        mComTipDialog.setTitleText("确定删除搜索历史？")
                .setContentVisible(false)
                .setRightBtnTextColor(getActivity().getColor(R.color.clr_376C80))
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnRightBtnClick() {
                        mPresenter.onClearHistory();
                    }
                }).show();
    }


    @Override
    public void showCacheHistory(List<SearchHistoryEntity> cacheHistoryList) {
        // Shows at most ten tags: a list of 15 passes only its first ten as a subList view.
        // Visibility uses the full size, so any non-empty list shows the group.
        if(cacheHistoryList.size() > 10) {
            mHistoryAdapter.setData(cacheHistoryList.subList(0,10));
        } else {
            mHistoryAdapter.setData(cacheHistoryList);
        }
        mGroupHistory.setVisibility(cacheHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The raw, untrimmed text decides. An empty field shows history and hides the pages. Even
        // a lone space hides history and goes to page 0, which then posts nothing because its own
        // check trims.
        mClHistory.setVisibility(TextUtils.isEmpty(mEtSearch.getText().toString()) ? View.VISIBLE : View.GONE);
        if(TextUtils.isEmpty(mEtSearch.getText().toString())) {
            mFlRoot.setVisibility(View.GONE);
        } else {
            switchFragment(0);
        }

    }
}
