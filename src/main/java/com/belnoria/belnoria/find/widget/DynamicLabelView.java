/*
 * Displays a dynamic's labels as a flowing list of chips, each styled by its type string, with
 * optional top and nice chips placed at the front. setLabelData filters and prepares a list and
 * hands it to the private adapter. setNice and setTop add or remove those chips in the adapter's
 * current list, and getLabelData returns that list without the types "-1" and "-2". A tap either
 * deletes the chip, when removal mode is on, or opens the label's target through JumpUtils.
 * setLabelData reads the isNice and isTop flags, so setting them before loading data puts those
 * chips in place.
 */
package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.widget.BaseFlexLayoutManager;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.DynamicLabelEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class DynamicLabelView extends RecyclerView {

    private LabelAdapter mLabelAdapter;

    /**
     * Decides what a tap does in the click handler and, through setCanRemove, whether each chip
     * shows its close icon.
     */
    private boolean isCanRemove; //是否能够删除

    private boolean isNice;  //是否显示加精标签

    private boolean isTop;  //是否动态显示置顶标签

    public DynamicLabelView(Context context) {
        this(context, null);
    }

    public DynamicLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DynamicLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Passes the event to the intercept logic, then reports it as unhandled, so this view's own
     * onTouchEvent never consumes a touch and an unconsumed gesture goes back to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        super.onInterceptTouchEvent(e);
        return false;
    }

    private void initView(){
        // Removes the overscroll glow.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        mLabelAdapter = new LabelAdapter(getContext());
        // The handler reads isCanRemove at tap time, so turning removal mode on or off needs no
        // re-registration.
        mLabelAdapter.setOnItemClickListener((item,position) -> {
            if(isCanRemove){
                // Removes the entry by position from the adapter's own list, so getLabelData sees
                // the removal; the full refresh rebinds the positions after the shift.
                mLabelAdapter.getData().remove(position);
                mLabelAdapter.notifyDataSetChanged();
            }else {
                // A chip without an id has no target, so the tap does nothing.
                if(item == null || TextUtils.isEmpty(item.getId())){
                    return;
                }
                if (TextUtils.equals(item.getType(), "11")){
                    //如果是不能点击的Tag，那就不能点击了
                    return;
                }
                // Type and id go to JumpUtils together; for example, a type "4" chip with id "12"
                // jumps with ("4", "12").
                JumpUtils.onGlobalJump(item.getType(),item.getId());
            }
        });
        mLabelAdapter.setUseEmpty(false);
        // Connects the adapter to this view, with BaseFlexLayoutManager as the layout.
        mLabelAdapter.inject(this,new BaseFlexLayoutManager(getContext()));
    }

    public void setLabelData(List<DynamicLabelEntity> labelList){
        List<DynamicLabelEntity> labels = labelList;
        // Drops null entries and entries with empty tips, which would show only a prefix or no
        // text at all.
        if(labels != null){
            labels = labels.stream().filter(entity->entity != null && !TextUtils.isEmpty(entity.getTips())).collect(Collectors.toList());
        }
        // Both inserts use index 0 and top is inserted second, so it ends up first: with both
        // flags set and input [A, null, B], where B has empty tips, the result is [top, nice, A].
        if(isNice){
            // A null input still yields a list when a flag is set, so the chip shows even without
            // data.
            if(labels == null){
                labels = new ArrayList<>();
            }
            labels.add(0,DynamicLabelEntity.createNiceLabel());

        }
        if(isTop){
            if(labels == null){
                labels = new ArrayList<>();
            }
            labels.add(0,DynamicLabelEntity.createTopLabel());
        }
        // With a null input and neither flag set, null is passed on as it is.
        mLabelAdapter.setData(labels);
    }

    public List<DynamicLabelEntity> getLabelData(){
        List<DynamicLabelEntity> labels = mLabelAdapter.getData();
        // Both an empty list and null give null, not an empty list.
        if(labels == null || labels.isEmpty()){
            return null;
        }
        return labels.stream().filter(new Predicate<DynamicLabelEntity>() {
            @Override
            public boolean test(DynamicLabelEntity entity) {
                if(entity == null){
                    return false;
                }
                // Types "-1" and "-2" are left out, so only ordinary labels are returned, in a new
                // list separate from the adapter's.
                return !TextUtils.equals(entity.getType(),"-1") && !TextUtils.equals(entity.getType(),"-2");
            }
        }).collect(Collectors.toList());

    }

    public void setCanRemove(boolean isCanRemove) {
        this.isCanRemove = isCanRemove;
        // The adapter only stores the flag; the close icons change at the next bind, for example
        // after setLabelData or a data refresh.
        if(mLabelAdapter != null){
            mLabelAdapter.setCanRemove(isCanRemove);
        }
    }

    /**
     * 添加或去除动态的加精标签
     */
    public void setNice(boolean nice) {
        isNice = nice;
        List<DynamicLabelEntity> entityList = mLabelAdapter.getData();
        DynamicLabelEntity label = DynamicLabelEntity.createNiceLabel();
        // contains relies on DynamicLabelEntity's equals to match a freshly created nice label
        // against one already in the list. Inserting at index 0 puts nice ahead of any top chip
        // already present, the reverse of setLabelData's order.
        if(nice && !entityList.contains(label)){
            entityList.add(0,label);
            mLabelAdapter.setData(entityList);
        }else if(!nice && entityList.contains(label)){
            // remove(Object) drops only the first match.
            entityList.remove(label);
            mLabelAdapter.setData(entityList);
        }
    }

    /**
     * Works like setNice for the top chip, which is also inserted at index 0.
     */
    public void setTop(boolean top) {
        isTop = top;
        List<DynamicLabelEntity> entityList = mLabelAdapter.getData();
        DynamicLabelEntity label = DynamicLabelEntity.createTopLabel();
        if(top && !entityList.contains(label)){
            entityList.add(0,label);
            mLabelAdapter.setData(entityList);
        }else if(!top && entityList.contains(label)){
            entityList.remove(label);
            mLabelAdapter.setData(entityList);
        }
    }

    /**
     * Holds the chips and binds each one with a style picked from its type, plus a close icon
     * shown only in removal mode.
     */
    private static class LabelAdapter extends ComIovBaseAdapter<DynamicLabelEntity,LabelViewHolder>{
        private boolean isCanRemove; //是否显示标签的删除按钮

        public LabelAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_hold_item_label_view;
        }

        @Override
        protected LabelViewHolder getViewHolder(View itemView) {
            return new LabelViewHolder(itemView);
        }

        @Override
        protected void onBindView(LabelViewHolder holder, DynamicLabelEntity entity, int position) {
            setLabelView(holder,entity);
            // Set on every bind so that a recycled holder does not keep the previous visibility.
            holder.mIvLabelClose.setVisibility(isCanRemove ? View.VISIBLE : View.GONE);
        }

        private void setLabelView(LabelViewHolder holder,DynamicLabelEntity entity){
            // 按标签类型设置文字颜色、背景和显示格式
            String type = entity.getType();
            // A switch on a String compares with equals. For example, type "4" with tips "Car"
            // shows "#Car" in black on black_4, and an unlisted type such as "7" falls to default
            // and shows "@Car".
            switch (type){
                case "4": //显示#名称
                    holder.mTvLabelText.setTextColor(Color.BLACK);
                    holder.itemView.setBackgroundColor(ResourcesUtils.getColor(R.color.black_4));
                    holder.mTvLabelText.setText(String.format("#%s",entity.getTips()));
                    break;
                case "3": //显示@名称
                    holder.mTvLabelText.setTextColor(Color.BLACK);
                    holder.itemView.setBackgroundColor(ResourcesUtils.getColor(R.color.black_4));
                    holder.mTvLabelText.setText(String.format("@%s",entity.getTips()));
                    break;
                case "11":
                    //11号为不可点击跳转的标签，且带有边框
                    holder.mTvLabelText.setTextColor(Color.BLACK);
                    // The drawable background gives the border that marks the chips the click
                    // handler ignores.
                    holder.itemView.setBackgroundResource(R.drawable.shape_bg_gary_line);
                    holder.mTvLabelText.setText(entity.getTips());
                    break;
                case "5":
                    holder.mTvLabelText.setTextColor(Color.BLACK);
                    holder.itemView.setBackgroundColor(ResourcesUtils.getColor(R.color.black_4));
                    // The "%s" format leaves the tips unchanged.
                    holder.mTvLabelText.setText(String.format("%s",entity.getTips()));
                    break;
                // "-1" and "-2" share white text and differ only in fill, and getLabelData leaves
                // both out.
                case "-1":
                    holder.mTvLabelText.setTextColor(Color.WHITE);
                    holder.itemView.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FB9600));
                    holder.mTvLabelText.setText(entity.getTips());
                    break;
                case "-2":
                    holder.mTvLabelText.setTextColor(Color.WHITE);
                    holder.itemView.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_597bae));
                    holder.mTvLabelText.setText(entity.getTips());
                    break;
                default:
                    holder.mTvLabelText.setTextColor(ResourcesUtils.getColor(R.color.white));
                    holder.itemView.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                    holder.mTvLabelText.setText(String.format("@%s",entity.getTips()));
                    break;
            }


        }

        /**
         * Always returns false, whatever setUseEmpty was given.
         */
        @Override
        public boolean isUseEmpty() {
            return false;
        }

        public void setCanRemove(boolean isCanRemove) {
            this.isCanRemove = isCanRemove;
        }
    }

    static class LabelViewHolder extends BaseIovViewHolder {
        /**
         * Looked up once in the holder's constructor and reused on every bind.
         */
        TextView mTvLabelText;

        ImageView mIvLabelClose;

        public LabelViewHolder(View itemView) {
            super(itemView);
            mTvLabelText = itemView.findViewById(R.id.tv_item_label_view);
            mIvLabelClose = itemView.findViewById(R.id.iv_item_label_close);
        }
    }
}
