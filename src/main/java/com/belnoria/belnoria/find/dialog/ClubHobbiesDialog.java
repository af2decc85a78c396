/*
 * Bottom dialog that lets the user pick hobbies from a three-column grid and returns the picks to
 * an OnSubmitListener. setHobbiesList loads the beans into a ComChooseAdapter, and item taps are
 * passed to the adapter's onClickHobbies. Submit reads the adapter's selection back and casts each
 * entry to HobbiesBean. The close and cancel views only dismiss the dialog.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.adapter.ComChooseAdapter;
import com.belnoria.belnoria.bean.com.IComChooseBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.HobbiesBean;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ClubHobbiesDialog extends BaseDialog {

    @BindView(R2.id.rv_club_hobbies_content)
    RecyclerView mRvHobbiesContent;

    ComChooseAdapter mHobbiesAdapter;

    private OnSubmitListener mOnSubmitListener;

    public ClubHobbiesDialog(@NonNull Context context) {
        super(context);
        // Runs after super, so mRvHobbiesContent must already be bound.
        initContent();
    }

    private void initContent() {
        mRvHobbiesContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mHobbiesAdapter = new ComChooseAdapter(getContext());
        mRvHobbiesContent.setAdapter(mHobbiesAdapter);
        // Selection state lives in the adapter; the position argument is not used.
        mHobbiesAdapter.setOnItemClickListener((iComChooseBean, i) -> mHobbiesAdapter.onClickHobbies(iComChooseBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_club_hobbies_view;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setHobbiesList(List<HobbiesBean> hobbiesBeans) {
        // Copied into a new list so the adapter does not share the caller's list; a null argument
        // throws a NullPointerException.
        ArrayList datas = new ArrayList<>(hobbiesBeans);
        mHobbiesAdapter.setData(datas);
    }

    @OnClick({R2.id.iv_club_hobbies_close, R2.id.tv_club_hobbies_cancel})
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R2.id.tv_club_hobbies_submit)
    public void onClickSubmit() {
        if (mOnSubmitListener != null) {
            List<IComChooseBean> selectList = mHobbiesAdapter.getSelectList();

            // An empty selection is reported as null instead of an empty list, and the early
            // return leaves the dialog open.
            if (selectList == null || selectList.isEmpty()) {
                mOnSubmitListener.onSubmit(null);
                return;
            } else {

                List<HobbiesBean> resultList = new ArrayList<>();
                for (IComChooseBean i : selectList) {
                    // The cast holds because setHobbiesList loads only HobbiesBean items into the
                    // adapter.
                    resultList.add((HobbiesBean) i);
                }
                mOnSubmitListener.onSubmit(resultList);
            }
        }
        // Reached after a non-empty selection or when no listener is set; both cases close the
        // dialog.
        dismiss();
    }

    public void setSubmitListener(OnSubmitListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(List<HobbiesBean> resultList);
    }
}
