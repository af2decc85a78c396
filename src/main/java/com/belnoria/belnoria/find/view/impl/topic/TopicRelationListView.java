/*
 * Lets the user pick one topic to attach to a dynamic. It lists topics through a searchable
 * refresh view, marks those the caller has already chosen, and returns the tapped topic to the
 * caller as an activity result.
 */
package com.belnoria.belnoria.find.view.impl.topic;

import android.app.Activity;
import android.content.Intent;

import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.find.adapter.TopicAdapter;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.presenter.impl.topic.TopicRelationListPresenter;

import java.util.List;

/**
 * <pre>
 *     desc   : 动态关联话题页面
 * </pre>
 */

public class TopicRelationListView extends BaseSearchRefreshView<TopicAdapter, TopicRelationListPresenter> {
    /**
     * Topics the caller already picked, read from the intent. It is null when there is no intent
     * or no such extra.
     */
    private List<TopicBean> mSelectedData;

    @Override
    public Class<TopicRelationListPresenter> onCreatePresenter() {
        return TopicRelationListPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Read in initBeforeComplete so the list is ready when initAfterComplete hands it to the
        // adapter.
        if (getmIntent() != null) {
            mSelectedData = (List<TopicBean>) getmIntent().getSerializableExtra("selected_key");
        }
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setSelectedData(mSelectedData);
        mAdapter.setOnItemClickListener((bean, position) -> {
            // The chosen bean goes back under details_key with RESULT_OK and the screen closes, so
            // one tap selects exactly one topic.
            Intent mIntent = new Intent();
            mIntent.putExtra("details_key", bean);
            getActivity().setResult(Activity.RESULT_OK, mIntent);
            finish();
        });
    }

    @Override
    public void getData(int page, String searchText) {
        // The page and search text from the base search view are passed straight to the presenter.
        mPresenter.getTopicList(page, searchText);
    }
}
