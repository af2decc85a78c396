/*
 * Shows the rights cards of one coupon package split into three status tabs, with one
 * MyRightsCardFragment per status. The status codes and the tab titles are parallel lists, so
 * index i links a code, a title and a page. refreshNum uses that link to append a count to the
 * matching tab title when an event for this package arrives.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.TabBindPagerUtils;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.event.MyRightsCardEvent;
import com.belnoria.belnoria.mine.fragment.MyRightsCardFragment;
import com.belnoria.belnoria.mine.presenter.impl.MyRightsCardPresenter;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyRightsCardView extends ComBaseIovView<MyRightsCardPresenter> {
    /**
     * Status codes, index-aligned with the titles below. Both lists must keep the same length and
     * order.
     */
    private static final List<String> STATUS_TYPE_INDEX_LIST = Arrays.asList("1", "2", "3");
    private static final List<String> STATUS_TYPE_TITLE_LIST = Arrays.asList("未使用", "已使用", "已过期");
    @BindView(R2.id.tab_coupon_status)
    CommonTabLayout mTabCouponStatus;
    @BindView(R2.id.vp_content)
    ViewPager mVpContent;
    String couponPackageNum;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_rights_card;
    }

    @Override
    public void onComplete() {
        // The package id comes from the intent and goes to every fragment. refreshNum also uses it
        // to filter events.
        couponPackageNum = getmIntent().getStringExtra("id");
        List<Fragment> fragmentList = new ArrayList<>();
        for (String type : STATUS_TYPE_INDEX_LIST) {
            fragmentList.add(MyRightsCardFragment.newInstance(couponPackageNum, type));
        }
        mTabCouponStatus.setTabData(STATUS_TYPE_TITLE_LIST);
        mTabCouponStatus.setTabSpaceEqual(true);
        // A limit of 2 keeps the pages on either side of the current one alive, so all three
        // status pages stay in memory and their counts can still update.
        mVpContent.setOffscreenPageLimit(2);
        mVpContent.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        TabBindPagerUtils.bind(mTabCouponStatus, mVpContent);
        mTabCouponStatus.setCurrentTab(0);
    }

    @Override
    public Class<MyRightsCardPresenter> onCreatePresenter() {
        return MyRightsCardPresenter.class;
    }

    /**
     * Events for another package, or with an unknown status code, are ignored. TextUtils.equals
     * treats two nulls as equal, so a null event id matches when the intent had no "id".
     */
    public void refreshNum(MyRightsCardEvent rightsCardEvent) {
        if (null == rightsCardEvent || !TextUtils.equals(rightsCardEvent.getCouponPackageNum(), couponPackageNum)) {
            return;
        }
        // Maps the status code to its tab. For example, type "2" gives position 1, the second
        // title.
        int position = -1;
        for (int i = 0; i < STATUS_TYPE_INDEX_LIST.size(); i++) {
            if (TextUtils.equals(rightsCardEvent.getType(), STATUS_TYPE_INDEX_LIST.get(i))) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }
        // position is reassigned in the loop, so a final copy is needed for the anonymous Runnable
        // to capture it.
        int finalPosition = position;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String title = STATUS_TYPE_TITLE_LIST.get(finalPosition);
                // The count goes into parentheses after the base title, for example "(5)" when
                // getNum returns 5. The base title comes from the list each time, so repeated
                // events replace the count instead of stacking.
                mTabCouponStatus.getTitleView(finalPosition).setText(title + "("+rightsCardEvent.getNum()+")");
            }
        });
    }
}
