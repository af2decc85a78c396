/*
 * Renders a month of CalendarDate cells in a grid as a sign-in calendar. Each cell shows its day
 * number and a status label: today gets a highlight with a sign-in prompt or confirmation, earlier
 * days may offer a make-up sign-in, and signed-in days show their coins on a highlighted
 * background. Days from neighboring months keep their slots but are invisible.
 */
package com.belnoria.belnoria.mine.widgets.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoria.belnoria.mine.R;

import java.util.ArrayList;
import java.util.List;

public class CalendarGridViewAdapter extends BaseAdapter {

    private List<CalendarDate> mListData = new ArrayList<>();


    /**
     * The list passed in is used as is, so changes made by the caller or through getListData are
     * the ones getView reads.
     */
    public CalendarGridViewAdapter(List<CalendarDate> mListData) {

        this.mListData = mListData;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final CalendarDate date = mListData.get(position);
        ViewHolder holder;
        // Recycled cells reuse their cached ViewHolder, which is why the branches below reset
        // backgrounds and labels left by the previous date.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_calendar, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Concatenating with an empty string turns the day number into text, e.g. 7 becomes "7".
        String day = "" + date.getSolar().solarDay;
        holder.tv_day.setText(day);
        if (mListData.get(position).isInThisMonth()) {
            view.setVisibility(View.VISIBLE);
            holder.tv_day.setTextColor(Color.parseColor("#000000"));
        } else {
            holder.tv_day.setTextColor(Color.parseColor("#D7D7D7"));
            holder.tv_lunar_day.setTextColor(Color.parseColor("#D7D7D7"));
            // INVISIBLE rather than GONE keeps the cell's slot, so the later days hold their grid
            // positions.
            view.setVisibility(View.INVISIBLE);
        }
         // Today is the cell whose day, month and year all match the values from DateUtils.
         if (date.getSolar().solarDay==DateUtils.getDay()&&date.getSolar().solarMonth==DateUtils.getMonth()&&date.getSolar().solarYear==DateUtils.getYear()){
            if (date.isInThisMonth()) {
                holder.tv_day.setBackgroundColor(Color.parseColor("#000000"));
                holder.tv_day.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                holder.tv_day.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tv_day.setTextColor(Color.parseColor("#000000"));
            }
            if (date.isSignIn()){
                holder.tv_lunar_day.setText("已签到");
                holder.tv_lunar_day.setTextColor(Color.parseColor("#376C80"));
                view.setBackground(viewGroup.getResources().getDrawable(R.drawable.shape_fragment_mine_bg));
            }else {
                holder.tv_lunar_day.setText("立即签到");
                holder.tv_lunar_day.setTextColor(Color.parseColor("#376C80"));
            }
        }else {
            holder.tv_day.setBackgroundColor(Color.TRANSPARENT);
            // A day number below today's, e.g. 3 when today is the 15th, shows the make-up label
            // if canReSignIn is set; otherwise the label is cleared.
            if (date.getSolar().solarDay<DateUtils.getDay()){
                if (date.isCanReSignIn()){
                    holder.tv_lunar_day.setText("补签");
                    holder.tv_lunar_day.setTextColor(Color.parseColor("#66000000"));
                }else {
                    holder.tv_lunar_day.setText("");
                }
            }else {
                holder.tv_lunar_day.setText("");
            }
            // This check runs after the make-up label is chosen, so a signed-in day shows its
            // coins instead, e.g. coin 1 gives "+1".
            if(date.isSignIn()){
                holder.tv_lunar_day.setText("+"+date.getCoin());
                holder.tv_lunar_day.setTextColor(Color.parseColor("#376C80"));
                view.setBackground(viewGroup.getResources().getDrawable(R.drawable.shape_fragment_mine_bg));
            }else {
                holder.tv_lunar_day.setTextColor(Color.parseColor("#66000000"));
                // Removing the background undoes a signed-in highlight left on a recycled view.
                view.setBackground(null);
            }
        }
        return view;
    }

    public List<CalendarDate> getListData() {
        return mListData;
    }


    /**
     * Caches the two text views so that a recycled cell needs no repeated findViewById lookups.
     */
    public static class ViewHolder {
        private TextView tv_day;
        private TextView tv_lunar_day;

        public ViewHolder(View view) {
            tv_day = view.findViewById(R.id.tv_day);
            tv_lunar_day = view.findViewById(R.id.tv_lunar_day);
        }
    }

}
