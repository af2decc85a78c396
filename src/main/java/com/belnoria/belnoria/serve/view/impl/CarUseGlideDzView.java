/*
 * Refreshable list of manual catalog entries for one id from the bundle, with a search box in a
 * header row. The base class calls getData, which forwards the page and id to the presenter.
 * Results come back through setDataNew, setSearchData and setChildData, and each of these replaces
 * or updates adapter items. Tapping the title or icon of a level-"2" entry opens its detail
 * through the presenter. For other entries, the first icon tap fetches their children and later
 * taps just toggle expansion. Because the header occupies row 0, adapter row positions are one
 * more than data positions.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.adapter.CarUseGuideDzAdapter;
import com.belnoria.belnoria.serve.entity.DzsCateLogBean;
import com.belnoria.belnoria.serve.presenter.impl.CarUseGlideDZSPresenter;

import java.util.List;

public class CarUseGlideDzView extends BaseRefreshView<CarUseGuideDzAdapter, CarUseGlideDZSPresenter> {

    /**
     * Read in initBeforeComplete so it is set before any getData call; every presenter request
     * carries it.
     */
    private String mId;


    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mId = getmBundle().getString ("id");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mRefreshLayout.setEnableAutoLoadMore(false);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_hold_car_use_guide_dz_head, mRvContent, false);
        EditText etSearch = view.findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener (new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME done action or a hardware Enter key; event is null for IME
                // actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // An empty query clears the list and reloads page 1 instead of searching; a
                    // non-empty query goes to getEbookSearch, whose result arrives in
                    // setSearchData.
                    if (TextUtils.isEmpty (etSearch.getText ().toString ())){
                        mAdapter.clear ();
                        getData(1);
                    } else {
                        mPresenter.getEbookSearch (etSearch.getText ().toString (), mId);
                    }
                    // Returning true consumes the action so it is not handled further.
                    return true;
                }
                return false;
            }
        });
        mAdapter.setHeaderView(view);

        // Only the title and the icon are registered, so taps elsewhere in a row do not reach the
        // child listener.
        mAdapter.addChildViewClickIds (R.id.tv_title, R.id.img_xj);
        mAdapter.setOnItemChildClickListener ((item, position, v) -> {
            if (v.getId() == R.id.img_xj) {
                // A level-"2" entry opens its detail directly: the icon uses type 2 and the title
                // type 1.
                if ("2".equals(item.getCatalogLevel())) {
                    goGetEbookDetail(2, item.getid ());
                } else {
                    // isRequest records that children were fetched: the first tap asks the
                    // presenter and setChildData expands the entry, while later taps only flip
                    // isTure without a new request.
                    if (!item.isRequest){
                        mPresenter.getChildData(position, mId, item.getCatalogLv1(), "2");
                    } else {
                        mAdapter.getItem (position).isTure = !mAdapter.getItem (position).isTure;
                        // +1 accounts for the header view
                        mAdapter.notifyItemChanged (position + 1);
                    }

                }
            } else if (v.getId() == R.id.tv_title) {
                goGetEbookDetail(1, item.getid ());
            }
        });

        // Detail taps raised inside the adapter reach the presenter with their type and id
        // unchanged.
        mAdapter.setOnClickEbookDetail(new CarUseGuideDzAdapter.OnClickEbookDetail() {
            @Override
            public void click(int type, String id) {
                goGetEbookDetail(type,id);
            }
        });
    }

    /**
     * Every detail request pairs the screen's id with the entry's id.
     */
    private void goGetEbookDetail(int type, String id) {
        mPresenter.getEbookDetail(type,mId, id);
    }

    @Override
    protected void getData(int pager) {
        mPresenter.getData(pager, mId);
    }

    @Override
    public Class<CarUseGlideDZSPresenter> onCreatePresenter() {
        return CarUseGlideDZSPresenter.class;
    }


    /**
     * Stores the fetched children, marks them fetched and expands the entry in one step, so the
     * next icon tap collapses it instead of fetching again.
     */
    public void setChildData(int position, List<DzsCateLogBean> childData) {
        mAdapter.getItem (position).isRequest = true;
        mAdapter.getItem (position).childData = childData;
        mAdapter.getItem (position).isTure = true;
        mAdapter.notifyItemChanged (position+1);
    }

    /**
     * Drops the result when mRefreshLayout is null; otherwise stops both indicators, clears
     * isResRequest and replaces the whole list with the matches.
     */
    public void setSearchData(List<DzsCateLogBean> dataBeans) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        isResRequest = false;
        mAdapter.clear();
        mAdapter.setData(dataBeans);
    }

    /**
     * Same steps as setSearchData: each page result replaces the list rather than appending to it.
     */
    public void setDataNew(List<DzsCateLogBean> dataBeans) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        isResRequest = false;
        mAdapter.clear();
        mAdapter.setData(dataBeans);
    }
}
