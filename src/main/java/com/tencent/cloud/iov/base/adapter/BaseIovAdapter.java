/*
 * Adapts a list of Data items to a RecyclerView, adding an optional header at position 0, an
 * optional footer at the last position and, while the data is empty and empty mode is on, one
 * full-size empty-state row. getItemCount and getItemViewType work out each row's role from mData
 * plus these extra rows. onCreateViewHolder builds private holders for the extras and hands item
 * rows to the subclass hooks getLayoutId and getViewHolder. Binding skips the extras, subtracts
 * one from the position when a header exists, fires the preload callback near the end and attaches
 * the click listeners.
 */
package com.tencent.cloud.iov.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.cloud.iov.base.R;
import com.tencent.cloud.iov.base.weight.empty.EmptyType;
import com.tencent.cloud.iov.base.weight.empty.EmptyViewLayout;
import com.tencent.cloud.iov.click.UnSingleClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseIovAdapter<Data, ViewHolder extends BaseIovViewHolder> extends RecyclerView.Adapter<ViewHolder> implements ISetData<Data> {

    /**
     * Returned by getLayoutId(int) to mean there is no layout to inflate, so
     * onCreateItemViewHolder calls getViewHolder with the parent instead.
     */
    protected static final int NO_RES_ID = -1;
    /**
     * Item types from getItemType should not reuse 996, 998 or 999, because onCreateViewHolder
     * routes those to the header, footer or empty holders whenever that extra is enabled.
     */
    private static final int ITEM_TYPE_EMPTY = 999;
    private static final int ITEM_TYPE_FOOTER = 998;
    private static final int ITEM_TYPE_NORMAL = 997;
    private static final int ITEM_TYPE_HEADER = 996;
    protected List<Data> mData;
    protected OnItemClickListener<Data> mOnItemLongClickListener;
    protected OnItemClickListener<Data> onItemClickListener;
    protected OnItemChildClickListener<Data> mOnItemChildClickListener;
    public OnPreLoadListener mOnPreLoadListener;
    private View mFooterView;
    private View mHeaderView;
    private View mEmptyView;
    private boolean isUseEmpty = true;
    private final Context mContext;
    private boolean noMoreData = false;
    /**
     * Preload distance: with 20 items the listener fires when adapter position 12 is bound.
     */
    private int preLoad = 8;
    private EmptyType mEmptyType;
    /**
     * Child view ids wired in bindChildViewClick; insertion-ordered, free of duplicates, and
     * created on the first addChildViewClickIds call.
     */
    private LinkedHashSet<Integer> mChildViewClickIds;

    public BaseIovAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Never returns null; with no list yet it returns a new empty list that is not stored, so
     * adding to it does not change the adapter.
     */
    public List<Data> getData() {
        return mData == null ? new ArrayList<>() : mData;
    }

    /**
     * Stores the given list itself, so later add, append and clear calls change the caller's list;
     * null shows as no data.
     */
    public void setData(List<Data> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        // Replacing an existing header is reported as a removal followed by an insertion at
        // position 0.
        boolean hadHeader = mHeaderView != null;
        this.mHeaderView = headerView;
        if (hadHeader) {
            notifyItemRemoved(0);
        }
        if (headerView != null) {
            notifyItemInserted(0);
        }
    }

    public void removeHeaderView() {
        if (mHeaderView != null) {
            mHeaderView = null;
            notifyItemRemoved(0);
        }
    }

    public void setFooterView(View footerView) {
        // Clearing the old footer first keeps the counts right: removeFooterView reports the old
        // footer's index, and the insertion lands on the new last position.
        removeFooterView();
        this.mFooterView = footerView;
        if (footerView != null) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void removeFooterView() {
        if (mFooterView != null) {
            mFooterView = null;
            // mFooterView is already null, so the count now equals the removed footer's old
            // position: with 5 items and no header the footer sat at 5 and the count is 5.
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Header and footer are checked first, so with empty data and both extras, positions 0 and
        // 2 are header and footer and only position 1 is the empty row.
        if (isHasHeader() && (position == 0)) {
            return ITEM_TYPE_HEADER;

        } else if (isHasFooter() && (position == getItemCount() - 1)) {
            return ITEM_TYPE_FOOTER;

        } else if (getData().size() == 0 && isUseEmpty()) {
            return ITEM_TYPE_EMPTY;
        } else {
            // Items are asked for their type by data index, so getItemType never sees the header
            // offset.
            if (isHasHeader()) {
                return getItemType(position - 1);
            }
            return getItemType(position);
        }
    }

    /**
     * 添加数据但不更新视图
     */
    public void addNoNotify(Data data) {
        // A later notify call is needed before the list shows the new item.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(data);
    }

    public void add(Data data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(data);
        // Each add reports a full data-set change, rebinding every visible row.
        notifyDataSetChanged();
    }

    @Override
    public void appendList(List<Data> data) {
        // Null or empty input is ignored with no notification; a first non-empty list is kept by
        // reference, as in setData.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mData != null) {
            mData.addAll(data);
        } else {
            this.mData = data;
        }
        notifyDataSetChanged();
    }

    public void appendHead(Data data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Index 0 of the data, which still sits below the header row when there is one.
        mData.add(0, data);
        notifyDataSetChanged();
    }

    public void appendHead(List<Data> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(0, data);
        notifyDataSetChanged();
    }

    @Override
    public final boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        // Extra rows use the RecyclerView default; only item holders reach the overridable
        // failedToRecycleView.
        if ((holder instanceof HeaderFooterViewHolder) || (holder instanceof EmptyViewHolder)) {
            return super.onFailedToRecycleView(holder);
        }
        return failedToRecycleView(holder);
    }

    public boolean failedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Item holders get both overloads, the RecyclerView.ViewHolder one first; extra rows get
        // neither.
        if (!(holder instanceof HeaderFooterViewHolder) && !(holder instanceof EmptyViewHolder)) {
            onItemViewRecycled((RecyclerView.ViewHolder) holder);
            onItemViewRecycled(holder);
        }
    }

    public void onItemViewRecycled(ViewHolder holder) {

    }

    @Deprecated
    public void onItemViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The presence checks keep an item type that equals an extra's constant from being treated
        // as that extra when the extra is absent.
        if (isHasHeader() && viewType == ITEM_TYPE_HEADER) {
            assert mHeaderView != null;
            // The cast compiles because ViewHolder erases to BaseIovViewHolder; one holder class
            // serves both header and footer.
            return (ViewHolder) new HeaderFooterViewHolder(mHeaderView);
        } else if (isHasFooter() && viewType == ITEM_TYPE_FOOTER) {
            assert mFooterView != null;
            return (ViewHolder) new HeaderFooterViewHolder(mFooterView);
        } else if (isUseEmpty() && viewType == ITEM_TYPE_EMPTY) {
            return (ViewHolder) new EmptyViewHolder(getEmptyView());
        } else {
            // just item view
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @NonNull
    public ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Default single-type path: inflates getLayoutId() without attaching it and passes it to
        // getViewHolder(View).
        if (viewType == ITEM_TYPE_NORMAL) {
            final View view = LayoutInflater.from(getmContext()).inflate(getLayoutId(), parent, false);
            return getViewHolder(view);
        } else if (getLayoutId(viewType) == NO_RES_ID) {
            return getViewHolder(parent, viewType);
        } else {
            final View view = LayoutInflater.from(getmContext()).inflate(getLayoutId(viewType), parent, false);
            if (view == null) {
                return getViewHolder(parent, viewType);
            }
            return getViewHolder(view, viewType);
        }

    }

    public View getEmptyView() {
        View emptyView = mEmptyView;
        if (emptyView == null) {
            // Inflating with no parent drops the layout root's own params; the MATCH_PARENT params
            // set below make the empty row fill the list.
            emptyView = LayoutInflater.from(getmContext()).inflate(R.layout.empty_view_no_data, null);
            EmptyViewLayout emptyViewLayout = emptyView.findViewById(R.id.layout_empty);
            emptyViewLayout.setEmptyType(getEmptyType());
        }
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return emptyView;
    }

    public EmptyType getEmptyType() {
        // The type is applied at inflation, so a change affects only empty views inflated
        // afterwards.
        if (mEmptyType != null) {
            return mEmptyType;
        }
        return EmptyType.NO_DATA;
    }

    public void setEmptyType(EmptyType emptyType) {
        this.mEmptyType = emptyType;
    }

    protected abstract int getLayoutId();

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Checked before the extra-row returns and against the raw adapter position, so with a
        // header, position 12 is data index 11; noMoreData suppresses the call.
        if (mData != null && mData.size() - preLoad == position) {
            if (mOnPreLoadListener != null && !noMoreData) {
                mOnPreLoadListener.onPreload();
            }
        }
        if ((holder instanceof HeaderFooterViewHolder)) {
            return;
        }
        if (isUseEmpty() && (holder instanceof EmptyViewHolder)) {
            return;
        }
        if (CollectionUtils.isEmpty(getData())) {
            return;
        }
        // Data index is position minus one with a header: adapter position 3 binds mData.get(2).
        final Data itemData = getItem(isHasHeader() ? position - 1 : position);
        onBindView(holder, itemData, isHasHeader() ? position - 1 : position);
        int pos = position;
        // Listeners are recreated on each bind, so a reused holder reports the item it now shows.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @UnSingleClick
                public void onClick(View view) {
                    onItemClickListener.onItemClick(itemData, isHasHeader() ? pos - 1 : pos);
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemLongClickListener.onItemClick(itemData, isHasHeader() ? pos - 1 : pos);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            });
        }
        bindChildViewClick(holder, itemData, isHasHeader() ? position - 1 : position);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full rebind, which the base class forwards to the two-argument
        // onBindViewHolder; extra rows always take this path.
        if (payloads == null || payloads.isEmpty() || (holder instanceof HeaderFooterViewHolder) || (holder instanceof EmptyViewHolder)) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        if (CollectionUtils.isEmpty(getData())) {
            return;
        }
        // Payload updates go to the four-argument onBindView, which does nothing unless
        // overridden.
        onBindView(holder, getItem(isHasHeader() ? position - 1 : position), isHasHeader() ? position - 1 : position, payloads);
    }

    protected void onBindView(ViewHolder holder, Data data, int position, List<Object> payloads) {
    }

    protected abstract void onBindView(ViewHolder holder, Data data, int position);

    @Override
    public final void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Header and footer share HeaderFooterViewHolder and are tagged as header; the empty row
        // is tagged as footer; item rows get both tags false so readers see a value rather than
        // null.
        if ((holder instanceof HeaderFooterViewHolder)) {
            holder.itemView.setTag(R.id.tag_item_is_header, true);
            return;
        }
        if ((holder instanceof EmptyViewHolder)) {
            holder.itemView.setTag(R.id.tag_item_is_footer, true);
            return;
        }
        holder.itemView.setTag(R.id.tag_item_is_header, false);
        holder.itemView.setTag(R.id.tag_item_is_footer, false);
        onItemViewAttachedToWindow(holder);
    }

    /**
     * An override that skips super also skips the holder's resume hook; the detach hook below
     * pauses it the same way.
     */
    public void onItemViewAttachedToWindow(@NonNull ViewHolder holder) {
        holder.onResumeLoad();
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if ((holder instanceof HeaderFooterViewHolder) || (holder instanceof EmptyViewHolder)) {
            return;
        }
        onItemViewDetachedFromWindow(holder);
    }

    public void onItemViewDetachedFromWindow(@NonNull ViewHolder holder) {
        holder.onPauseLoad();
    }

    public final boolean isHasHeader() {
        return mHeaderView != null;
    }

    public final boolean isHasFooter() {
        return mFooterView != null;
    }


    @Override
    public int getItemCount() {
        // Three items with header and footer give 5; no items with empty mode and a header give 2,
        // the header and the empty row.
        int itemCount = getData().size();
        if (isHasHeader()) {
            itemCount++;
        }
        if (mFooterView != null) {
            itemCount++;
        }
        if (getData().size() == 0 && isUseEmpty()) {
            itemCount++;
        }
        return itemCount;
    }

    /**
     * True stops onPreload from firing during binding until set back to false.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    protected abstract ViewHolder getViewHolder(View view);

    /**
     * Receives the view inflated from getLayoutId(viewType), or the parent when that returns
     * NO_RES_ID.
     */
    protected ViewHolder getViewHolder(View view, int viewType) {
        return null;
    }

    /**
     * Takes a data index, not an adapter position; returns null for no data or an index past the
     * end.
     */
    public Data getItem(int position) {
        if (mData == null || mData.isEmpty()) {
            return null;
        }
        if (position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    public Context getmContext() {
        return mContext;
    }

    public void addChildViewClickIds(@Nullable Integer... resIds) {
        if (resIds == null || resIds.length == 0) {
            return;
        }
        if (mChildViewClickIds == null) {
            mChildViewClickIds = new LinkedHashSet<>();
        }
        // Duplicate ids collapse and the first registration order is kept.
        mChildViewClickIds.addAll(new LinkedHashSet<>(Arrays.asList(resIds)));
    }

    protected void bindChildViewClick(BaseIovViewHolder holder, Data data, int position) {
        // Nothing is wired unless both a child listener and at least one id are set.
        if (mOnItemChildClickListener == null || mChildViewClickIds == null || mChildViewClickIds.isEmpty()) {
            return;
        }
        for (Integer resId : mChildViewClickIds) {
            View view = holder.itemView.findViewById(resId);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                // The listener field is read at click time; the position passed on is this bind's
                // data index.
                view.setOnClickListener(v -> {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemChildClick(data, position, v);
                    }
                });
            }
        }
    }

    /**
     * 预加载，滚动到距末尾 preLoad 条时加载更多
     */
    public interface OnPreLoadListener {
        void onPreload();
    }

    public void inject(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (recyclerView == null || layoutManager == null) {
            return;
        }
        // 关闭change动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Without change animations, notifyItem rebinds a row in place with no cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置列表显示
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
    }

    public void inject(RecyclerView recyclerView) {
        // Defaults to a vertical LinearLayoutManager.
        inject(recyclerView, new LinearLayoutManager(getmContext()));
    }


    public View getFooterView() {
        return mFooterView;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public boolean isUseEmpty() {
        return isUseEmpty;
    }

    /**
     * Turning this off drops the empty row, so an empty list shows only header and footer after
     * the next notify.
     */
    public void setUseEmpty(boolean useEmpty) {
        isUseEmpty = useEmpty;
    }

    /**
     * Every item gets type 997, the single-layout path, unless overridden for multiple layouts.
     */
    public int getItemType(int position) {
        return ITEM_TYPE_NORMAL;
    }

    protected int getLayoutId(int viewType) {
        return NO_RES_ID;
    }

    public void setOnItemLongClickListener(OnItemClickListener<Data> onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<Data> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<Data> onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    public void setOnPreLoadListener(OnPreLoadListener onPreLoadListener) {
        this.mOnPreLoadListener = onPreLoadListener;
    }

    /**
     * The instanceof checks on this holder and on EmptyViewHolder keep extra rows out of item
     * binding and item hooks.
     */
    private static class HeaderFooterViewHolder extends BaseIovViewHolder {

        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class EmptyViewHolder extends BaseIovViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shifts a data index past the header: with a header, index 2 notifies adapter position 3.
     */
    public final void notifyItem(int pos) {
        notifyItemChanged(isHasHeader() ? pos + 1 : pos);
    }

    /**
     * Empties the list in place, including one handed to setData; with no list yet nothing is
     * notified.
     */
    public void clear() {
        if (mData != null) {
            this.mData.clear();
            notifyDataSetChanged();
        }
    }

}
