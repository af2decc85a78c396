/*
 * ButterKnife binder for the topic block. The constructor finds the list, survey and title views
 * and assigns them to the layout's fields. It also wires the "more" view's click to
 * onTopicMoreClick. unbind nulls the fields and detaches that listener, and may run only once.
 */
package com.belnoria.belnoria.find.block.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.QuestionnaireSurveyView;

public class RecommendTopicBlockLayout_ViewBinding implements Unbinder {
    private RecommendTopicBlockLayout target;
    /**
     * The binder keeps the clickable view so that unbind can remove the listener it installed.
     */
    private View view6bf;

    public RecommendTopicBlockLayout_ViewBinding(final RecommendTopicBlockLayout recommendTopicBlockLayout, View view) {
        this.target = recommendTopicBlockLayout;
        recommendTopicBlockLayout.mRvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        recommendTopicBlockLayout.mClQsv = Utils.findRequiredViewAsType(view, R.id.cl_qsv, "field 'mClQsv'", QuestionnaireSurveyView.class);
        recommendTopicBlockLayout.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The "more" view is required too, so the layout must contain it or binding fails here.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_more, "method 'onTopicMoreClick'");
        this.view6bf = findRequiredView;
        // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a double
        // tap triggers onTopicMoreClick only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                recommendTopicBlockLayout.onTopicMoreClick();
            }
        });
    }

    @Override
    public void unbind() {
        RecommendTopicBlockLayout recommendTopicBlockLayout = this.target;
        if (recommendTopicBlockLayout != null) {
            this.target = null;
            recommendTopicBlockLayout.mRvContent = null;
            recommendTopicBlockLayout.mClQsv = null;
            recommendTopicBlockLayout.mTvTitle = null;
            // Removing the listener stops the anonymous class from holding the layout after
            // unbind.
            this.view6bf.setOnClickListener(null);
            this.view6bf = null;
            return;
        }
        // Thrown when unbind runs again after the first call has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
