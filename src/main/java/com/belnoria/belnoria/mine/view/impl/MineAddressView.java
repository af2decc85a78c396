/*
 * Lists the user's addresses in one of two modes, chosen by the "is_select_address" intent extra.
 * In choose mode, tapping an item returns it to the caller under "details_key" with RESULT_OK and
 * closes the screen; otherwise item taps do nothing. The edit icon and the add button both open
 * the create/edit route with request code 1. Any RESULT_OK result reloads the list.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.adapter.AddressAdapter;
import com.belnoria.belnoria.mine.presenter.impl.MineAddressPresenter;

/**
 * 我的地址
 */
public class MineAddressView extends BaseRefreshView<AddressAdapter, MineAddressPresenter> {

    @BindView(R2.id.sb_add_address)
    View mAddAddress;

    /**
     * Read once from the intent and false when the extra is absent. Both the adapter and the item
     * click listener depend on it.
     */
    private boolean isChoose;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_address_list_view;
    }

    @Override
    public Class<MineAddressPresenter> onCreatePresenter() {
        return MineAddressPresenter.class;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        isChoose = getmIntent().getBooleanExtra("is_select_address", false);
        mAdapter.setIsChoose(isChoose);
        mAdapter.setOnItemClickListener((item, position) -> {
            if (isChoose){
                // The item goes back in the same intent that launched this screen, which now
                // serves as the result intent.
                getmIntent().putExtra("details_key", item);
                getActivity().setResult(Activity.RESULT_OK, getmIntent());
                getActivity().finish();
            }
        });
        // The edit icon id is registered so its taps reach the child click listener instead of the
        // item click listener.
        mAdapter.addChildViewClickIds(R.id.iv_address_edit);
        mAdapter.setOnItemChildClickListener((item, position, view) -> {
            if (view.getId() == R.id.iv_address_edit){
                // Passes the tapped address under "details_key" so the create/edit screen receives
                // it, with request code 1.
                ARouter.getInstance().build("/mine/path_mine_address_create_edit")
                        .withSerializable("details_key", item)
                        .navigation(getActivity(), 1);
            }
        });
    }

    @OnClick(R2.id.sb_add_address)
    public void onClickAddAddress(){
        // Opens the same route without a "details_key" extra.
        ARouter.getInstance().build("/mine/path_mine_address_create_edit")
                .navigation(getActivity(), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list, whatever the request code, so both the add and the edit
        // paths refresh it.
        if (resultCode == Activity.RESULT_OK){
            onRefresh();
        }
    }

    @Override
    protected void getData(int page) {
        mPresenter.getMineAddressList(page);
    }

    /**
     * Load-more is turned off, so the list is loaded only through refresh.
     */
    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }
}
