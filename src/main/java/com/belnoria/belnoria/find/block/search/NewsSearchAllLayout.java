/*
 * 资讯 section of the combined search: it shows NewsEntity items in an InformationAdapter, and its
 * more button posts SearchAllEvent(3); no item click handler is set here.
 */
package com.belnoria.belnoria.find.block.search;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.find.adapter.InformationAdapter;
import com.belnoria.belnoria.find.event.SearchAllEvent;

public class NewsSearchAllLayout extends BaseSearchAllLayout<NewsSearchAllBean> {

    @Override
    protected String getTitle() {
        return "资讯";
    }

    @Override
    protected Object getEvent() {
        return new SearchAllEvent(3);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new InformationAdapter(getContext());
    }
}
