/*
 * Shows a searchable, paged club list whose behaviour depends on a source mode string read under
 * "sc_from". In relation mode the search field is shown and tapping a club returns it to the
 * caller as a result and closes the screen; in other modes a tap opens the club detail page. The
 * mode also picks the group label given to the adapter and is passed with the page number and
 * search key to the presenter on every load. Any OK result from a screen started here refreshes
 * the list.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.adapter.ClubAdapter;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.presenter.impl.club.ClubListPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

public class ClubListView extends BaseSearchRefreshView<ClubAdapter, ClubListPresenter> {
  private String mForm;
  /**
   * Stays null for modes the switch does not list, and null is what reaches setGroupName.
   */
  private String mGroupName;

  @Override
  protected void initBeforeComplete() {
    super.initBeforeComplete();
    // The intent wins when present, even if it lacks the extra, in which case mForm is null; the
    // default mode only applies when there is neither an intent nor a bundle.
    if (getmIntent() != null) {
      mForm = getmIntent().getStringExtra("sc_from");
    } else if (getmBundle() != null) {
      mForm = getmBundle().getString("sc_from");
    } else {
      mForm = "club_list_from_all";
    }
  }

  @Override
  protected void initAfterComplete() {
    super.initAfterComplete();
    // TextUtils.equals tolerates a null mForm, so a missing mode falls into the else branch.
    if (TextUtils.equals("club_list_from_relation", mForm)) {
      mEtSearchContent.setVisibility(View.VISIBLE);
      mAdapter.setRelation(true);
      mAdapter.setOnItemClickListener((itemData, localPosition) -> {
        Intent intent = new Intent();
        // The tapped club goes back under "details_key" with RESULT_OK, and the screen finishes
        // right after.
        intent.putExtra("details_key", itemData);
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
      });
    } else {
      mEtSearchContent.setVisibility(View.GONE);
      if (TextUtils.equals("club_list_from_create", mForm)) {
        // Only the create mode flags the adapter as owner; other non-relation modes leave it
        // unset.
        mAdapter.setOwner(true);
      }
      mAdapter.setOnItemClickListener(new OnItemClickListener<ClubBean>() {
        @Override
        public void onItemClick(ClubBean itemData, int localPosition) {
          ARouter.getInstance().build("/find/club_detail")
                  .withString("id", itemData.getId())
                  .navigation();
        }
      });
    }
    // The null check is needed because switching on a null String throws.
    if (mForm != null) {
      switch (mForm) {
        case "club_list_from_join":
          mGroupName = "我加入的";
          break;
        case "club_list_from_relation":
          mGroupName = "关联";
          break;
        case "club_list_from_create":
          mGroupName = "我创建的";
          break;
        case "club_list_from_official":
          mGroupName = "热门推荐";
          break;
        case "CLUB_FROM_SEARCH":
          mGroupName = "搜索";
          break;
        // Unlisted modes, including the default all-clubs mode, leave the label null.
        default:

      }
    }
    mAdapter.setGroupName(mGroupName);
  }

  @Override
  public Class<ClubListPresenter> onCreatePresenter() {
    return ClubListPresenter.class;
  }

  @Override
  public void getData(int pageNum, String searchKey) {
    // When hosted in a search fragment its current key replaces the key passed in.
    if (getFragment() instanceof ISearchFragment) {
      searchKey = ((ISearchFragment) getFragment()).getSearchKey();
    }
    mPresenter.getClubList(mForm, pageNum, searchKey);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The request code is not checked, so any OK result reloads the list.
    if (resultCode == Activity.RESULT_OK){
      onRefresh();
    }
  }
}
