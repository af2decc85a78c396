/*
 * Shows a form as one row per MultipleFormEnity. Each row is either a title beside an input field
 * or a larger bottom input with a character counter. Typing writes the text back into the row's
 * entity and reports it to the MultipleFormDataListener; rows that cannot be edited send taps to
 * the same listener instead. Each EditText stores its current TextWatcher in its view tag, so
 * watchers can be swapped whenever a row is bound again.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.kernel.util.DrawableTextUtil;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.callback.MultipleFormDataListener;
import com.belnoria.belnoria.find.entity.QuestionTagEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.List;

public class MultipleFormAdapter extends BaseIovAdapter<QuestionTagEntity.MultipleFormEnity, MultipleFormAdapter.ViewHolder> {


    private MultipleFormDataListener mDataListener;

    public MultipleFormAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * 更新标签内容
     */
    public void updateShowText(String tag, String updateShowText) {

        // Every entity with a matching tag gets the text, so duplicate tags are all updated; null
        // entries are skipped, and empty or null text becomes "". An empty tag or empty data does
        // nothing; otherwise all rows are rebound, even if no tag matched.
        List<QuestionTagEntity.MultipleFormEnity> data = getData();

        if (TextUtils.isEmpty(tag) || data == null || data.isEmpty()) {

            return;
        }

        for (QuestionTagEntity.MultipleFormEnity multipleFormEnity : data) {

            if (multipleFormEnity == null) {
                continue;
            }

            if (TextUtils.equals(tag, multipleFormEnity.getTag())) {

                multipleFormEnity.setContentText(TextUtils.isEmpty(updateShowText) ? "" : updateShowText);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_multiple_form;
    }

    @Override
    protected MultipleFormAdapter.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder viewHolder, QuestionTagEntity.MultipleFormEnity itemData, int position) {
        viewHolder.mTvTitle.setText(itemData.getLeftText());
        if (itemData.isRequired()) {
            DrawableTextUtil.setTextWithRequired(viewHolder.mTvTitle);
        }

        viewHolder.mLeftIcon.setVisibility(itemData.getLeftIcon() == 0 ? View.GONE : View.VISIBLE);
        if (itemData.getLeftIcon() != 0) {

            viewHolder.mLeftIcon.setImageResource(itemData.getLeftIcon());
        }
        viewHolder.mImgArrow.setVisibility(itemData.isSelected() ? View.VISIBLE : View.GONE);
        // Both inputs get the same limit from getMaxEms, so a value of 50 stops either field at 50
        // characters, including text set from code.
        viewHolder.mEtContent.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(itemData.getMaxEms())
        });
        viewHolder.mEtBottom.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(itemData.getMaxEms())
        });


        if (itemData.isBottom()) {


            // The watcher on the unused field is removed before that field is cleared. Otherwise
            // setText(null) would fire it and write "" into whichever entity it was last bound to.
            removeTextWatcher(viewHolder.mEtContent);

            viewHolder.mEtContent.setText(null);
            viewHolder.mEtContent.setVisibility(View.INVISIBLE);
            viewHolder.mEtBottom.setVisibility(View.VISIBLE);
            viewHolder.mTvNumber.setVisibility(View.VISIBLE);

            // The watcher is attached before setText, so setting the stored text fires it: the
            // counter is filled in, the same text is written back, and the listener is notified
            // once per bind.
            addTextWatcher(viewHolder, viewHolder.mEtBottom, itemData);

            viewHolder.mEtBottom.setHint(itemData.getHintText());
            viewHolder.mEtBottom.setText(itemData.getContentText());
            viewHolder.mDivider.setVisibility(View.GONE);


        } else {


            removeTextWatcher(viewHolder.mEtBottom);

            viewHolder.mEtBottom.setText(null);
            viewHolder.mEtBottom.setVisibility(View.GONE);
            viewHolder.mTvNumber.setVisibility(View.GONE);
            viewHolder.mEtContent.setVisibility(View.VISIBLE);



            addTextWatcher(viewHolder, viewHolder.mEtContent, itemData);


            viewHolder.mEtContent.setHint(itemData.getHintText());
            viewHolder.mEtContent.setText(itemData.getContentText());
            viewHolder.mEtContent.setFocusable(itemData.isEnable());
            viewHolder.mEtContent.setFocusableInTouchMode(itemData.isEnable());

            // Number input wins over long text when both flags are set; the plain branch restores
            // single-line mode that an earlier bind may have turned off.
            if (itemData.isInputNumber()) {

                viewHolder.mEtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (itemData.isLongText()) {

                viewHolder.mEtContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                viewHolder.mEtContent.setSingleLine(false);
                viewHolder.mEtContent.setHorizontallyScrolling(false);

            } else {

                viewHolder.mEtContent.setInputType(InputType.TYPE_CLASS_TEXT);
                viewHolder.mEtContent.setSingleLine(true);
                viewHolder.mEtContent.setHorizontallyScrolling(true);
            }

            // The field is not focusable here, so a tap on it or on the row reports the entity and
            // position captured at this bind.
            if (!itemData.isEnable()) {       //输入框不可编辑时改为响应点击

                View.OnClickListener listener = view -> {
                    if (mDataListener != null) {

                        mDataListener.onItemClick(itemData, position);
                    }
                };
                viewHolder.mEtContent.setOnClickListener(listener);
                viewHolder.itemView.setOnClickListener(listener);

            } else {

                // Click listeners are cleared because a holder can be bound again, for example
                // after notifyDataSetChanged, and would otherwise keep a handler from an earlier
                // item.
                viewHolder.mEtContent.setOnClickListener(null);
                viewHolder.itemView.setOnClickListener(null);
            }

            viewHolder.mDivider.setVisibility(View.VISIBLE);
        }


        if (itemData.isRightTextEnd()) {

            viewHolder.mEtContent.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }

        // This line alone decides the divider's final state, overriding both branches; INVISIBLE
        // keeps the divider's space.
        viewHolder.mDivider.setVisibility(itemData.isHideDivider() ? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * 添加文字监听
     */
    private void addTextWatcher(ViewHolder viewHolder, EditText mEtContent, QuestionTagEntity.MultipleFormEnity itemData) {
        // Removing first keeps at most one watcher from this adapter on the field.
        removeTextWatcher(mEtContent);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only bottom rows update the counter. Example: with 12 characters and a limit of
                // 200, the string resource is formatted with 12 and 200.
                if (itemData.isBottom()) {

                    String text = viewHolder.mEtBottom.getText().toString();

                    viewHolder.mTvNumber.setText(ResourcesUtils.getString(R.string.input_num_state
                            , TextUtils.isEmpty(text) ? 0 : text.length(), itemData.getMaxEms()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The entity captured at bind time is updated, which is why a stale watcher must
                // be removed before rebinding.
                itemData.setContentText(editable.toString());
                if (mDataListener != null) {
                    mDataListener.onTextChanged(itemData, editable.toString());
                }

            }
        };
        mEtContent.addTextChangedListener(watcher);


        // setTag overwrites any earlier tag, so this field's tag must be reserved for the watcher
        // that removeTextWatcher looks for.
        mEtContent.setTag(watcher);


    }

    /**
     * 清除TextWatcher
     */
    private void removeTextWatcher(EditText mEtContent) {


        Object tag = mEtContent.getTag();

        if (tag == null || !(tag instanceof TextWatcher)) {


            return;
        }


        mEtContent.removeTextChangedListener((TextWatcher) tag);

        mEtContent.setTag(null);


    }

    public void setDataListener(MultipleFormDataListener dataListener) {
        mDataListener = dataListener;
    }

    public static class ViewHolder extends BaseIovViewHolder {
        private final ImageView mLeftIcon;
        private final TextView mTvTitle;
        private final ImageView mImgArrow;
        private final EditText mEtContent;
        private final EditText mEtBottom;
        private final TextView mTvNumber;
        private final View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            mLeftIcon = itemView.findViewById(R.id.img_icon);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mImgArrow = itemView.findViewById(R.id.img_arrow);
            mEtContent = itemView.findViewById(R.id.et_content);
            mEtBottom = itemView.findViewById(R.id.et_bottom);
            mTvNumber = itemView.findViewById(R.id.tv_number);
            mDivider = itemView.findViewById(R.id.divider);

            // Holders are kept out of recycling, so scrolling does not hand a row's EditTexts and
            // watchers to another position.
            setIsRecyclable(false);
        }
    }
}
