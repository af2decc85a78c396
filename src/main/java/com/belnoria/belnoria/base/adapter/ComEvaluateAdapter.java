/*
 * Builds an evaluation questionnaire in which each QuestionListBean row is either a star rating
 * (answer type 1) or free text (answer type 2). Answers are written straight back into the bean
 * objects, so the data list itself holds the results. A rating row can show a nested two-column
 * list of secondary options. That list is shown or hidden from the live rating and
 * getSecondTrigger, and the chosen option is stored with setSecondaryValue. isSee switches every
 * row to read-only display, and isHalfStar picks half or whole star steps. Holders are made
 * non-recyclable so that the listeners attached during binding stay tied to one row.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.entity.QuestionListBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

import java.util.Collections;

/**
 * 测评问题列表
 */
public class ComEvaluateAdapter extends ComIovBaseAdapter<QuestionListBean, ComEvaluateAdapter.CarControlViewHolder> {

    private boolean isHalfStar;
    private boolean isSee;

    public ComEvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_com_evaluate_item;
    }

    @Override
    protected CarControlViewHolder getViewHolder(View view) {
        return new CarControlViewHolder(view);
    }

    public void setHalfStar(boolean isHalfStar) {
        this.isHalfStar = isHalfStar;
        notifyDataSetChanged();
    }

    protected class CarControlViewHolder extends BaseIovViewHolder {
        TextView tvContent;
        IovRatingBar rating_bar;
        EditText et_content;

        RecyclerView mRvEvalContent;
        EvaluateItemAdapter mEvaluateItemAdapter;

        public CarControlViewHolder(View itemView) {
            super(itemView);
            // Non-recyclable holders are never reused for another position, so the rating listener
            // and TextWatcher added in onBindView cannot pile up or write into the wrong bean.
            setIsRecyclable(false);
            tvContent = itemView.findViewById(R.id.tv_content);

            rating_bar = itemView.findViewById(R.id.rating_bar);
            et_content = itemView.findViewById(R.id.et_content);

            mRvEvalContent = itemView.findViewById(R.id.rv_dialog_evaluate_content);
            // Secondary options are laid out two per grid row, each holder owning its own
            // EvaluateItemAdapter.
            mRvEvalContent.setLayoutManager(new GridLayoutManager(getmContext(), 2));
            mEvaluateItemAdapter = new EvaluateItemAdapter(getmContext());
            mRvEvalContent.setAdapter(mEvaluateItemAdapter);


        }
    }

    @Override
    protected void onBindView(CarControlViewHolder holder, QuestionListBean data, int position) {
        // Numbering starts at 1. Rating rows later replace this text with a version that has a red
        // asterisk in front.
        holder.tvContent.setText((position + 1) + "." + data.getQuestionContent());
        // Read-only is applied only when true and is never undone here, so setIsSee should be
        // called before rows are bound.
        if (isSee) {
            holder.et_content.setEnabled(false);
            holder.rating_bar.setIsIndicator(true);
        }
        if (data.getAnswerType() == 1) {//星星
            int num = position + 1;
            SpannableStringBuilder ssb = new SpannableStringBuilder("");
            ssb.append(new ColorSpannableString("*", ResourcesUtils.getColor(R.color.clr_FF6358)));
            ssb.append(num + "." + data.getQuestionContent());
            holder.tvContent.setText(ssb);
            holder.rating_bar.setVisibility(View.VISIBLE);
            holder.et_content.setVisibility(View.GONE);
            if (data.getSecondary() != null && !data.getSecondary().isEmpty()) {
                holder.mEvaluateItemAdapter.setData(data.getSecondary());
                // Choosing an option stores its text on the bean and moves the check mark. The
                // inner position parameter hides the row position.
                holder.mEvaluateItemAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        data.setSecondaryValue(item);
                        holder.mEvaluateItemAdapter.setCheckPosition(position);
                        holder.mEvaluateItemAdapter.notifyDataSetChanged();
                    }
                });
                if (!TextUtils.isEmpty(data.getSecondaryValue())) {
                    int sNum = -1;
                    // Restores the check from the stored text. For example, options [a, b, c] with
                    // value "b" give index 1, and a value not in the list gives -1.
                    for (int i = 0; i < data.getSecondary().size(); i++) {
                        if (TextUtils.equals(data.getSecondary().get(i), data.getSecondaryValue())) {
                            sNum = i;
                            break;
                        }
                    }
                    holder.mEvaluateItemAdapter.setCheckPosition(sNum);
                }
            }

            // setHalfStar redraws all rows, so changing the step applies at once.
            holder.rating_bar.setStepSize(isHalfStar ? 0.5f : 1.0f);
            if (!TextUtils.isEmpty(data.getQuestionValue())) {
                // Ratings are stored as text by the listener below, for example 3.5f becomes
                // "3.5", and are parsed back here.
                float rating = Float.parseFloat(data.getQuestionValue());
                holder.rating_bar.setRating(rating);
            } else {
                holder.rating_bar.setRating(0f);
            }
            if (isSee) {
                if (!TextUtils.isEmpty(data.getSecondaryValue())) {
                    // In read-only mode the nested list shows only the chosen option, checked at
                    // index 0.
                    holder.mEvaluateItemAdapter.setData(Collections.singletonList(data.getSecondaryValue()));
                    holder.mEvaluateItemAdapter.setCheckPosition(0);
                    holder.mRvEvalContent.setVisibility(View.VISIBLE);
                }
            } else {
                holder.rating_bar.setOnRatingChangeListener(new IovRatingBar.OnRatingChangeListener() {

                    @Override
                    public void onRatingChanged(IovRatingBar ratingBar, float rating) {
                        data.setQuestionValue(rating + "");
                        if (data.getSecondary() != null && !data.getSecondary().isEmpty()) {
                            // The options appear only for ratings from above 0 up to the trigger.
                            // With a trigger of 3, a rating of 2 shows them, while 0 or 4 hides
                            // them.
                            if (rating == 0 || rating > data.getSecondTrigger()) {
                                holder.mRvEvalContent.setVisibility(View.GONE);
                            } else {
                                holder.mRvEvalContent.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        } else if (data.getAnswerType() == 2) {//填空
            holder.rating_bar.setVisibility(View.GONE);
            holder.et_content.setVisibility(View.VISIBLE);
            holder.mRvEvalContent.setVisibility(View.GONE);
            if (isSee) {
                // Read-only text rows show a placeholder when no answer was given.
                holder.et_content.setText(TextUtils.isEmpty(data.getQuestionValue()) ? "无" : data.getQuestionValue());
            } else {
                holder.et_content.setText(data.getQuestionValue());
                holder.et_content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit is copied into the bean immediately, so no save step is
                        // needed.
                        data.setQuestionValue(holder.et_content.getText().toString() + "");
                    }
                });
            }

        }

    }

    public void setIsSee(boolean isSee) {
        // Unlike setHalfStar, this does not redraw the list.
        this.isSee = isSee;
    }
}
