/*
 * Shows the detail screen for one group-buy order. On every resume it reads the order id from the
 * intent and asks the presenter to load the order. The result comes back through setData, which
 * keeps the first order in mOrderDetailEntity and then fills, in order, the progress steps, the
 * goods card, the participant grid and the status button. setGoodsView also requests recommended
 * goods, which return through setGoodsRecommendList. While a group is still short of members, a
 * CountDownTimer kept in timer shows the time left and reloads the order when it ends; onResume
 * and onDestroy cancel it.
 */
package com.belnoria.belnoria.mall.view.impl;

import com.belnoria.belnoria.mall.entity.GoodsListItem;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.adapter.GroupBuyOrderUserAdapter;
import com.belnoria.belnoria.mall.adapter.LiveListAdapter;
import com.belnoria.belnoria.mall.constant.GroupBuyOrderStatusEnum;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;
import com.belnoria.belnoria.mall.presenter.impl.GroupBuyDetailPresenter;
import com.belnoria.belnoria.mall.widget.RealOrderView;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyDetailView extends ComBaseIovView<GroupBuyDetailPresenter> {
    @BindView(6057)
    TextView mTvBuyNum;
    @BindView(4866)
    ShapeButton mBtnInviteFriends;
    @BindView(4939)
    ConstraintLayout mClGoods;
    @BindView(5768)
    RecyclerView mRvRecommend;
    @BindView(6361)
    TextView mTvRecommendTitle;
    @BindView(4950)
    ConstraintLayout mClRecommendNext;
    @BindView(5320)
    ImageView mIvPic;
    @BindView(6466)
    TextView mTvTitle;
    @BindView(6425)
    TextView mTvSku;
    @BindView(6304)
    ShapeTextView mTvNeedNum;
    @BindView(6344)
    TextView mtvPrice;
    @BindView(5753)
    RecyclerView mRvJoinUser;
    @BindView(4957)
    ConstraintLayout mClStep;
    @BindView(6228)
    TextView mTvJoinTip;
    @BindView(6313)
    TextView mTvOneIcon;
    @BindView(6314)
    TextView mTvOneTitle;
    @BindView(6470)
    TextView mTvTwoIcon;
    @BindView(6471)
    TextView mTvTwoTitle;
    @BindView(6460)
    TextView mTvThreeIcon;
    @BindView(6461)
    TextView mTvThreeTitle;
    @BindView(5688)
    RealOrderView realOrderView;
    /**
     * Replaced with a fresh adapter on every setUserView call, so each reload rebuilds the
     * participant grid.
     */
    private GroupBuyOrderUserAdapter mAdapter;
    /**
     * Created in onComplete; until then setGoodsRecommendList returns without showing anything.
     */
    private LiveListAdapter mRecommendLiveListAdapter;
    /**
     * Set from the intent on each resume and reused by the countdown's onFinish to reload the same
     * order.
     */
    private String mOrderId;
    /**
     * Countdown for an open group; null when no countdown is pending.
     */
    private CountDownTimer timer;
    /**
     * The first order from the last setData call; every fill method and the invite click handler
     * read it.
     */
    private OrderDetailEntity mOrderDetailEntity;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_group_buy_detail;
    }

    /**
     * Starts recommendations as a vertical list; setGoodsRecommendList switches to a two-column
     * grid once items arrive.
     */
    @Override
    public void onComplete() {
        mRvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecommendLiveListAdapter = new LiveListAdapter(getActivity());
        mRvRecommend.setAdapter(mRecommendLiveListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancelled before the reload so a countdown from the previous load cannot keep ticking,
        // or later fire onFinish, beside the one the new load may start.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mOrderId = getmIntent().getStringExtra("id");
        mPresenter.getGroupBuyOrder(mOrderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public Class<GroupBuyDetailPresenter> onCreatePresenter() {
        return GroupBuyDetailPresenter.class;
    }

    /**
     * Only the first order is used. A null entity, a null or empty list, or a null first element
     * returns early and leaves whatever the screen already showed.
     */
    public void setData(OrderListEntity orderListEntity) {
        if (orderListEntity == null) {
            return;
        }

        if (orderListEntity.getOrderList() == null || orderListEntity.getOrderList().isEmpty()) {
            return;
        }

        if (orderListEntity.getOrderList().get(0) == null) {
            return;
        }

        mOrderDetailEntity = orderListEntity.getOrderList().get(0);

        setStepView();
        setGoodsView(mOrderDetailEntity.getOrderItem());
        setUserView();
        setOrderStatus();
        mClRecommendNext.setVisibility(View.VISIBLE);
    }

    /**
     * Resets all three steps to gray numbered icons, then applies getGroupBuyingProcess: 0
     * highlights step 1; 2 ticks step 1 and highlights step 2; 3 ticks steps 1 and 2 and
     * highlights step 3. Any other value, such as 1, leaves all three gray.
     */
    private void setStepView() {
        mClStep.setVisibility(View.VISIBLE);
        showStep(mTvOneIcon, mTvOneTitle, R.mipmap.ic_step_gray, "1", getActivity().getColor(R.color.text_));
        showStep(mTvTwoIcon, mTvTwoTitle, R.mipmap.ic_step_gray, "2", getActivity().getColor(R.color.text_));
        showStep(mTvThreeIcon, mTvThreeTitle, R.mipmap.ic_step_gray, "3", getActivity().getColor(R.color.text_));
        switch (mOrderDetailEntity.getGroupBuyingProcess()) {
            case 0:
                showStep(mTvOneIcon, mTvOneTitle, R.mipmap.ic_step, "1", getActivity().getColor(R.color.button));
                break;
            case 2:
                showStep(mTvOneIcon, mTvOneTitle, R.mipmap.ic_step_gray, "√", getActivity().getColor(R.color.text_));
                showStep(mTvTwoIcon, mTvTwoTitle, R.mipmap.ic_step, "2", getActivity().getColor(R.color.button));
                break;
            case 3:
                showStep(mTvOneIcon, mTvOneTitle, R.mipmap.ic_step_gray, "√", getActivity().getColor(R.color.text_));
                showStep(mTvTwoIcon, mTvTwoTitle, R.mipmap.ic_step_gray, "√", getActivity().getColor(R.color.text_));
                showStep(mTvThreeIcon, mTvThreeTitle, R.mipmap.ic_step, "3", getActivity().getColor(R.color.button));
                break;
        }

    }

    /**
     * Sets the icon background and the text inside the icon, such as a digit or "√", and colours
     * only the title.
     */
    private void showStep(TextView iconView, TextView titleView, int resId, String num, int color) {
        iconView.setBackgroundResource(resId);
        iconView.setText(num);
        titleView.setTextColor(color);
    }

    /**
     * Shows only the first item in the order card, with postage and logistics hidden. A group size
     * of 3 gives the label "3人团". It then requests recommendations for that product, so a null or
     * empty list means no recommendations are requested.
     */
    private void setGoodsView(List<GoodsOrderEntity> entityList) {
        if (entityList == null || entityList.isEmpty()) {
            return;
        }

        GoodsOrderEntity goodsOrderEntity = entityList.get(0);
        realOrderView.setGoodsEntity(goodsOrderEntity);
        realOrderView.showPostageView(View.GONE);
        realOrderView.showLogistics(View.GONE);
        realOrderView.showGroupBuyNum(View.VISIBLE, String.format("%s人团", mOrderDetailEntity.getGroupBuyGroupSize()));

        mPresenter.getRecommendGoodsList(goodsOrderEntity.getProductId());
    }

    private void setUserView() {
        // Copies the list so the blank padding entries never reach the entity's own list, which
        // setOrderStatus counts as the number of joined users.
        List<OrderDetailEntity.GroupBuyJoinUserEntity> userList = new ArrayList<>(mOrderDetailEntity.getGroupBuyJoinUsers());
        // Pad with empty slots up to the group size
        if (userList.size() < mOrderDetailEntity.getGroupBuyGroupSize()) {
            // Adds blank entries until the list reaches the group size. Example: size 5 with 2
            // joined adds 3 blanks, so the grid shows 5 cells.
            for (int i = userList.size(); i < mOrderDetailEntity.getGroupBuyGroupSize(); i++) {
                userList.add(new OrderDetailEntity.GroupBuyJoinUserEntity());
            }
        }
        mAdapter = new GroupBuyOrderUserAdapter(getActivity());
        mAdapter.setData(userList);
        // Four columns, so the 5-cell example lays out as one full row and one row of a single
        // cell.
        mRvJoinUser.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvJoinUser.setAdapter(mAdapter);
    }

    /**
     * Sets the status button, and for open groups the countdown tip and the invite-share action,
     * based on the group-buy status. groupSize and joinUserSize are read once here and captured by
     * the timer and the tip text.
     */
    private void setOrderStatus() {
        GroupBuyOrderStatusEnum statusEnum = GroupBuyOrderStatusEnum.getStatusEnum(mOrderDetailEntity.getGroupBuyStatus());
        int groupSize = mOrderDetailEntity.getGroupBuyGroupSize();
        int joinUserSize = mOrderDetailEntity.getGroupBuyJoinUsers().size();
        // Hidden first so that any status not handled below shows no button; INVISIBLE keeps its
        // layout space.
        mBtnInviteFriends.setVisibility(View.INVISIBLE);
        switch (statusEnum) {
            case TO_BE_PAID:
            case JOIN_GROUP_BUY:
                mBtnInviteFriends.getShapeDrawableBuilder().setSolidColor(getActivity().getColor(R.color.button)).intoBackground();
                mBtnInviteFriends.setText("邀请好友拼团");
                mBtnInviteFriends.setVisibility(View.VISIBLE);


                if (mOrderDetailEntity == null) {
                    return;
                }

                if (mOrderDetailEntity.getOrderItem() == null || mOrderDetailEntity.getOrderItem().isEmpty()) {
                    return;
                }

                if (mOrderDetailEntity.getOrderItem().get(0) == null) {
                    return;
                }

                GoodsOrderEntity goodsOrderEntity = mOrderDetailEntity.getOrderItem().get(0);

                // The countdown only runs while places remain and an expiry is set. Example: size
                // 5 with 3 joined qualifies, while 5 of 5 skips the timer and leaves the tip text
                // unchanged.
                if (groupSize > joinUserSize) {
                    if (mOrderDetailEntity.getGroupBuyExpireTime() > 0) {
                        // The expiration date is a string of epoch milliseconds; subtracting the
                        // current time gives the milliseconds left.
                        long time = Long.parseLong(mOrderDetailEntity.getGroupBuyExpirationDate()) - System.currentTimeMillis();
                        // Ticks once a second and rewrites the tip each time.
                        timer = new CountDownTimer(time, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                String timeStr = DateTimeUtils.formatMallTime(millisUntilFinished);
                                // The first value is the number of places still missing. Example:
                                // 5 − 3 gives 2, shown in red next to the formatted remaining
                                // time.
                                String tipHtml = String.format("还差<font color = '#FF594D'>%1s</font>人拼团成功     <font color = '#FF594D'>%2s</font> 结束", groupSize - joinUserSize, timeStr);
                                mTvJoinTip.setText(Html.fromHtml(tipHtml, Html.FROM_HTML_MODE_LEGACY));
                            }

                            @Override
                            public void onFinish() {
                                // Reloads the order when time runs out, so setData redraws the
                                // screen with the server's current status.
                                mPresenter.getGroupBuyOrder(mOrderId);
                            }
                        };
                        // The timer is built in any case but started only when the expiry is still
                        // in the future.
                        if (time > 0) {
                            timer.start();
                        }
                    }
                }


                mBtnInviteFriends.setOnClickListener(view -> {
                    String inviterOrderId = mOrderDetailEntity.getGroupBuyInviterOrderId();
                    // Falls back to this order's own id when no inviter order id is set.
                    if (TextUtils.isEmpty(inviterOrderId)) {
                        inviterOrderId = mOrderDetailEntity.getId();
                    }
                    // Query string passed to the shared mini-program page: product id, activity id
                    // and inviter order id.
                    String params = "id=" + goodsOrderEntity.getProductId() + "&groupActivityId=" + mOrderDetailEntity.getGroupActivityId() +
                            "&inviterOrderId=" + inviterOrderId;
                    // Shares a mini-program card through WXManager, using the product picture and
                    // name from the first order item.
                    WXManager.getInstance().shareSmallProgram(getActivity(), goodsOrderEntity.getProductPic(),
                            "pagesMall/groupBooking/goodsDetail", params, goodsOrderEntity.getProductName(), "",
                            WeChatManagerUtil.getSelfProgramId(), WeChatManagerUtil.getSelfVersionType());
                });
                break;
            case GROUP_BUY_DONE:
                mBtnInviteFriends.getShapeDrawableBuilder().setSolidColor(getActivity().getColor(R.color.clr_FF594D)).intoBackground();
                mBtnInviteFriends.setText("拼团成功");
                mBtnInviteFriends.setVisibility(View.VISIBLE);
                break;
            case GROUP_BUY_FAIL:
            case REFUND_CLOSED:
                mClStep.setVisibility(View.GONE);
                // Failed or refund-closed groups show the same tip with the time fixed at
                // "00:00:00", and the step bar is hidden.
                String tipHtml = String.format("还差<font color = '#FF594D'>%1s</font>人拼团成功     <font color = '#FF594D'>%2s</font> 结束", groupSize - joinUserSize, "00:00:00");
                mTvJoinTip.setText(Html.fromHtml(tipHtml, Html.FROM_HTML_MODE_LEGACY));
                mClRecommendNext.setVisibility(View.INVISIBLE);
                mBtnInviteFriends.getShapeDrawableBuilder().setSolidColor(getActivity().getColor(R.color.clr_FF8C22)).intoBackground();
                mBtnInviteFriends.setText("拼团失败");
                mBtnInviteFriends.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Ignores a null or empty list, and also returns if onComplete has not yet created the
     * adapter. Otherwise it switches the list to a two-column grid and hands the goods to the
     * adapter.
     */
    public void setGoodsRecommendList(List<GoodMallBean> goodsList) {
        if (goodsList == null || goodsList.isEmpty()) {
            return;
        }

        if (mRecommendLiveListAdapter == null) {
            return;
        }
        mRvRecommend.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Copies into a List<GoodsListItem> because the adapter's setData takes that element type.
        List<GoodsListItem> data = new ArrayList<>(goodsList);
        mRecommendLiveListAdapter.setData(data);

    }
}
