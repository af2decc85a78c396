package com.belnoria.belnoria.mine.widgets.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 一个月的日历网格，日期数据由外层 CalendarViewPagerFragment 持有。
 */
public class CalendarViewFragment extends Fragment {

    private static final String POSITION = "position";
    private static final String CHOICE_MODE_SINGLE = "choice_mode_single";

    private CalendarGridViewAdapter mAdapter;

    public static CalendarViewFragment newInstance(int position, boolean isChoiceModeSingle) {
        CalendarViewFragment fragment = new CalendarViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        bundle.putBoolean(CHOICE_MODE_SINGLE, isChoiceModeSingle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        List<CalendarDate> data = ((CalendarViewPagerFragment) getParentFragment())
                .getMonthData(requireArguments().getInt(POSITION));
        boolean single = requireArguments().getBoolean(CHOICE_MODE_SINGLE);
        GridView gridView = new GridView(getContext());
        gridView.setNumColumns(7);
        mAdapter = new CalendarGridViewAdapter(data);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            CalendarDate date = data.get(position);
            // Padding days of the neighbouring months are hidden and take no clicks.
            if (!date.isInThisMonth()) {
                return;
            }
            if (!single && date.isSelect()) {
                date.setSelect(false);
                if (getActivity() instanceof OnDateCancelListener) {
                    ((OnDateCancelListener) getActivity()).onDateCancel(date);
                }
            } else {
                if (single) {
                    for (CalendarDate other : data) {
                        other.setSelect(false);
                    }
                }
                date.setSelect(true);
                if (getActivity() instanceof OnDateClickListener) {
                    ((OnDateClickListener) getActivity()).onDateClick(date);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
        return gridView;
    }

    public void refresh() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public interface OnDateClickListener {
        void onDateClick(CalendarDate date);
    }

    public interface OnDateCancelListener {
        void onDateCancel(CalendarDate date);
    }
}
