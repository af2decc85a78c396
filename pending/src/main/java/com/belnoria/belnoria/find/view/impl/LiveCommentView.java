/*
 * Shows a bottom sheet that lists the comments for one item and keeps its title in step with the
 * comment count. initData subscribes to CommentTotalEvent on RxBus and places a CommentFragment
 * for id into fl_container. Tapping the input area opens a CommentDialog for the same id and kind
 * "8". The subscription lives in mLiveComment until onDestroyView disposes it.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnoria.belnoria.base.fragment.CommentFragment;
import com.belnoria.belnoria.base.widget.CommentDialog;
import com.belnoria.belnoria.bean.event.CommentTotalEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.tencent.cloud.iov.base.weight.empty.EmptyType;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseBottomFragment;
import com.tencent.cloud.uikit.utils.ScreenUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LiveCommentView extends BaseBottomFragment {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.ed_comment)
    TextView edComment;

    /**
     * initData and each dialog open read this as it stands, so setId is expected to run before the
     * sheet is shown.
     */
    String id;

    private Disposable mLiveComment;

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_comment;
    }


    @Override
    protected int getHeight() {
        // Multiplying before dividing keeps integer precision: a 1920 px screen gives 5760 / 4 =
        // 1440 px.
        return ScreenUtil.getScreenHeight(getActivity()) * 3 / 4;
    }

    @Override
    protected void initData() {
        onSubscription();//评论消息
        CommentFragment community = CommentFragment.getCommunity(id, "8", EmptyType.MISSING_LIVE_COMMEMT);
        FragmentUtils.add(getChildFragmentManager(), community, R.id.fl_container);
    }

    @OnClick({R2.id.iv_close, R2.id.ed_comment})
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.ed_comment) {
            CommentDialog dialog = new CommentDialog(getActivity(), false);
            dialog.setParentEntity(id, "8");
            dialog.show();
        }
    }

    private void onSubscription() {
        // Drops any earlier subscription, so a repeat call leaves only one listener on the bus.
        RxUtils.dispose(mLiveComment);
        // Skips an event that equals the previous one, and moves to the main thread because the
        // handler writes to tvTitle.
        mLiveComment = RxBus.getInstance().toObservable(CommentTotalEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if(event==null){
                        return;
                    }
                    // A total of zero or less leaves the title unchanged; a total of 12 shows "12"
                    // followed by the fixed suffix.
                    if (event.getTotal() > 0) {
                        tvTitle.setText(event.getTotal() + "条评论");
                    }
                });
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void onDestroyView() {
        // Ends title updates before the view is torn down, so a late event cannot write to a
        // released tvTitle.
        RxUtils.dispose(mLiveComment);
        super.onDestroyView();
    }
}
