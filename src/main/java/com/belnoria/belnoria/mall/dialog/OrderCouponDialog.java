/*
 * Bottom-aligned dialog for picking one coupon for an order, with two tabs of usable and unusable
 * coupons, each page a RecyclerView list built by a PagerAdapter. Tab taps and page swipes drive
 * each other through two listeners, so the tab strip and the pages stay in step. The coupon data
 * is held in mCouponEntity, and setCouponEntity replaces it and rebuilds the tabs and pages. The
 * confirm button reads the chosen coupon from mAvailableAdapter, which exists only once the pager
 * has built the usable page, so setSelectedCouponId and onConfirmClick depend on that page having
 * been created.
 */
package com.belnoria.belnoria.mall.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.adapter.CouponAdapter;
import com.belnoria.belnoria.mall.entity.CouponEntity;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;
import com.tencent.cloud.uikit.ui.widget.VerticalSpaceItemDecoration;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class OrderCouponDialog extends BaseDialog {

    /**
     * Adapter of the usable page (position 0), kept so the selection can be read on confirm and
     * set by id; null until the pager first builds that page, and replaced each time it rebuilds
     * it.
     */
    private CouponAdapter mAvailableAdapter;

    private CouponAvailableClickListener mAvailableClickListener;

    /**
     * Coupon lists shown by the dialog; replaced as a whole by setCouponEntity, never edited here.
     */
    private GoodsOrderEntity.GoodsCouponEntity mCouponEntity;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.img_close)
    ImageView mImgClose;

    @BindView(R.id.common_tab)
    CommonTabLayout mCommonTab;

    @BindView(R.id.vp)
    ViewPager mVp;

    @BindView(R.id.btn_confirm)
    PositiveButton mBtnConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_order_coupon;
    }

    /**
     * 构造方法
     *
     * @param context
     * @param availableClickListener
     */
    public OrderCouponDialog(Context context, CouponAvailableClickListener availableClickListener) {
        // The bound view fields are used right after this call, so they must already be set by the
        // time the base constructor returns.
        super(context, 0, 0, WindowManager.LayoutParams.WRAP_CONTENT);
        mAvailableClickListener = availableClickListener;
        // Keeps the tab strip in step when the user swipes between pages; the tab listener in
        // showCouponView does the reverse.
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCommonTab.setCurrentTab(position);
            }
        });
        // Runs before any data is set, so the dialog first shows empty tabs with counts of 0 and
        // 0.
        showCouponView();
    }

    private void showCouponView() {
        // A missing entity is replaced by an empty one, so the code below never dereferences null;
        // its lists may still be null and are checked where used.
        if (mCouponEntity == null) {
            mCouponEntity = new GoodsOrderEntity.GoodsCouponEntity();
        }

        // Tab titles carry the list sizes, with a null list counted as 0; for example 3 usable
        // coupons and a null unusable list give the two strings formatted with 3 and 0.
        List<String> titles = new ArrayList<>(Arrays.asList(
                ResourcesUtils.getString(R.string.coupons_available_count, mCouponEntity.getUsableCouponList() != null ? mCouponEntity.getUsableCouponList().size() : 0),
                ResourcesUtils.getString(R.string.coupons_unavailable_count, mCouponEntity.getUnUsableCouponList() != null ? mCouponEntity.getUnUsableCouponList().size() : 0)));
        mCommonTab.setTabData(titles);
        mCommonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // A new adapter is set on each call, so the pager rebuilds its pages from the current
        // mCouponEntity; the page count comes from titles, which is always 2.
        mVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                RecyclerView recyclerView = new RecyclerView(container.getContext());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(container.getContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                // Only the usable page gets a selectable adapter stored in a field; the unusable
                // page uses a local adapter that nothing else can reach.
                if (position == 0) {
                    mAvailableAdapter = new CouponAdapter(getContext());
                    mAvailableAdapter.setSelected(true);
                    mAvailableAdapter.setAvailableCoupon(true);
                    recyclerView.setAdapter(mAvailableAdapter);
                    // The two pages pass different spacing values (20 here, 24 on the unusable
                    // page) to the item decoration.
                    recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(getContext(), 20));
                    List<CouponEntity> usableCouponList = mCouponEntity.getUsableCouponList();
                    mAvailableAdapter.setData(usableCouponList);

                    //查找已选中的
                    if (usableCouponList != null && !usableCouponList.isEmpty()) {
                        // The filter keeps list order, so the first checked coupon wins; for
                        // example with checked coupons at indexes 1 and 2, position 1 is selected.
                        List<CouponEntity> checkedList = usableCouponList.stream().filter(couponEntity -> couponEntity != null && couponEntity.isCheck()).collect(Collectors.toList());
                        if (checkedList != null && !checkedList.isEmpty()) {
                            int itemIndex = usableCouponList.indexOf(checkedList.get(0));
                            mAvailableAdapter.setSelectPosition(itemIndex);
                        }
                    }

                } else {
                    CouponAdapter unavailableAdapter = new CouponAdapter(getContext());
                    recyclerView.setAdapter(unavailableAdapter);
                    recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(getContext(), 24));
                    unavailableAdapter.setData(mCouponEntity.getUnUsableCouponList());
                }
                container.addView(recyclerView);
                return recyclerView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are removed when the pager lets go of them, and instantiateItem builds a
                // new RecyclerView and adapter when the page is shown again.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }
        });

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        // Stays null when the usable page was never built, and the listener then receives null.
        CouponEntity selectedCoupon = null;
        if (mAvailableAdapter != null) {
            selectedCoupon = mAvailableAdapter.getSelectedEntity();
        }

        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closed.
        dismiss();
        if (mAvailableClickListener != null) {
            mAvailableClickListener.onCouponClick(selectedCoupon);
        }
    }

    public void setCouponEntity(GoodsOrderEntity.GoodsCouponEntity couponEntity) {
        mCouponEntity = couponEntity;
        // Rebuilds the tabs and pager adapter so the new counts and lists are shown.
        showCouponView();
    }

    /**
     * 设置已选中的优惠券id
     *
     * @param selectedCouponId
     */
    public void setSelectedCouponId(String selectedCouponId) {
        // Does nothing until the usable page exists or when no id is given, so it has to be called
        // after that page is built.
        if (mAvailableAdapter == null || TextUtils.isEmpty(selectedCouponId)) {
            return;
        }
        List<CouponEntity> availableList = mAvailableAdapter.getData();
        if (availableList != null && !availableList.isEmpty()) {
            // The lookup relies on CouponEntity.equals treating an entity holding only this id as
            // equal to the listed coupon; when nothing matches, indexOf gives -1, which is passed
            // to setSelectPosition unchanged.
            CouponEntity tempEntity = new CouponEntity();
            tempEntity.setId(selectedCouponId);
            int selectedIndex = availableList.indexOf(tempEntity);
            mAvailableAdapter.setSelectPosition(selectedIndex);
        }
    }

    @OnClick(R.id.img_close)
    public void onCloseClick() {
        dismiss();
    }

    /**
     * 优惠券点击事件监听
     */
    public interface CouponAvailableClickListener {
        /**
         * 优惠券点击事件
         *
         * @param couponEntity
         */
        void onCouponClick(CouponEntity couponEntity);
    }

}
