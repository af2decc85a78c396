/*
 * Runs a search screen with two states: a history panel of tappable chips, and a results panel of
 * seven tabbed fragments. The keyboard search action, a history chip or the right-hand button
 * calls doSearch. doSearch saves the query through SearchPresenter, rebuilds the chips, switches
 * to results and passes the query to every fragment that implements ISearchFragment. Emptying the
 * text field switches back to history. The isShowSearchContent flag tells the right-hand button
 * whether to clear the current query or run it.
 */
package com.belnoria.belnoria.find.view.impl;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.fragment.DynamicListFragment;
import com.belnoria.belnoria.find.fragment.InformationListFragment;
import com.belnoria.belnoria.find.fragment.QuestionListFragment;
import com.belnoria.belnoria.find.fragment.SearchAllFragment;
import com.belnoria.belnoria.find.fragment.SearchUserListFragment;
import com.belnoria.belnoria.find.fragment.TopicListFragment;
import com.belnoria.belnoria.find.fragment.club.ClubListFragment;
import com.belnoria.belnoria.find.presenter.impl.SearchPresenter;
import com.google.android.flexbox.FlexboxLayout;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchView extends ComBaseIovView<SearchPresenter> {
    @BindView(R2.id.ll_search_history_content)
    View mViewHistoryContent;
    @BindView(R2.id.ll_search_results_content)
    View mViewResultsContent;
    @BindView(R2.id.tv_search_history_clear)
    View mViewClear;
    /**
     * Its label switches between cancel and search with the state, and onClickCancel handles its
     * clicks.
     */
    @BindView(R2.id.tv_cancel)
    TextView mTvSearchBtn;
    @BindView(R2.id.fl_search_history)
    FlexboxLayout mFlexboxHistory;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.tab)
    SlidingTabLayout tab;
    @BindView(R2.id.vp)
    ViewPager vp;
    /**
     * Titles are indexed in step with the fragments list built in initPageView, so both must keep
     * the same order and the same length of seven.
     */
    String[] titles = new String[]{"全部", "广场", "问答", "资讯", "话题", "用户","俱乐部"};
    List<Fragment> fragments;
    ComTipDialog mClearTipDialog;
    /**
     * Set true by doSearch and reset by any edit of the search text.
     */
    private boolean isShowSearchContent;
    /**
     * Last selected tab, used as the from value in the tab-switch event.
     */
    private int currentIndex = 0;
    /**
     * One bean is reused for every search event, with only the query changing.
     */
    private QDEventParamsBean qdEventParamsBean = new QDEventParamsBean();

    @Override
    public int getLayoutResId() {
        return R.layout.view_search;
    }

    @Override
    public void onComplete() {
        // initPageView must run before any search, because doSearch walks the fragments list.
        initHistory();
        initPageView();
        initEditor();
    }

    private void initPageView() {
        fragments = new ArrayList<>();
        fragments.add(new SearchAllFragment());
        fragments.add(DynamicListFragment.getInstanceFrom("dynamic_from_search"));
        fragments.add(QuestionListFragment.getInstanceFrom("question_from_search"));
        fragments.add(InformationListFragment.getInstanceForSearch());
        fragments.add(new TopicListFragment());
        fragments.add(new SearchUserListFragment());
        fragments.add(ClubListFragment.getInstanceFrom("CLUB_FROM_SEARCH"));

        // The cast needs fragments to be an ArrayList, which the assignment above ensures.
        tab.setViewPager(vp, titles, getActivity(), (ArrayList<Fragment>) fragments);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentIndex is read before it is replaced, so switching from tab 0 to tab 2
                // reports titles[0] then titles[2].
                QDAnalyticsUtils.build("app_fxap_explr_srch_swh")
                        .addEventParams("current_server_scope", titles[currentIndex])
                        .addEventParams("to_server_scope", titles[position]).postTrack();
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first tab is shown as selected at start.
        tab.updateTabSelection(0);


    }

    private void initHistory() {
        // Rebuilds every chip from the presenter's saved list, so it can run again after each
        // search; the clear link is hidden when the list is empty.
        List<String> lists = mPresenter.getHistory();
        mViewClear.setVisibility(lists.isEmpty() ? View.GONE : View.VISIBLE);

        // One params object with a 5dp margin on every side is shared by all chips.
        ViewGroup.MarginLayoutParams flowParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        flowParams.leftMargin = DensityUtils.dip2px(getActivity(), 5);
        flowParams.rightMargin = DensityUtils.dip2px(getActivity(), 5);
        flowParams.topMargin = DensityUtils.dip2px(getActivity(), 5);
        flowParams.bottomMargin = DensityUtils.dip2px(getActivity(), 5);
        // Existing chips are removed first so that repeated calls do not duplicate them.
        mFlexboxHistory.removeAllViews();
        for (int i = 0; i < lists.size(); i++) {
            TextView mFlowText = getItemFlowText(lists.get(i));
            mFlowText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.addHistory(mFlowText.getText().toString());
                    // setText comes before doSearch because the text watcher resets
                    // isShowSearchContent; doSearch then sets it back to true.
                    mEtSearch.setText(mFlowText.getText().toString());
                    doSearch(mFlowText.getText().toString());
                }
            });
            mFlexboxHistory.addView(mFlowText, flowParams);
        }

    }

    private void initEditor() {
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Search or Done actions trigger a search, as does any key event whose action is down
            // or whose key is Enter; returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || ((event != null) &&
                    ((event.getAction() == KeyEvent.ACTION_DOWN)
                            || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)))
            ) {
                doSearch(mEtSearch.getText().toString().trim());
                return true;
            } else {
                return false;
            }
        });
    }

    private void doSearch(String content) {
        // The keyboard is hidden even when the query is empty and no search runs.
        KeyboardUtils.hideSoftInput(getActivity());
        if (TextUtils.isEmpty(content)) {
            showToast("请输入搜索内容");
            return;
        }
        mPresenter.addHistory(content);
        // Chips are rebuilt so that the new query shows up in history at once.
        initHistory();
        mViewHistoryContent.setVisibility(View.GONE);
        mViewResultsContent.setVisibility(View.VISIBLE);
        mTvSearchBtn.setText("取消");
        isShowSearchContent = true;
        // Only fragments that implement ISearchFragment receive the query.
        for (Fragment fragment : fragments) {
            if (fragment instanceof ISearchFragment) {
                ((ISearchFragment) fragment).onSearch(content);
            }
        }
        qdEventParamsBean.setQuery(content);
        QDAnalyticsUtils.build(QDAnalyticsUtils.QDEventType.EVENT_SEARCH)
                .addQDEventParams(qdEventParamsBean)
                .postTrack();
    }

    @OnClick(R2.id.tv_cancel)
    public void onClickCancel() {
        // There are three outcomes. Empty text closes the activity. Text with results showing
        // clears the field, which restores the history panel through onTextChanged. Text without
        // results runs a search on the untrimmed text.
        String content = mEtSearch.getText().toString();
        if (TextUtils.isEmpty(content)) {
            getActivity().finish();
        } else {
            if (isShowSearchContent) {
                mEtSearch.setText("");
            } else {
                doSearch(content);
            }
        }
    }

    @OnTextChanged(value = R2.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged(CharSequence text) {
        if (text.length() > 0) {
            mTvSearchBtn.setText("搜索");
            isShowSearchContent = false;
        } else {
            isShowSearchContent = false;
            mTvSearchBtn.setText("取消");
            mViewHistoryContent.setVisibility(View.VISIBLE);
            mViewResultsContent.setVisibility(View.GONE);
        }
    }

    private TextView getItemFlowText(String content) {
        TextView mFlowText = new TextView(getActivity());
        mFlowText.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mFlowText.setText(content);
        mFlowText.setGravity(Gravity.CENTER);
        int text_vp = DensityUtils.dip2px(getActivity(), 16);
        int text_hp = DensityUtils.dip2px(getActivity(), 5);
        // 16dp goes on the left and right, and 5dp on the top and bottom.
        mFlowText.setPadding(text_vp, text_hp, text_vp, text_hp);
        mFlowText.setTextColor(ResourcesUtils.getColor(R.color.text));
        mFlowText.setBackgroundResource(R.color.line);
        mFlowText.setSingleLine(true);
        return mFlowText;
    }

    @Override
    public Class<SearchPresenter> onCreatePresenter() {
        return SearchPresenter.class;
    }

    @OnClick(R2.id.tv_search_history_clear)
    public void onClickClear() {
        // The dialog is built once and reused; later clicks only show it if it is not already
        // visible.
        if (mClearTipDialog == null) {
            mClearTipDialog = new ComTipDialog(getActivity());
            mClearTipDialog.hideTitle().hideTitleIcon();
            mClearTipDialog.setContentText("确定删除搜索历史？");
            mClearTipDialog.setContentTextColor(ResourcesUtils.getColor(R.color.text));
            mClearTipDialog.setBtnText("取消", "确定");
            mClearTipDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                @Override
                public void OnRightBtnClick() {
                    // Confirming clears the stored history and the chips directly, without
                    // rebuilding through initHistory.
                    mPresenter.clearHistory();
                    mFlexboxHistory.removeAllViews();
                    mViewClear.setVisibility(View.GONE);

                }
            });
        }
        if (!mClearTipDialog.isShowing()) {
            mClearTipDialog.show();
        }

    }

    public void setIndex(int index) {
        // Does nothing before onComplete has built the fragments; with seven fragments, an index
        // of 7 or more is ignored.
        if (fragments == null) {
            return;
        }
        if (index >= fragments.size()) {
            return;
        }
        // Both the tab highlight and the pager are moved; when the index differs from the current
        // page, the pager fires onPageSelected, which posts the tab-switch event.
        tab.updateTabSelection(index);
        vp.setCurrentItem(index);
    }
}
