/*
 * A mall coupon strip: on construction it inflates its layout, binds views, starts hidden and
 * loads the coupon list, and refresh() reloads the list the same way. getData fetches on an IO
 * thread and passes the list to setData on the main thread, which shows the view only when at
 * least one coupon arrived. Taps on an item's claim button go through initView's child listener. A
 * not-yet-valid coupon shows a notice, a received one opens the mall search, and an unreceived one
 * calls couponReceive. On success that callback marks the item received and redraws its row.
 */
package com.belnoria.belnoria.mall.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.MallGetCouponAdapter;
import com.belnoria.belnoria.mine.bean.MallCouponEntity;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.widget.HorizontalSpaceItemDecoration;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallGetCouponView extends MallBaseComponentView implements LifecycleObserver {

    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.tv_coupon_more)
    TextView mTvCouponMore;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    /**
     * Created once in initView and reused; setData replaces its contents rather than the adapter.
     */
    private MallGetCouponAdapter mAdapter;
    /**
     * Read from the MallBaseComponentView styleable's fromType attribute; it is 0 when the
     * attribute is absent.
     */
    private int fromType;

    public MallGetCouponView(Context context) {
        super(context);
        init(context, null);
    }

    public MallGetCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MallGetCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MallGetCouponView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Override
    public void refresh() {
        getData();
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_mall_get_coupon, this, true);
        // mUnbinder is held by MallBaseComponentView; binding must follow inflation so the ids in
        // layout_mall_get_coupon can be found.
        mUnbinder = ButterKnife.bind(this);
        // Registers only when the context itself is a LifecycleOwner; otherwise no lifecycle
        // events reach this view.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        // Stays hidden until a non-empty list arrives, so an empty or failed load does not show a
        // bare title.
        setVisibility(GONE);
        @SuppressLint("ResourceType") TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MallBaseComponentView);
        if (typedArray != null) {
            fromType = typedArray.getInt(R.styleable.MallBaseComponentView_fromType, 0);
        }
        // mAdapter has to exist before any result can reach setData, which writes to it.
        initView();
        getData();
    }

    private void initView() {
        mAdapter = new MallGetCouponAdapter(getContext());
        //列表点击
        mAdapter.setOnItemClickListener((data, position) -> {
            ARouter.getInstance().build("/mine/coupon_detail").withString("id", data.getid()).navigation();
        });
        mAdapter.setOnItemChildClickListener((data, position, view) -> {
            if (view.getId() == R.id.v_get_coupon) {//去领取
                // Claim taps are ignored without feedback when the user is not logged in.
                if (!LoginManager.getInstance().isLogin()) {
                    return;
                }
                // Status 2 marks a coupon whose use period has not started; only an info dialog
                // with the validity text appears, with no claim or navigation.
                if (data.getCouponStatus() == 2) {//未到使用时间标识
                    new ComTipDialog(getContext())
                            .setTitleText("温馨提示")
                            .setContentText("卡券未到使用时间，卡券使用有限期为" + data.getUseValidityTimeText())
                            .hideLeftBtn()
                            .setRightBtnText("我知道了")
                            .show();
                } else {
                    // Already-received coupons open the mall search with the coupon id as
                    // selected_key.
                    if (data.isReceived()) {//已领取，点击立即可使用
                        ARouter.getInstance()
                                .build("/mall/search")
                                .withString("selected_key", data.getid())
                                .navigation();
                    } else {//未领取，点击去领取
                        // The callback runs only after a successful claim, so a failed claim
                        // leaves the item unreceived and the row unchanged.
                        couponReceive(data.getid(), result -> {
                            data.setReceived(true);
                            // Passing a payload lets the adapter rebind just this row; the entity
                            // is already flipped to received, so the row's next tap takes the
                            // search branch.
                            mAdapter.notifyItemChanged(position, "refresh");
                        });
                    }
                }
            }
        });
        mRvContent.setAdapter(mAdapter);
        // Added once here; item decorations accumulate on a RecyclerView, so repeating this would
        // widen the gaps.
        mRvContent.addItemDecoration(new HorizontalSpaceItemDecoration(getContext(), 10, false, false));
    }

    /**
     * Both init and refresh call this, and each call starts a new subscription, so whichever
     * result arrives last decides what setData shows.
     */
    private void getData() {
        MineRepository.getInstance()
                .getMallCouponList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseCoListResponse<MallCouponEntity>>() {
                    @Override
                    public void onNext(@NonNull BaseCoListResponse<MallCouponEntity> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        // isSuccess comes from SimpleObserver; a non-success response is treated
                        // like an empty list and hides the strip.
                        if (isSuccess(stringBaseResponse)) {
                            setData(stringBaseResponse.getData().getDataList());
                        } else {
                            setData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Network or parse errors also hide the strip rather than leaving an
                        // earlier list visible.
                        setData(null);
                    }
                });
    }

    private void setData(List<MallCouponEntity> data) {
        // On null or empty input the adapter keeps its previous items, but the whole view is
        // hidden.
        if (null == data || data.isEmpty()) {
            setVisibility(GONE);
        } else {
            mAdapter.setData(data);
            setVisibility(VISIBLE);
        }
    }

    /**
     * 领取优惠卷
     * @param couponReadId
     * @param mEventCallBack
     */
    private void couponReceive(String couponReadId, MallBaseComponentView.EventCallBack mEventCallBack) {
        // doFinally below pairs this with hideLoadingView on success, error or disposal.
        showLoadingView();
        // The request carries the coupon id under the key couponId.
        Map<String, String> params = new HashMap<>();
        params.put("couponId", couponReadId);
        MineRepository.getInstance()
                .couponReceive(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(@NonNull BaseResponse stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        if (isSuccess(stringBaseResponse)) {
                            ToastUtils.showShort("领取成功");
                            // The callback receives null; the caller here uses it only as a
                            // success signal.
                            if (null != mEventCallBack) {
                                mEventCallBack.callback(null);
                            }
                        } else {
                            // Failures show the server's message and skip the callback.
                            ToastUtils.showShort(stringBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are left to SimpleObserver's handling; no toast or callback is
                        // issued from here.
                        super.onError(e);
                    }
                });
    }

    /**
     * 更多卡卷
     *
     * @param view
     */
    @OnClick(R2.id.tv_coupon_more)
    public void onMoreClick(View view) {
        // Opens the coupon center with type_key 0.
        ARouter.getInstance().build("/mine/coupon_center").withInt("type_key", 0).navigation();
    }

}
