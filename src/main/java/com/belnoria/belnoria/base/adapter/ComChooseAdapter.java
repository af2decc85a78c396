/*
 * Shows IComChooseBean options as text items and keeps a multi-select list in mSelectList. Items
 * are matched by getChooseId, compared with TextUtils.equals, not by object identity.
 * onClickHobbies toggles an item in or out, while removeForId and clearSelectList drop entries.
 * Each change redraws every row, and onBindView colors a row's text by whether its id is in the
 * list.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.bean.com.IComChooseBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

public class ComChooseAdapter extends ComIovBaseAdapter<IComChooseBean, ComChooseAdapter.ComChooseViewHolder> {

    private List<IComChooseBean> mSelectList;

    public ComChooseAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_com_choose;
    }

    @Override
    protected ComChooseViewHolder getViewHolder(View view) {
        return new ComChooseViewHolder(view);
    }

    /**
     * The caller has to route item clicks here, since the adapter registers no click handler
     * itself.
     */
    public void onClickHobbies(IComChooseBean hobbies) {
        if (hobbies == null) return;

        if (isSelectHobbies(hobbies)) {
            // This branch runs only when isSelectHobbies found a match, which implies mSelectList
            // is non-null. Every entry sharing the id is removed, not just the first.
            mSelectList.removeIf(bean -> TextUtils.equals(bean.getChooseId(),hobbies.getChooseId()));
        } else {
            if (mSelectList == null) {
                mSelectList = new ArrayList<>();
            }
            mSelectList.add(hobbies);
        }

        notifyDataSetChanged();

    }

    public void clearSelectList() {
        if (mSelectList != null) {
            mSelectList.clear();
        }
        notifyDataSetChanged();
    }

    public void removeForId(String hobbies){
        if (mSelectList != null) {
            // Null ids match each other under TextUtils.equals, so passing null removes entries
            // whose getChooseId is null.
            mSelectList.removeIf(bean -> TextUtils.equals(bean.getChooseId(),hobbies));
        }
        notifyDataSetChanged();
    }

    public boolean isSelectHobbies(IComChooseBean selectBean) {
        if (selectBean == null || mSelectList == null || mSelectList.isEmpty()) return false;
        return mSelectList.stream().anyMatch(bean -> TextUtils.equals(bean.getChooseId(),selectBean.getChooseId()));
    }

    public class ComChooseViewHolder extends BaseIovViewHolder {
        TextView mBtnHobbies;

        public ComChooseViewHolder(View itemView) {
            super(itemView);

            mBtnHobbies = itemView.findViewById(R.id.btn_hobbies_item);
        }
    }

    @Override
    public void onBindView(ComChooseViewHolder holder, IComChooseBean data, int position) {
        holder.mBtnHobbies.setText(TextUtils.isEmpty(data.getChooseName())? "" : data.getChooseName());
        // Selected rows use clr_FF8C22 and the others use the default text color.
        holder.mBtnHobbies.setTextColor(ResourcesUtils.getColor(isSelectHobbies(data) ? R.color.clr_FF8C22 : R.color.text));
    }

    public List<IComChooseBean> getSelectList() {
        // Returns null until the first selection or until setSelectList, and otherwise returns the
        // live list.
        return mSelectList;
    }

}
