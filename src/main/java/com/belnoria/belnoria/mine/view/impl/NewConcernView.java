/*
 * Shows a paged list of newly followed users. The refresh base class asks for each page through
 * getData, which forwards the page number to the presenter, while getAdapter supplies the list
 * adapter and onCreatePresenter names the presenter class to create.
 */
package com.belnoria.belnoria.mine.view.impl;

import com.belnoria.belnoria.base.adapter.UserListAdapter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.bean.NewConcernBean;
import com.belnoria.belnoria.mine.presenter.impl.NewConcernPresenter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Title:新关注
 */
@Deprecated
public class NewConcernView extends BaseRefreshView<UserListAdapter<NewConcernBean>, NewConcernPresenter> implements
    OnRefreshListener {

  @Override
  public Class<NewConcernPresenter> onCreatePresenter() {
    return NewConcernPresenter.class;
  }

  @Override
  protected UserListAdapter<NewConcernBean> getAdapter() {
    return new UserListAdapter<>(getActivity());
  }

  @Override
  protected void getData(int page) {
    mPresenter.getNewConcern(page);
  }
}
