package com.belnoria.belnoria.car.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.car.adapter.situation.EditAdapter;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;

import java.util.Collections;
import java.util.List;

/**
 * 情景编辑页的配置排序：长按拖动上下换位，保存时按列表顺序生成指令序号。
 */
public class EditTouchHelper extends ItemTouchHelper.Callback {

    private final EditAdapter mAdapter;
    private final List<FuncSituationBean> mData;

    public EditTouchHelper(EditAdapter adapter, List<FuncSituationBean> data) {
        mAdapter = adapter;
        mData = data;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Collections.swap(mData, from, to);
        mAdapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
