/*
 * Wraps another block's view in a RelativeLayout and stretches that view's top and bottom margins
 * so the rows fill the parent's leftover height. On each bindView, the inner layout is created on
 * first use from the wrapped item's class and bound. The inner view's original margins are then
 * restored, and a posted pass measures the space left below the parent's last child and adds it to
 * those margins. bindAction forwards to the inner layout, so it depends on mOriginLayout having
 * been created by an earlier bindView on the same instance.
 */
package com.tencent.cloud.iov.common.block.layout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.cloud.iov.action.IActionListener;
import com.tencent.cloud.iov.block.BaseBlockLayout;
import com.tencent.cloud.iov.block.BlockManager;
import com.tencent.cloud.iov.block.IBlockLayout;
import com.tencent.cloud.iov.common.block.item.IFillWindowBlockItem;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

/**
 * 用于填充窗口的Layout
 */
public class FillWindowBlockLayout extends BaseBlockLayout<IFillWindowBlockItem> {
    private RelativeLayout mContainer;
    private IBlockLayout   mOriginLayout;
    /**
     * Margins the inner view had just after it was added to the container; they are restored
     * before every fill pass, so space added on one bind does not pile up on the next.
     */
    private Rect   mOriginMargin;
    private View   mOriginView;

    @Override
    protected View createView(ViewGroup parent) {
        mContainer = new RelativeLayout(parent.getContext());
        mContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return mContainer;
    }

    @Override
    protected void bindView(IFillWindowBlockItem item, int position) {
        //UI显示原Block对应的UI
        IBlockItem originItem = item.getOriginItem();
        ensureOriginBlockLayout(originItem);
        mOriginLayout.onBindView(originItem, position);
        //设置MARGIN撑满容器
        setUpMarginToFillWindow();
    }

    /**
     * Only the first item's class picks the inner layout; any later item, even of another class,
     * is bound to that same inner layout.
     */
    private void ensureOriginBlockLayout(IBlockItem item) {
        if (mOriginLayout == null) {
            mOriginLayout = BlockManager.createBlockLayout(item.getClass());
            mOriginView = mOriginLayout.onCreateView(mContainer);
            mContainer.addView(mOriginView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mOriginView.getLayoutParams();
            mOriginMargin = new Rect(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin);
        }
    }

    private void setUpMarginToFillWindow() {
        //设置原先的参数
        setTargetViewMargin(mOriginMargin);
        //等待渲染完毕后按需要修改参数
        getView().post(new Runnable() {
            @Override
            public void run() {
                resetMarginToFillWindow();
            }
        });
    }

    private void resetMarginToFillWindow() {
        ViewGroup parent = (ViewGroup)mContainer.getParent();
        // If the container is not attached yet, nothing is adjusted and the original margins stay.
        if (parent == null) return;
        // Spare space is measured below the parent's last child, which need not be this container.
        View lastView = parent.getChildAt(parent.getChildCount() - 1);
        //父容器底部剩余的空间
        int beyondLength = parent.getHeight() - lastView.getBottom();
        ViewGroup.LayoutParams lastViewLayoutParams = lastView.getLayoutParams();
        // Both subtractions happen only when the last child has margin params; otherwise the
        // parent's bottom padding is not subtracted either.
        if (lastViewLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            //减掉XML原始设定的margin
            beyondLength -= ((ViewGroup.MarginLayoutParams) lastViewLayoutParams).bottomMargin;
            beyondLength -= parent.getPaddingBottom();//减掉xml原始设定的padding
        }
        if (beyondLength > 0) {
            Rect targetMargin = new Rect(mOriginMargin);
            // Spare space is split by the original top-to-bottom ratio, e.g. top 10, bottom 30 and
            // 100 spare: topWeight 0.25, top becomes 35, bottom becomes 105.
            if(targetMargin.bottom > 0) {
                //按原margin比例分配
                float topWeight = (float) targetMargin.top / (targetMargin.top + targetMargin.bottom);
                int topLength = (int) (beyondLength * topWeight);
                targetMargin.top += topLength;
                targetMargin.bottom += beyondLength - topLength;
            } else if (targetMargin.top > 0) {
                //全部加到顶部
                targetMargin.top = beyondLength;
                targetMargin.bottom = 0;
            } else {//前后都不大于0
                //平分前后
                targetMargin.top = beyondLength / 2;
                targetMargin.bottom = beyondLength - targetMargin.top;
            }
            // Margins change only when space is left over; otherwise the original margins set
            // during bindView remain.
            setTargetViewMargin(targetMargin);
        }
    }

    private void setTargetViewMargin(Rect margin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mOriginView.getLayoutParams();
        layoutParams.leftMargin = margin.left;
        layoutParams.topMargin = margin.top;
        layoutParams.rightMargin = margin.right;
        layoutParams.bottomMargin = margin.bottom;
        mOriginView.requestLayout();
    }

    @Override
    protected void bindAction(IFillWindowBlockItem item, int position, IActionListener listener) {
        //让原Block执行
        mOriginLayout.onBindAction(item.getOriginItem(), position, listener);
    }
}
