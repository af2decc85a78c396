/*
 * Builds the message centre page: three entry rows for likes, comments and mentions with count
 * badges, plus a list of message categories. On completion it looks up the badge and list views,
 * attaches the adapter and asks the presenter for message data. Each resume calls the presenter's
 * updateMessage if a presenter exists. The presenter hands results back through setMessage,
 * updateMessage and updateListMessage, and taps route to other pages by path.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.adapter.MyMessageAdapter;
import com.belnoria.belnoria.mine.bean.MyMessageBean;
import com.belnoria.belnoria.mine.presenter.impl.MessageCenterPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyMessageView extends ComBaseIovView<MessageCenterPresenter> {
    @BindView(R2.id.ll_message_favor)
    LinearLayout mFavorContent;
    @BindView(R2.id.ll_message_comment)
    LinearLayout mCommentContent;
    @BindView(R2.id.ll_message_at_me)
    LinearLayout mAtMeContent;


    /**
     * These views are found through the activity in initView rather than bound, so they are null
     * until onComplete has run.
     */
    private RecyclerView mRecyclerView;

    private TextView mTvFavorCount;
    private TextView mTvCommentCount;
    private TextView mTvAtMeCount;

    private MyMessageAdapter mMessageAdapter;


    @Override
    public int getLayoutResId() {
        return R.layout.page_mine_message_center;
    }

    @Override
    public void onComplete() {
        initView();
        mPresenter.getMessageData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.updateMessage();
        }
    }


    private void initView() {
        // Lookups go through the activity's view tree, so these ids must exist in the activity's
        // layout. updateMessage uses these badges without a null check.
        mTvFavorCount = getActivity().findViewById(R.id.tv_favor_number);
        mTvCommentCount = getActivity().findViewById(R.id.tv_comment_number);
        mTvAtMeCount = getActivity().findViewById(R.id.tv_at_number);

        mRecyclerView = getActivity().findViewById(R.id.rv_mine_message);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter exists only from here on; setMessage has no null guard, so it must not be
        // called before onComplete.
        mMessageAdapter = new MyMessageAdapter(getActivity());
        mRecyclerView.setAdapter(mMessageAdapter);

        mMessageAdapter.setOnItemClickListener(new OnItemClickListener<MyMessageBean>() {
            @Override
            public void onItemClick(MyMessageBean item, int position) {
                // Types 15, 25 and 35 open the system notification page, and 20 and 30 open the
                // order notification page, each passing the type as a string. Any other type is
                // ignored.
                if (item.getType() == 25 || item.getType() == 35 || item.getType() == 15) {
                    // 系统消息
                    RouterUtils.navigation("/mine/system_notification", "type_key", String.valueOf(item.getType()));
                } else if (item.getType() == 20 || item.getType() == 30) {
                    //订单
                    RouterUtils.navigation("/mine/order_notification", "type_key", String.valueOf(item.getType()));
                }
            }
        });
    }

    /**
     * 显示消息列表
     *
     * @param data 消息列表
     */
    public void setMessage(ArrayList<MyMessageBean> data) {
        mMessageAdapter.setData(data);
    }

    /**
     * 更新消息个数
     *
     * @param countDataBean 消息个数
     */
    public void updateMessage(Map<String, Integer> countDataBean) {

        // A null map leaves every badge as it was. Inside the map, a missing key counts as zero.
        if (countDataBean == null) {
            return;
        }
        //点赞
        int likeNum = countDataBean.get("1") == null ? 0 : countDataBean.get("1");
        // Counts above 99 are capped for display; for example, 150 shows "99+", and 7 shows "7".
        if (likeNum > 99) {
            mTvFavorCount.setText("99+");
        } else {
            mTvFavorCount.setText(String.valueOf(likeNum));
        }
        // The badge is shown only for a positive count, so a zero count leaves its text set but
        // hides it.
        mTvFavorCount.setVisibility(likeNum > 0 ? View.VISIBLE : View.GONE);
        //评论
        int commentNum = countDataBean.get("5") == null ? 0 : countDataBean.get("5");
        // Comments follow the same 99+ cap and visibility rule as likes.
        if (commentNum > 99) {
            mTvCommentCount.setText("99+");
        } else {
            mTvCommentCount.setText(String.valueOf(commentNum));
        }
        mTvCommentCount.setVisibility(commentNum > 0 ? View.VISIBLE : View.GONE);
        //@我的
        int atNum = countDataBean.get("10") == null ? 0 : countDataBean.get("10");
        // Mentions follow the same 99+ cap and visibility rule as likes.
        if (atNum > 99) {
            mTvAtMeCount.setText("99+");
        } else {
            mTvAtMeCount.setText(String.valueOf(atNum));
        }
        mTvAtMeCount.setVisibility(atNum > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R2.id.ll_message_favor, R2.id.ll_message_comment, R2.id.ll_message_at_me})
    public void onClick(View view) {
        int id = view.getId();
        // Each row opens its own page by path; the mention row routes to a /find path rather than
        // a /mine one.
        if (id == R.id.ll_message_favor) {
            RouterUtils.navigation("/mine/message_like_collect");
        } else if (id == R.id.ll_message_comment) {
            RouterUtils.navigation("/mine/message_my_comment");
        } else if (id == R.id.ll_message_at_me) {
            RouterUtils.navigation("/find/find_path_at_me");
        }
    }

    /**
     * 创建Presenter
     *
     * @return MessageCenterPresenter
     */
    @Override
    public Class<MessageCenterPresenter> onCreatePresenter() {
        return MessageCenterPresenter.class;
    }

    /**
     * 更新
     *
     * @param typeBeans 消息
     */
    public void updateListMessage(List<MyMessageBean> typeBeans) {
        // This does nothing on null input or before initView has created the adapter. Each bean is
        // handed to the adapter one by one, and the list is redrawn once after all of them.
        if (typeBeans != null && mMessageAdapter != null) {
            for (MyMessageBean typeBean : typeBeans) {
                mMessageAdapter.updateListMessage(typeBean);
            }
            mMessageAdapter.notifyDataSetChanged();
        }
    }


}
