/*
 * Shows system notifications of one message type in a paged, refreshable list and turns a tapped
 * item into a navigation. The type is read from the launching intent before the list is set up,
 * and getData sends it to the presenter with each page number. The click listener is attached
 * after setup, once mAdapter exists. A tap either opens the friend page or decodes the item's
 * extras JSON and acts on its intent type.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.bean.msg.BannerAppletConfigBean;
import com.belnoria.belnoria.bean.msg.JumpToUrlBean;
import com.belnoria.belnoria.map.utils.ReminderNavUtils;
import com.belnoria.belnoria.mine.adapter.SystemNotificationAdapter;
import com.belnoria.belnoria.mine.bean.MessageListBean;
import com.belnoria.belnoria.mine.presenter.impl.SystemNotificationPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.UtilServices;

public class SystemNotificationView extends BaseRefreshView<SystemNotificationAdapter, SystemNotificationPresenter> {

    /**
     * Read from the type_key intent extra; if the extra is absent it stays null and the
     * friend-page branch never matches.
     */
    private String messageType;//消息类型

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        messageType = getmIntent().getStringExtra("type_key");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setOnItemClickListener(new OnItemClickListener<MessageListBean>() {
            @Override
            public void onItemClick(MessageListBean bean, int position) {

                // Only type "15" messages that carry a sender id open the friend page, at
                // title_position 1; other type "15" items fall through to the extras handling.
                if (TextUtils.equals(messageType, "15") && !TextUtils.isEmpty(bean.getSendId())) {
                    ARouter.getInstance()
                            .build("/mine/mine_friend")
                            .withInt("title_position", 1)
                            .navigation();
                } else {

                    // Items without extras do nothing. Otherwise each failure returns silently: a
                    // null decoded bean, an empty intent type, or a value that is not an integer
                    // or equals -1.
                    if (!TextUtils.isEmpty(bean.getExtras())) {
                        JumpToUrlBean jumpToUrlBean = GsonHelper.jsonToBean(bean.getExtras(), JumpToUrlBean.class);
                        if (jumpToUrlBean == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(jumpToUrlBean.getIntentType())) {
                            return;
                        }
                        int intentType = -1;
                        try {
                            intentType = Integer.parseInt(jumpToUrlBean.getIntentType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (intentType == -1) {
                            return;
                        }
                        // 410 opens a map display, passing the coordinates, the message text and
                        // the address.
                        if (intentType == 410) {
                            ReminderNavUtils.navigationStaticShow(getActivity(), jumpToUrlBean.getLat(), jumpToUrlBean.getLng(), bean.getText(), jumpToUrlBean.getAddress());
                            return;
                        }
                        if (intentType == 0) {
                          // 0 builds a BannerEntity of type 0 whose jump path is the entity id and
                          // hands it to bannerJump.
                          BannerEntity entity = new BannerEntity();
                          entity.setType(intentType);
                          entity.setJumpParameterPath(jumpToUrlBean.getEntityId());
                          JumpUtils.bannerJump(entity);
                            return;
                        }
                        //跳转到小程序
                        if (intentType == 31) {
                            BannerAppletConfigBean appletConfig = jumpToUrlBean.getAppletConfig();
                            if (appletConfig == null || TextUtils.isEmpty(appletConfig.getJumpPath()) || TextUtils.isEmpty(appletConfig.getId())) {
                                return;
                            }
                            //打开小程序
                            WXManager.getInstance().openSmallProgram(UtilServices.getContext(), appletConfig.getJumpPath(), appletConfig.getId(), WeChatManagerUtil.getSelfVersionType());
                            return;
                            //跳转到内部页面，根据类型区分
                        } else if (intentType == 32) {
                            // 32 uses the internal jump type and value instead of the intent type.
                            JumpUtils.jumpForAllCode(jumpToUrlBean.getInternalJumpType(), jumpToUrlBean.getInternalJumpValue());
                            return;
                        }

                        // Every other intent type goes to jumpForAllCode together with the whole
                        // decoded bean.
                        JumpUtils.jumpForAllCode(intentType, jumpToUrlBean);
                    }
                }
            }
        });
    }

    @Override
    protected void getData(int pageNum) {
        // pageNum comes from the refresh base class; the message type is passed on unchanged, even
        // when it is null.
        mPresenter.getSystemNotificationData(pageNum, messageType);
    }

    @Override
    public Class<SystemNotificationPresenter> onCreatePresenter() {
        return SystemNotificationPresenter.class;
    }
}
