/*
 * Sign-in calendar screen that acts as listener for the calendar pager and the calendar fragments.
 * It relays page changes and date clicks unchanged to mBaseIovView and ignores date cancels. It
 * also paints the toolbar black and takes its window background from a drawable. The status bar
 * and action bar are set to overlay that background.
 */
package com.belnoria.belnoria.mine.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.view.impl.SignInCalendarView;
import com.belnoria.belnoria.mine.widgets.calendar.CalendarDate;
import com.belnoria.belnoria.mine.widgets.calendar.CalendarViewFragment;
import com.belnoria.belnoria.mine.widgets.calendar.CalendarViewPagerFragment;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

/**
 * 签到日历
 */
public class SignInCalendarActivity extends ComBaseActivity<SignInCalendarView>
        implements CalendarViewPagerFragment.OnPageChangeListener,
        CalendarViewFragment.OnDateClickListener,
        CalendarViewFragment.OnDateCancelListener {

    /**
     * The base setup runs first, so the black colour set afterwards overrides the base toolbar
     * colour. The null check skips recolouring when no toolbar is passed.
     */
    @Override
    protected void initTitle(IovToolbar mainToolbar) {
        super.initTitle(mainToolbar);
        if (mainToolbar != null) {
            mainToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        }
    }

    @Override
    protected Drawable getWindowBackground() {
        // 窗口最底层的背景色
        return ResourcesUtils.getDrawable(R.drawable.shape_sigin_in_view_bg);
    }

    @Override
    protected Class<SignInCalendarView> createView() {
        return SignInCalendarView.class;
    }

    /**
     * Passes the clicked date straight to the hosted view; no check or filtering happens here.
     */
    @Override
    public void onDateClick(CalendarDate date) {
        mBaseIovView.onDateClick(date);
    }

    /**
     * Cancelling a date does nothing, and unlike a click it is not passed on to the view.
     */
    @Override
    public void onDateCancel(CalendarDate date) {

    }

    /**
     * Hands the page position and offset to the view without changing them.
     */
    @Override
    public void onPageChange(int position, int positionOffset) {
        mBaseIovView.onPageChange(position, positionOffset);
    }

    @Override
    protected String getActivityTitle() {
        return "签到日历";
    }

    @Override
    protected boolean isStatusBarOverlay() {
        // 状态栏跟随window的背景色
        return true;
    }

    @Override
    protected boolean isActionBarOverlay() {
        // ActionBar 跟随window的背景色
        return true;
    }
}
