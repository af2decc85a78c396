/*
 * Shows a list of exam questions, one row per entity, each with its own nested option list. For
 * every row, onBindView fills the number, title and single or multiple choice label. It then
 * builds a fresh option adapter over the entity's options and attaches it to the row's inner
 * RecyclerView. The inner adapter reports selection changes back, and the row's confirm button is
 * enabled only once something is chosen.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.BaseIovSelectAdapter;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityPassExamEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;

/**
 * 活动通关考试
 */
@Deprecated
public class ActivityPassExamAdapter extends
        BaseIovAdapter<ActivityPassExamEntity, ActivityPassExamAdapter.ActivityPassExamViewHolder> {


    public ActivityPassExamAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_activity_pass_exam;
    }

    @Override
    protected ActivityPassExamViewHolder getViewHolder(View view) {
        return new ActivityPassExamViewHolder(view);
    }

    /**
     * True only for the final row: with five questions, position 4 matches because getItemCount()
     * - 1 is 4.
     */
    private boolean isLastAnswer(int position) {
        return getItemCount() - 1 == position;
    }

    @Override
    protected void onBindView(ActivityPassExamViewHolder viewDataHolder, ActivityPassExamEntity data, int position) {
        // Positions are zero-based, so the first row reads as question 1.
        viewDataHolder.mTvNumber.setText(String.format("第%d题", position + 1));
        String title = ResourcesUtils.getString(R.string.tools) +
                ResourcesUtils.getString(R.string.tools) +
                ResourcesUtils.getString(R.string.tools);
        viewDataHolder.mTvTitle.setText(title);
        viewDataHolder.mTvCheckModel.setText(data.isSingle() ? "单选" : "多选");
        // The last row's button submits; every other row's button moves to the next question.
        viewDataHolder.mBtnConfirm.setText(isLastAnswer(position) ? "提交" : "下一题");

        // A new option adapter is made on each bind, so option choices live only in that instance
        // and are not written back to the entity.
        QaAdapter qaAdapter = new QaAdapter(getmContext());
        qaAdapter.setHideCheck(true);
        qaAdapter.setUseEmpty(false);
        qaAdapter.setSelectModel(data.isSingle());
        qaAdapter.inject(viewDataHolder.mRvContent);
        // A null or empty selection disables confirm; any selected option enables it.
        qaAdapter.addSelectedListener((selectedDatas, selectedPositions) -> viewDataHolder.mBtnConfirm.setEnabled(selectedDatas != null && !selectedDatas.isEmpty()));
        qaAdapter.setData(data.getOptions());
    }

    private static class QaAdapter extends BaseIovSelectAdapter<ActivityPassExamEntity.OptionsEntity, QaViewHolder> {

        public QaAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_item_activity_pass_exam_qa_option;
        }

        @Override
        protected QaViewHolder getViewDataHolder(View view) {
            return new QaViewHolder(view);
        }

        @Override
        protected void onBindViewData(QaViewHolder viewDataHolder, ActivityPassExamEntity.OptionsEntity data, int position) {
            viewDataHolder.mTvTitle.setText(R.string.tools);
            // A selected option shows the check image and the highlight colour. An unselected one
            // uses INVISIBLE rather than GONE, so the image keeps its space and the text does not
            // shift.
            boolean isSelected = isSelected(data);
            viewDataHolder.mImgSelect.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            viewDataHolder.mTvTitle.setTextColor(ResourcesUtils.getColor(isSelected ? R.color.clr_376C80 : R.color.black));
            viewDataHolder.mTvTitle.setSelected(isSelected);
        }
    }

    protected static class QaViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.img_select)
        ImageView mImgSelect;

        public QaViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a question row; the matching binding class fills its fields from the layout ids
     * named in the annotations.
     */
    public static class ActivityPassExamViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_number)
        TextView mTvNumber;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.rv_content)
        RecyclerView mRvContent;
        @BindView(R2.id.tv_check_model)
        TextView mTvCheckModel;
        @BindView(R2.id.btn_confirm)
        PositiveButton mBtnConfirm;

        public ActivityPassExamViewHolder(View itemView) {
            super(itemView);
        }
    }
}
