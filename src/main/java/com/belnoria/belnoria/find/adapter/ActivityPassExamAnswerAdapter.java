/*
 * Shows exam questions in review form: each row gives the question number, title, choice mode and
 * a correct-answer line, with the options listed below. onBindView builds a plain option adapter
 * for every row and hands it the entity's options. Unlike the exam adapter, options here are not
 * selectable and rows carry no confirm button.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityPassExamEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

@Deprecated
public class ActivityPassExamAnswerAdapter extends
        BaseIovAdapter<ActivityPassExamEntity, ActivityPassExamAnswerAdapter.ActivityPassExamAnswerViewHolder> {

    public ActivityPassExamAnswerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_activity_pass_exam_answer;
    }

    @Override
    protected ActivityPassExamAnswerViewHolder getViewHolder(View view) {
        return new ActivityPassExamAnswerViewHolder(view);
    }

    @Override
    protected void onBindView(ActivityPassExamAnswerViewHolder viewDataHolder, ActivityPassExamEntity data, int position) {
        // Zero-based position plus one gives the displayed question number, so position 0 reads as
        // question 1.
        viewDataHolder.mTvNumber.setText(String.format("第%d题", position + 1));
        String title = ResourcesUtils.getString(R.string.tools) + ResourcesUtils.getString(R.string.tools) + ResourcesUtils.getString(R.string.tools);
        viewDataHolder.mTvTitle.setText(title);
        viewDataHolder.mTvCheckModel.setText(data.isSingle() ? "单选" : "多选");
        viewDataHolder.mTvResult.setText(String.format("正确答案:%s", "B、C"));

        // A fresh option adapter is created on each bind and attached to this row's inner list
        // before its data is set.
        OptionAdapter optionAdapter = new OptionAdapter(getmContext());
        optionAdapter.setUseEmpty(false);
        optionAdapter.inject(viewDataHolder.mRvContent);
        optionAdapter.setData(data.getOptions());
    }

    private static class OptionAdapter extends BaseIovAdapter<ActivityPassExamEntity.OptionsEntity, OptionViewHolder> {


        public OptionAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_item_activity_pass_exam_answer_option;
        }

        @Override
        protected OptionViewHolder getViewHolder(View view) {
            return new OptionViewHolder(view);
        }

        @Override
        protected void onBindView(OptionViewHolder viewDataHolder, ActivityPassExamEntity.OptionsEntity item, int position) {
            viewDataHolder.mTvTitle.setText(R.string.tools);
            // Colouring depends only on position, not on the option. Rows 0 and 1 get white text
            // on the clr_74D790 and clr_FF594D backgrounds, and every later row gets black text on
            // black_4. With four options, rows 2 and 3 fall to the last branch.
            if (0 == position) {
                viewDataHolder.mTvTitle.setTextColor(ResourcesUtils.getColor(R.color.white));
                viewDataHolder.mTvTitle.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_74D790));
            } else if (1 == position) {
                viewDataHolder.mTvTitle.setTextColor(ResourcesUtils.getColor(R.color.white));
                viewDataHolder.mTvTitle.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FF594D));
            } else {
                viewDataHolder.mTvTitle.setTextColor(ResourcesUtils.getColor(R.color.black));
                viewDataHolder.mTvTitle.setBackgroundColor(ResourcesUtils.getColor(R.color.black_4));
            }

        }
    }

    /**
     * Holder for one option row, bound by the matching binding class through the tv_title and
     * img_select ids.
     */
    protected static class OptionViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.img_select)
        ImageView mImgSelect;

        public OptionViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a review row; unlike the exam holder, it has tv_result in place of a confirm
     * button.
     */
    public static class ActivityPassExamAnswerViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_number)
        TextView mTvNumber;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.rv_content)
        RecyclerView mRvContent;
        @BindView(R2.id.tv_check_model)
        TextView mTvCheckModel;
        @BindView(R2.id.tv_result)
        TextView mTvResult;

        public ActivityPassExamAnswerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
