/*
 * Shows each survey question as a title above a two-column grid of answer options. Each row has
 * its own AnswerOptionAdapter. A tap on an option's checkbox flips its checked flag in the
 * question's option list. For type 0 questions it also clears every other option, and the optional
 * OnCheckClickListener is told. Any option child click then rebinds the row through
 * notifyItemChanged.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.QuestionnaireSurveyEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 问卷题目适配器
 *
 *
 */
public class QuestionnaireSurveyAdapter extends ComIovBaseAdapter<QuestionnaireSurveyEntity.QuestionnaireSubjectDos, QuestionnaireSurveyAdapter.ViewHolder> {

    /**
     * Optional. When null, checkbox taps still update the options but nothing is notified.
     */
    private OnCheckClickListener mOnCheckClickListener;

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        mOnCheckClickListener = onCheckClickListener;
    }

    public QuestionnaireSurveyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_questionnaire_survey;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, QuestionnaireSurveyEntity.QuestionnaireSubjectDos itemData, int position) {
        holder.mTvTitle.setText(itemData.getName());
        // The inner adapter gets the question's option list, and the click handler below changes
        // those same options in place. So the check state lives in the item data and survives
        // rebinding.
        holder.mAdapter.setData(itemData.getItem());
        // The listener is replaced on every bind, so it captures this row's itemData and position.
        holder.mAdapter.setOnItemChildClickListener((item, position1, view) -> {
            if (R.id.cb_check == view.getId()){
                // 单选题：选中当前项时清除其他选项
                if (0 == itemData.getType()){
                    item.setCheck(!item.isCheck());
                    // Runs after the toggle, so tapping the already-checked option in a
                    // single-choice question leaves nothing checked. With options A, B and C and B
                    // checked, tapping A checks A and clears B and C.
                    for (int z = 0; z < itemData.getItem().size(); z++) {
                        if (position1 != z){
                            itemData.getItem().get(z)
                                    .setCheck(false);
                        }
                    }
                }else {
                    item.setCheck(!item.isCheck());
                }
                if (mOnCheckClickListener != null) {
                    mOnCheckClickListener.onCheck();
                }
            }
            // Runs for any child click, not only the checkbox, and refreshes the whole question
            // row so the inner grid shows the new states.
            notifyItemChanged(position);
        });
    }

    static class ViewHolder extends BaseIovViewHolder {

        AnswerOptionAdapter mAdapter;

        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.rv_content)
        RecyclerView mRvContent;

        /**
         * The inner adapter, the two-column grid and the empty-view setting are created once per
         * holder and reused across binds. mRvContent is used right after super returns, so it must
         * already be bound by then.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mAdapter = new AnswerOptionAdapter(itemView.getContext());
            mRvContent.setLayoutManager(new GridLayoutManager(itemView.getContext(),2));
            mAdapter.setUseEmpty(false);
            mRvContent.setAdapter(mAdapter);
        }
    }

    /**
     * onCheck carries no arguments, so listeners must read the current check state back from the
     * data.
     */
    public interface OnCheckClickListener {

        void onCheck();
    }

}
