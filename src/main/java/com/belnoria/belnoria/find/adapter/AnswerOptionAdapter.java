/*
 * Shows the options of one questionnaire subject as check boxes, each labelled with its title and
 * ticked from its isCheck flag. The constructor registers cb_check as a child click id, so taps on
 * the box are reported through the base adapter's child click mechanism. The payload overload
 * re-applies the checked state from the item during a partial refresh.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.QuestionnaireSurveyEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.util.List;

public class AnswerOptionAdapter extends ComIovBaseAdapter<QuestionnaireSurveyEntity.QuestionnaireSubjectDos.questionItem, AnswerOptionAdapter.ViewHolder> {
    /**
     * 构造函数，传入必要参数
     *
     * @param context 上下文
     */
    public AnswerOptionAdapter(Context context) {
        super(context);
        addChildViewClickIds(R.id.cb_check);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_answer_option;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder holder, QuestionnaireSurveyEntity.QuestionnaireSubjectDos.questionItem itemData, int position) {
        holder.mCbCheck.setText(itemData.getTitle());
        // The tick comes from the item, not the view, so a recycled box does not keep a previous
        // option's state.
        holder.mCbCheck.setChecked(itemData.isCheck());
    }

    @Override
    protected void onBindView(ViewHolder holder, QuestionnaireSurveyEntity.QuestionnaireSubjectDos.questionItem itemData, int position, List<Object> payloads) {
        // Runs the base payload handling first and then sets the checked state from the item, so a
        // changed isCheck shows even when only a payload bind happens.
        super.onBindView(holder, itemData, position, payloads);
        holder.mCbCheck.setChecked(itemData.isCheck());
    }

    /**
     * Holds one option row's check box, filled by the matching view binding.
     */
    static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.cb_check)
        CheckBox mCbCheck;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
