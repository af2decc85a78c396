package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.QuestionTagAdapter;
import com.belnoria.belnoria.find.entity.QuestionTypeBean;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题类型选择（底部弹窗）：点选一个类型即回调并关闭
 */
public class QuestionTypeDialog extends BaseDialog {

    TextView tvTitle;
    RecyclerView rv;

    private QuestionTypeListener mQuestionTypeListener;

    public QuestionTypeDialog(@NonNull Context context, List<QuestionTypeBean> typeBeans) {
        super(context);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        QuestionTagAdapter adapter = new QuestionTagAdapter(getContext());
        rv.setAdapter(adapter);
        adapter.setData(typeBeans == null ? new ArrayList<>() : new ArrayList<>(typeBeans));
        adapter.setOnItemClickListener((bean, position) -> {
            if (mQuestionTypeListener != null) {
                mQuestionTypeListener.onQuestionType(bean);
            }
            dismiss();
        });
    }

    public void onClick(View view) {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_question_type;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setQuestionTypeListener(QuestionTypeListener questionTypeListener) {
        mQuestionTypeListener = questionTypeListener;
    }

    public interface QuestionTypeListener {
        void onQuestionType(QuestionTypeBean bean);
    }
}
