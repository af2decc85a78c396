/*
 * Shows paged order notifications of one message type and opens the linked page when an item is
 * tapped. initBeforeComplete reads the type from the launching intent, and getData passes it to
 * the presenter with each page number. initAfterComplete attaches the click handler to the adapter
 * after the base class has finished its own setup.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.bean.msg.JumpToUrlBean;
import com.belnoria.belnoria.mine.adapter.OrderNotificationAdapter;
import com.belnoria.belnoria.mine.bean.MessageListBean;
import com.belnoria.belnoria.mine.presenter.impl.OrderNotificationPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.GsonHelper;

public class OrderNotificationView
        extends BaseRefreshView<OrderNotificationAdapter, OrderNotificationPresenter> {

    /**
     * Stays null when there is no intent or no "type_key" extra, and is then passed to the
     * presenter as null.
     */
    private String messageType;

    @Override
    public Class<OrderNotificationPresenter> onCreatePresenter() {
        return OrderNotificationPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        Intent intent = getmIntent();
        if (intent != null) {
            messageType = intent.getStringExtra("type_key");
        }
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setOnItemClickListener(new OnItemClickListener<MessageListBean>() {
            @Override
            public void onItemClick(MessageListBean data, int position) {
                if (!TextUtils.isEmpty(data.getExtras())) {
                    // -1 means there is no usable jump code. It stays -1 when intentType is not an
                    // integer: "abc" makes parseInt throw, the error is logged and the tap is
                    // ignored. An intentType of "-1" is ignored the same way.
                    int jumpCode = -1;
                    JumpToUrlBean dataBean = GsonHelper.jsonToBean(data.getExtras(), JumpToUrlBean.class);
                    if (dataBean != null && !TextUtils.isEmpty(dataBean.getIntentType())) {
                        try {
                            jumpCode = Integer.parseInt(dataBean.getIntentType());
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        if (jumpCode == -1) {
                            return;
                        }
                        // A parsed code such as "12" becomes 12 and is handed, with the entity id,
                        // to JumpUtils.jumpForAllCode.
                        JumpUtils.jumpForAllCode(jumpCode, dataBean.getEntityId());
                    }
                }
            }
        });
    }

    @Override
    protected void getData(int page) {
        mPresenter.getOrderNotificationData(page, messageType);
    }
}
