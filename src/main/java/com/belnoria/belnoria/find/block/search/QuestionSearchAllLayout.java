/*
 * 问答 section of the combined search: it shows QuestionBean items in a QuestionAdapter, and its
 * more button posts SearchAllEvent(2); no item click handler is set here.
 */
package com.belnoria.belnoria.find.block.search;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.find.adapter.QuestionAdapter;
import com.belnoria.belnoria.find.event.SearchAllEvent;

public class QuestionSearchAllLayout extends BaseSearchAllLayout<QuestionSearchAllBean> {

    @Override
    protected String getTitle() {
        return "问答";
    }

    @Override
    protected Object getEvent() {
        return new SearchAllEvent(2);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new QuestionAdapter(getContext());
    }
}
