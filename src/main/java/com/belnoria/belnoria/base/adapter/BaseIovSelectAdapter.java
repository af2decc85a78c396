/*
 * Wraps any subclass item layout in a selector row and tracks which data items are checked. The
 * constructor registers an item click listener that toggles membership in mSelectedData. In single
 * mode the clicked item replaces the selection. In multi mode it is added or removed. Each click
 * redraws the whole list and reports the full selection to the listener set through
 * addSelectedListener. onCreateItemViewHolder inflates the subclass layout into the shared
 * selector row, and onBindView draws the check mark before handing the inner holder to
 * onBindViewData. Subclasses supply only getViewDataHolder and onBindViewData.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选中条目的适配器
 */
public abstract class BaseIovSelectAdapter<Data, ViewHolder extends BaseIovViewHolder> extends BaseIovAdapter<Data, BaseIovSelectAdapter.BaseIovSelectViewHolder<ViewHolder>> {

    private boolean isSingleCheck;
    private boolean isHideCheck;
    
    private OnItemClickListener<List<Data>> mSelectorListener;
    private List<Data> mSelectedData = new ArrayList<>();

    public BaseIovSelectAdapter(Context context) {
        super(context);
        // The click listener receives the data item itself, so selection is tracked by item
        // equality rather than by position.
        setOnItemClickListener((data, postion) -> {

            if (mSelectedData == null) {
                mSelectedData = new ArrayList<>();
            }
            // In single mode, clicking an already selected item keeps it selected, because the
            // list is cleared and the same item is added back.
            if (isSingleCheck) {
                mSelectedData.clear();
                mSelectedData.add(data);
            } else {
                // contains and remove rely on Data.equals, and remove drops only the first equal
                // entry.
                if(mSelectedData.contains(data)){
                    mSelectedData.remove(data);
                }else {
                    mSelectedData.add(data);
                }
            }
            notifyDataSetChanged();
            // The selection is reported after the redraw, so the listener sees the updated list.
            onSelectClick();
        });
    }

    private void onSelectClick() {
        if(mSelectorListener !=null) {
            // The position argument is always -1 here, because the callback carries the whole
            // selection rather than one clicked row.
            mSelectorListener.onItemClick(mSelectedData == null? new ArrayList<>():mSelectedData,-1);
        }
    }

    /**
     * Whichever mode is set, a non-empty selection is cut down to its first entry. For example,
     * [A, B, C] becomes [A].
     */
    public void setSelectModel(boolean isSingle) {
        this.isSingleCheck = isSingle;
        if(mSelectedData != null && !mSelectedData.isEmpty()) {
            Data last = mSelectedData.get(0);
            mSelectedData.clear();
            mSelectedData.add(last);
            notifyDataSetChanged();
        }
    }

    public List<Data> getSelectedData() {
        // Returns the adapter's own list when it exists, so changes made by the caller also change
        // the selection.
        return mSelectedData == null? new ArrayList<>(): mSelectedData;
    }


    protected final boolean isSelected(Data data){
        return mSelectedData != null && mSelectedData.contains(data);
    }

    @Override
    protected BaseIovSelectAdapter.BaseIovSelectViewHolder<ViewHolder> getViewHolder(View view) {
        return new BaseIovSelectViewHolder<ViewHolder>(view, getViewDataHolder(view));
    }

    @Override
    protected void onBindView(BaseIovSelectViewHolder<ViewHolder> holder, Data data, int position) {
        if(isHideCheck){
            holder.mImgSelector.setVisibility(View.GONE);
        }else {
            if(mSelectedData != null && mSelectedData.contains(data)){
                holder.mImgSelector.setImageResource(R.mipmap.ic_search_address_sel);
            }else {
                // Resource id 0 removes the image but keeps the selector's space, while hiding the
                // check uses GONE instead.
                holder.mImgSelector.setImageResource(0);
            }
            holder.mImgSelector.setVisibility(View.VISIBLE);
        }
        onBindViewData(holder.mHolder,data,position);
    }

    public void addSelectedListener(OnItemClickListener<List<Data>> listener){
        mSelectorListener = listener;
    }

    public void setHideCheck(boolean isHide){
        this.isHideCheck = isHide;
    }

    protected abstract ViewHolder getViewDataHolder(View itemView);
    protected abstract void onBindViewData(ViewHolder holder, Data data, int position);

    @Override
    public BaseIovSelectViewHolder<ViewHolder> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The selector row must be a LinearLayout, because the subclass view gets LinearLayout
        // params and is inserted into it.
        LinearLayout rootLayout = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_base_select, parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), null, false);
        // Weight 1 with full width lets the item view take the space the selector image does not
        // use.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Index 0 places the item view before the selector children already in the row layout.
        rootLayout.addView(view, 0);
        return getViewHolder(rootLayout);
    }

    public void setSelectedData(List<Data> mSelectedData) {
        // Stores the caller's list by reference. A null list is tolerated: the click listener
        // recreates it, and the read methods treat null as empty.
        this.mSelectedData = mSelectedData;
    }

    public static class BaseIovSelectViewHolder<ViewHolder> extends BaseIovViewHolder{
        private final ImageView mImgSelector;
        private final ViewHolder mHolder;

        public BaseIovSelectViewHolder(View view,ViewHolder holder) {
            super(view);
            mHolder = holder;
            mImgSelector = view.findViewById(R.id.img_selector);
        }
    }

}
