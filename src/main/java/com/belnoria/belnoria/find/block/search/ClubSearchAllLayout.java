/*
 * Club section of the combined search: titled 俱乐部, it shows ClubBean items in a ClubAdapter, and
 * its more button posts SearchAllEvent(6).
 */
package com.belnoria.belnoria.find.block.search;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.find.adapter.ClubAdapter;
import com.belnoria.belnoria.find.event.SearchAllEvent;

public class ClubSearchAllLayout extends BaseSearchAllLayout<ClubSearchAllBean> {

    @Override
    protected String getTitle() {
        return "俱乐部";
    }

    @Override
    protected Object getEvent() {
        return new SearchAllEvent(6);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new ClubAdapter(getContext());
    }
}
