/*
 * Shows a refreshable list of dynamic posts whose data source is chosen by the fragment's
 * "sc_from" argument. initBeforeComplete reads that source, plus a topic or club id and sort
 * order, into fields. initAfterComplete then sets the item click, the adapter's collected or liked
 * mode, the home tab selector and the refresh switch for that source. getData sends each page
 * request to a different presenter method for the same source. The tab selector and orderByList
 * change mListType or orderBy and then call onRefresh to reload.
 */
package com.belnoria.belnoria.find.view.impl.dynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.UserGuideEnum;
import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.base.widget.SelectLabelView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.DynamicAdapter;
import com.belnoria.belnoria.find.presenter.impl.dynamic.DynamicPresenter;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.Arrays;
import java.util.HashMap;

public class DynamicView extends BaseRefreshView<DynamicAdapter, DynamicPresenter> {
    private String mFrom;
    private String relationId;
    private String orderBy;
    /**
     * Changed only by the home tab selector, and sent to getDynamicList whenever the source is
     * empty or matches no named case.
     */
    private String mListType = "1"; //列表类型， 1-最新, 2-关注

    @BindView(R2.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R2.id.selectView)
    SelectLabelView mSelectLabelView;
    /**
     * Both are set only in initToolbar; they stay 0 if the find flag is absent.
     */
    int statusBarHeight,paddingHeight;


    @Override
    public int getLayoutResId() {
        return R.layout.view_dynamic;
    }

    @Override
    public Class<DynamicPresenter> onCreatePresenter() {
        return DynamicPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Without a fragment or arguments, mFrom stays null and getData falls back to the general
        // list.
        if (getFragment() != null) {
            Bundle args = getFragment().getArguments();
            if (args != null) {
                mFrom = args.getString("sc_from");
                // TextUtils.equals accepts a null mFrom, so a missing "sc_from" matches no branch
                // and leaves every field unset.
                if (TextUtils.equals(mFrom, "dynamic_from_topic")) {
                    relationId = args.getString("dynamic_relation_topic_id");
                }else if (TextUtils.equals(mFrom, "dynamic_from_club")) {
                    relationId = args.getString("dynamic_relation_club_id");
                    orderBy = args.getString("dynamic_relation_club_by");
                    // Club, collection and liked lists hide the label selector; only the home
                    // source makes it visible again later.
                    mSelectLabelView.setVisibility(View.GONE);
                } else if(TextUtils.equals(mFrom, "dynamic_from_collection")){
                    mSelectLabelView.setVisibility(View.GONE);
                }else if(TextUtils.equals(mFrom, "dynamic_from_liked")){
                    mSelectLabelView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void initScrollTo(boolean isAnimation) {
        // The home list always scrolls with animation, whatever the caller asked for.
        if (TextUtils.equals(mFrom, "dynamic_from_home")){
            super.initScrollTo(true);
        }else {
            super.initScrollTo(isAnimation);
        }
    }

    /**
     * 设置排序方式并刷新列表
     * @param type 排序方式
     */
    public void orderByList(String type){
        // getData passes orderBy only for the club source, so for other sources this call just
        // reloads the list.
        orderBy = type;
        onRefresh();
    }

    private void initToolbar() {
        statusBarHeight =  SystemUiUtils.getStatusBarHeight(getActivity());
        // The content starts below the status bar plus a fixed 82 dp band.
        paddingHeight = statusBarHeight + DensityUtils.dip2px(getActivity(), 82);
        mLlContent.setPadding(0,paddingHeight,0,0);
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        if (getFragment() != null){
           Bundle args = getFragment().getArguments();
           if (args != null){
               boolean isFind = args.getBoolean(" sc_from_find", false);
               if (isFind){
                   initToolbar();
               }
           }
        }

        // A tap opens the detail route with the item's id, then reports the click and its position
        // through the presenter.
        mAdapter.setOnItemClickListener((data, position) -> {
            ARouter.getInstance().build("/find/dynamic_detail")
                    .withString("id", data.getId())
                    .navigation();
            mPresenter.postTackCli(data, position);
        });

        // A switch on a null String throws, so the null check must come first.
        if (mFrom != null) {
            switch (mFrom) {
                case "dynamic_from_collection":
                case "dynamic_long_text_from_collection":
                    if (mAdapter != null) {
                        mAdapter.showLikeTime();
                        // The adapter gets true for collection sources and false for liked
                        // sources.
                        mAdapter.isCollectClick(true);
                    }
                    break;
                case "dynamic_from_liked":
                case "dynamic_long_text_from_liked":
                    if (mAdapter != null) {
                        mAdapter.showLikeTime();
                        mAdapter.isCollectClick(false);
                    }
                    break;
                case "dynamic_from_home":
                    mSelectLabelView.setVisibility(View.VISIBLE);
                    mSelectLabelView.setData(Arrays.asList(new String[]{"最新", "关注"}));
                    mSelectLabelView.setSelectListener(new SelectLabelView.SelectListener() {
                        @Override
                        public void onSelect(String item) {
                            // Any label other than "最新" maps to "2", the followed list.
                            mListType = TextUtils.equals("最新", item) ? "1" : "2";
                            onRefresh();
                        }
                    });
                    break;
                // Execution falls through into default, which only breaks, so refresh is the only
                // change for this source.
                case "/find/hot_topic_detail":
                    // 禁用下拉刷新
                    mRefreshLayout.setEnableRefresh(false);
                default:
                    break;
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // 检查新手引导的状态
        mPresenter.checkUserGuide(UserGuideEnum.DynamicView);
    }
    @Override
    protected void getData(int pageNum) {
        // Requests are skipped while there is no presenter.
        if (mPresenter == null) {
            return;
        }
        // A null or empty source takes the same path as the default case.
        if (!TextUtils.isEmpty(mFrom)) {
            switch (mFrom) {
                case "dynamic_from_topic":
                    mPresenter.getDynamicRelationList(pageNum, relationId);
                    break;
                case "dynamic_from_liked":
                case "dynamic_long_text_from_liked":
                    // "dynamic_from_liked" sends 1; "dynamic_long_text_from_liked" sends 2.
                    mPresenter.getDynamicLikeList(pageNum, TextUtils.equals(mFrom, "dynamic_from_liked") ? 1 : 2);
                    break;
                case "dynamic_from_collection":
                case "dynamic_long_text_from_collection":
                    mPresenter.getDynamicCollectionList(pageNum, TextUtils.equals(mFrom, "dynamic_from_collection") ? 1 : 2);
                    break;
                case "dynamic_from_mine_dynamic":
                case "dynamic_from_mine_long_text":
                    // The presenter receives the source string itself to tell the two mine lists
                    // apart.
                    mPresenter.getDynamicMineList(pageNum, mFrom);
                    break;
                case "dynamic_from_search":
                    // The search key stays empty when the fragment does not implement
                    // ISearchFragment.
                    String searchText = "";
                    if (getFragment() instanceof ISearchFragment) {
                        searchText = ((ISearchFragment) getFragment()).getSearchKey();
                    }
                    mPresenter.getDynamicSearch(pageNum, searchText);
                    break;
                case "dynamic_from_club":
                    mPresenter.getDynamicRelationClubList(pageNum, relationId, orderBy);
                    break;
                default:
                    // Home, hot topic detail and any unlisted source load the general list
                    // filtered by mListType.
                    mPresenter.getDynamicList(pageNum, mListType);
                    break;
            }
        } else {
            mPresenter.getDynamicList(pageNum, mListType);
        }
    }

    /**
     * Passes the flag to the adapter; it is dropped if the adapter is not yet created.
     */
    public void onClickLikeOrCollect(boolean isLiked) {
        if (mAdapter != null) {
            mAdapter.isCollectClick(isLiked);
        }
    }

    /**
     * Passes the map to the presenter; it is dropped if there is no presenter yet.
     */
    public void setQDParamData(HashMap<String, Object> map){
        if (mPresenter != null){
            mPresenter.setQDParamData(map);
        }
    }
    public String getFrom(){
        return mFrom;
    }
}
