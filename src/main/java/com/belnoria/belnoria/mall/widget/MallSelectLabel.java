/*
 * A wrapping, single-choice label picker over IMaterialBean items. setData installs a new
 * MallSelectLabelAdapter with a click listener. For items whose isNoGood() is false, that listener
 * toggles the selection through setCheckedPosition and then reports the adapter's checked item to
 * the DataChangeListener. The checked position is kept both here and in the adapter, and the
 * getters prefer the adapter once one exists.
 */
package com.belnoria.belnoria.mall.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.mall.adapter.MallSelectLabelAdapter;
import com.belnoria.belnoria.mall.listener.IMaterialBean;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

import java.util.List;

public class MallSelectLabel<Data extends IMaterialBean> extends RecyclerView {

    /**
     * -1 means nothing is checked; this field is the only record of the selection before setData
     * has created an adapter.
     */
    private int checkedPosition = -1;
    private MallSelectLabelAdapter<Data> mMallSelectLabelAdapter;

    public MallSelectLabel(Context context) {
        super(context);
        init();
    }

    public MallSelectLabel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MallSelectLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getCheckedPosition() {
        if (mMallSelectLabelAdapter != null) {
            return mMallSelectLabelAdapter.getCheckedPosition();
        }
        return checkedPosition;
    }

    /**
     * Returns null before setData has been called.
     */
    public Data getCheckedData() {
        if (mMallSelectLabelAdapter != null) {
            return mMallSelectLabelAdapter.getCheckedData();
        }
        return null;
    }

    /**
     * Toggles: with 2 checked, calling with 2 gives -1 (cleared), while calling with 3 checks 3;
     * the result is pushed to the adapter if one exists.
     */
    public void setCheckedPosition(int position) {
        if (checkedPosition == position) {
            checkedPosition = -1;
        } else {
            checkedPosition = position;
        }
        if (mMallSelectLabelAdapter != null) {
            mMallSelectLabelAdapter.setCheckedPosition(checkedPosition);
        }
    }

    public void setData(List<Data> data) {
        mMallSelectLabelAdapter = new MallSelectLabelAdapter<Data>(getContext());
        setAdapter(mMallSelectLabelAdapter);
        mMallSelectLabelAdapter.setUseEmpty(false);
        mMallSelectLabelAdapter.setData(data);
        mMallSelectLabelAdapter.setOnItemClickListener(new OnItemClickListener<Data>() {
            @Override
            public void onItemClick(Data data, int position) {
                // Items reporting isNoGood() ignore taps entirely: no selection change and no
                // callback.
                if (!data.isNoGood()) {
                    setCheckedPosition(position);
                    if (mDataChangeListener != null) {
                        // Read after setCheckedPosition, so the listener sees the state produced
                        // by this tap.
                        mDataChangeListener.onDataChanged(mMallSelectLabelAdapter.getCheckedData());
                    }
                }
            }
        });
    }

    private void init() {
        // FlexboxLayoutManager lets labels wrap onto a new line when a row is full.
        setLayoutManager(new FlexboxLayoutManager(getContext()));
    }

    /**
     * Declared with the raw DataChangeListener type, so onDataChanged receives the item without a
     * compile-time check against Data.
     */
    private DataChangeListener mDataChangeListener;

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        mDataChangeListener = dataChangeListener;
    }

    public interface DataChangeListener<Data extends IMaterialBean> {

        /**
         * 数据改变
         *
         * @param data
         */
        void onDataChanged(Data data);
    }

}
