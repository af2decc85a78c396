/*
 * Shows a list of ISortModel rows with a letter header above the first row of each letter group.
 * getView asks getSectionForPosition for the row's section, which is the character code of its
 * first letter. It then asks getPositionForSection for the first row with that section, and shows
 * the header only when the two positions match. Rows with the same letter get one header, at the
 * first of them, so they read as a group only when they sit next to each other.
 */
package com.tencent.cloud.uikit.widget.alphabetlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.widget.alphabetlist.domain.ISortModel;

import java.util.List;

public class AlphabetSortAdapter<Data extends ISortModel> extends BaseAdapter implements SectionIndexer {
    /**
     * Null until setList or updateListView is called. getCount and getItem treat null as empty,
     * but getView and the section methods index it directly.
     */
    private List<Data> list = null;
    private final Context mContext;
    /**
     * With the one-argument constructor these four colours stay 0, and getView still applies them,
     * so text and backgrounds are fully transparent.
     */
    private int itemFontColor;
    private int itemBg;
    private int firstLettersFontColor;
    private int firstLettersBg;

    public AlphabetSortAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public AlphabetSortAdapter(Context mContext, int itemFontColor, int itemBg, int firstLettersFontColor, int firstLettersBg) {
        this.mContext = mContext;
        this.itemFontColor = itemFontColor;
        this.itemBg = itemBg;
        this.firstLettersFontColor = firstLettersFontColor;
        this.firstLettersBg = firstLettersBg;
    }

    public void setList(List<Data> contacts) {
        this.list = contacts;

        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list == null ? 0 : this.list.size();
    }

    public Data getItem(int position) {
        return this.list == null ? null : this.list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Has the same effect as setList: it replaces the list reference and redraws.
     */
    public void updateListView(List<Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public View getView(final int position, View view, ViewGroup parent) {
        AlphabetSortAdapter.ViewHolder viewHolder;
        final Data item = this.list.get(position);
        // A null view means there is no row to recycle, so a new one is inflated and its
        // ViewHolder is stored as the tag for later reuse.
        if (view == null) {
            viewHolder = new AlphabetSortAdapter.ViewHolder();
            view = LayoutInflater.from(this.mContext).inflate(R.layout.alphabet_list_item, null);
            viewHolder.tv_fistletters = view.findViewById(R.id.tv_fistletters);
            viewHolder.tv_info = view.findViewById(R.id.tv_info);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AlphabetSortAdapter.ViewHolder)view.getTag();
        }
        // Colours and header visibility are set on every call because a recycled row may still
        // show the state of the row it last held.
        viewHolder.tv_info.setBackgroundColor(itemBg);
        viewHolder.tv_info.setTextColor(itemFontColor);
        viewHolder.tv_fistletters.setBackgroundColor(firstLettersBg);
        viewHolder.tv_fistletters.setTextColor(firstLettersFontColor);
        int section = this.getSectionForPosition(position);
        // For example, letters A, A, B give sections 65, 65, 66. Row 1 maps to section 65, whose
        // first row is 0, so its header is hidden. Row 2 is the first row of 66 and shows B.
        if (position == this.getPositionForSection(section)) {
            viewHolder.tv_fistletters.setVisibility(View.VISIBLE);
            viewHolder.tv_fistletters.setText(item.getFistLetter());
        } else {
            viewHolder.tv_fistletters.setVisibility(View.GONE);
        }

        viewHolder.tv_info.setText(this.list.get(position).getInfo());
        return view;
    }

    /**
     * Returns no section labels; only the position and section lookups are supplied.
     */
    public Object[] getSections() {
        return null;
    }

    /**
     * Scans the rows in order and compares the upper-cased first character of each row's letter
     * with the section code. Returns -1 when no row matches, and throws if a row scanned before a
     * match has an empty letter.
     */
    public int getPositionForSection(int section) {
        for(int i = 0; i < this.getCount(); ++i) {
            String sortStr = this.list.get(i).getFistLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if(firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The section is the raw char value of the row's first letter, without upper-casing.
     */
    public int getSectionForPosition(int position) {
        return this.list.get(position).getFistLetter().charAt(0);
    }

    /**
     * Returns an empty string when no list is set; otherwise returns the row's whole letter
     * string.
     */
    public String getAlpha(int position) {
        return this.list == null ? "" : this.list.get(position).getFistLetter();
    }

    final static class ViewHolder {
        TextView tv_fistletters;
        TextView tv_info;
    }
}
