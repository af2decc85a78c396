package com.belnoria.belnoria.mine.widgets.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按月翻页的日历：最近 12 个月，打开时停在本月。
 */
public class CalendarViewPagerFragment extends Fragment {

    private static final int MONTH_COUNT = 12;
    private static final String CHOICE_MODE_SINGLE = "choice_mode_single";

    private final Map<Integer, List<CalendarDate>> mMonthData = new HashMap<>();
    private ViewPager mViewPager;
    private OnCalendarComplete mOnCompleteListener;

    public static CalendarViewPagerFragment newInstance(boolean isChoiceModeSingle) {
        CalendarViewPagerFragment fragment = new CalendarViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(CHOICE_MODE_SINGLE, isChoiceModeSingle);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnCompleteListener(OnCalendarComplete listener) {
        mOnCompleteListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean single = requireArguments().getBoolean(CHOICE_MODE_SINGLE);
        mViewPager = new ViewPager(requireContext());
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return CalendarViewFragment.newInstance(position, single);
            }

            @Override
            public int getCount() {
                return MONTH_COUNT;
            }
        });
        mViewPager.setCurrentItem(MONTH_COUNT - 1, false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getActivity() instanceof OnPageChangeListener) {
                    ((OnPageChangeListener) getActivity()).onPageChange(yearOf(position), monthOf(position));
                }
            }
        });
        return mViewPager;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mOnCompleteListener != null) {
            mOnCompleteListener.onCalendarViewCreated();
        }
    }

    /**
     * The cells of the month on screen; the presenter writes the server's sign-in state into them.
     */
    public List<CalendarDate> getCalendarData() {
        return getMonthData(mViewPager == null ? MONTH_COUNT - 1 : mViewPager.getCurrentItem());
    }

    public void updateCalendarData(List<CalendarDate> data) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof CalendarViewFragment) {
                ((CalendarViewFragment) fragment).refresh();
            }
        }
    }

    List<CalendarDate> getMonthData(int position) {
        List<CalendarDate> data = mMonthData.get(position);
        if (data == null) {
            data = new ArrayList<>(CalendarDateController.getCalendarDate(yearOf(position), monthOf(position)));
            mMonthData.put(position, data);
        }
        return data;
    }

    /** Page MONTH_COUNT - 1 is this month; each page before it one month earlier. */
    private int monthsFromEpoch(int position) {
        return DateUtils.getYear() * 12 + DateUtils.getMonth() - 1 - (MONTH_COUNT - 1 - position);
    }

    private int yearOf(int position) {
        return monthsFromEpoch(position) / 12;
    }

    private int monthOf(int position) {
        return monthsFromEpoch(position) % 12 + 1;
    }

    public interface OnPageChangeListener {
        void onPageChange(int year, int month);
    }

    public interface OnCalendarComplete {
        void onCalendarViewCreated();
    }
}
