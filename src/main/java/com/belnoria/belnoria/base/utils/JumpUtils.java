/*
 * Routes numeric or string jump codes from notifications, banners and links to in-app screens, web
 * pages or external apps, mostly through ARouter paths. jumpForAllCode is the central dispatcher:
 * it first asks jumpForAppCode to resolve the code through the shared ComAppNormalEnum table, and
 * only falls into its own switch when that lookup declines. Some tab-style codes need MainActivity
 * on top, so they are either posted as a JumpPageEvent on RxBus or stored with saveJumpParam and
 * replayed later by jumpSavePage. bannerJump converts a banner's type into one of these codes, and
 * the static fields carry state between calls.
 */
package com.belnoria.belnoria.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.entity.JumpParamBean;
import com.belnoria.belnoria.base.entity.LogisticsValueEntity;
import com.belnoria.belnoria.base.enums.ComAppNormalEnum;
import com.belnoria.belnoria.base.event.JumpPageEvent;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.mall.ProductTabNavBean;
import com.belnoria.belnoria.bean.msg.BannerAppletConfigBean;
import com.belnoria.belnoria.bean.msg.JumpToUrlBean;
import com.google.gson.Gson;
import com.tencent.cloud.iov.common.DouYinShareUtil;
import com.tencent.cloud.iov.common.KwaiAuthUtil;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局跳转工具类
 */
public class JumpUtils {
    // 跳转值
    private static JumpToUrlBean mJumpToUrlBean;
    // uri短路径
    public static String TEMP_SHORT_CODE = "";

    /**
     * 全局跳转：通过跳转路径进行跳转
     */
    public static void onGlobalJump(String href, String entityId) {
        // href must not be null, since a switch on a null String throws NullPointerException. Any
        // code other than "11", "4" or "3" falls through and nothing happens.
        switch (href) {
            case "11": // 动态详情
                ARouter.getInstance().build("/find/dynamic_detail")
                        .withString("id", entityId).navigation();
                break;
            case "4": // 热门话题
                ARouter.getInstance().build("/find/hot_topic_detail")
                        .withString("id", entityId).navigation();
                break;
            case "3": // 车友会详情
                ARouter.getInstance().build("/find/club_detail")
                        .withString("id", entityId).navigation();
                break;
        }
    }

    /**
     * 协议跳转：跳转到一些常用协议
     */
    public static void onAgreementJump(AgreementEnum agreementEnum) {
        // The agreement page URL is the shared agreement prefix with the enum's code appended, and
        // it opens in the common web view.
        RouterUtils.navigation("/common/web_view", "url",
                ApiH5Const.API_H5_NORMAL_AGREEMENT + agreementEnum.getCode());
    }

    /**
     * 3DVR跳转
     */
    public static void on3DVrJump() {
        RouterUtils.navigation("/common/web_view", "url",
                "https://vr.example");
    }

    /**
     * 全局跳转跳转：通过ID跳转
     */
    public static boolean jumpForAppCode(int id, String entityId) {
        // Returns false without navigating in each of these cases: code 0, a code the enum lookup
        // does not resolve, or an empty entityId. It returns true only after a navigation has been
        // issued. For example, an id the enum maps to a path, with entityId "abc", builds that
        // path with extra "id" set to "abc".
        if (id == 0) return false;
        ComAppNormalEnum appEnum = ComAppNormalEnum.getEnumByType(id);
        if (appEnum == null) return false;
        if (TextUtils.isEmpty(entityId)) return false;
        ARouter.getInstance().build(appEnum.getPath())
                .withString("id", entityId).navigation();
        return true;
    }

    /**
     * H5页面跳转
     */
    public static void jumpForAllCode(int id, JumpToUrlBean jumpBean) {
        // The bean is kept in a static field so that cases 221 and 222 of the dispatcher can read
        // it. Nothing in this class clears it, so a later call without a bean still sees the last
        // one stored.
        mJumpToUrlBean = jumpBean;
        jumpForAllCode(id, jumpBean.getEntityId());
    }

    /**
     * 所有页面跳转统一管理
     */
    public static void jumpForAllCode(int id, String entityId) {
        // The top activity is read once, before any navigation. The MainActivity check, the
        // external-app launches and the toasts below all use this same instance.
        Activity topAct = ActivityStackManager.getInstance().getTopActivity();
        // app跳转从公共库中获取
        if (jumpForAppCode(id, entityId)) return;
        // This point is reached only when the enum path declined, for example because entityId was
        // empty or the code is not in the enum. Code 0 is dropped here.
        if (id == 0) return;
        switch (id) {
            case 30:
            case 31:
                // Codes 30 and 31 both go through the enum entry for 30, so a 31 that the first
                // lookup could not resolve is retried as 30.
                jumpForAppCode(30, entityId);
                break;
            case 100:
            case 101:
                // For codes 100 and 101, an empty entityId opens the progress list and a non-empty
                // one opens the detail page for that id.
                if (TextUtils.isEmpty(entityId)) { // 维修保养进度列表
                    ARouter.getInstance().build("/serve/maintenance_progress_list").navigation();
                } else { // 维修保养进度详情
                    ARouter.getInstance().build("/serve/maintenance_progress")
                            .withString("id", entityId).navigation();
                }
                break;
            case 120:
            case 121:
                RouterUtils.navigation("/serve/path_three_package_activity");
                break;
            case 10:
            case 11:
            case 12:
                jumpForAppCode(10, entityId);
                break;
            case 13: // 发布动态
                // If checkAndStartLogin returns false, the method returns without opening the
                // create page.
                if (!LoginManager.getInstance().checkAndStartLogin()) return;
                RouterUtils.navigation("/find/dynamic_create", "sc_from",
                        "app_fxap_explr_feeds_sbm_rslt");
                break;
            case 20:
            case 21:
            case 23:
                jumpForAppCode(21, entityId);
                break;
            case 22:
                // Here entityId is expected to be JSON holding an id and a helper user id. If
                // parsing or reading the bean throws, the catch block treats entityId as a plain
                // id and routes it through code 21.
                if (entityId == null) return;
                try {
                    Gson gson = new Gson();
                    JumpParamBean paramBean = gson.fromJson(entityId, JumpParamBean.class);
                    ARouter.getInstance().build("/activity/activity_detail")
                            .withString("id", paramBean.getId())
                            .withString("activity_type_help_user_id", paramBean.getUserId()).navigation();
                } catch (Exception ex) {
                    // ID格式的直接跳转
                    jumpForAppCode(21, entityId);
                }
                break;
            case 42: // 资讯图片
                RouterUtils.navigation("/find/information_picture");
                break;
            case 44: // 资讯详情
                ARouter.getInstance().build("/find/information_detail")
                        .withString("id", entityId).navigation();
                break;
            case 51: // 口碑新增界面
                // Without a bound vehicle, the user is sent to the add-car flow instead of the
                // create page.
                if (VehicleUtil.getInstance().isHasVehicle()) {
                    ARouter.getInstance().build("/find/word_of_mouth_create")
                            .withString("type_key", entityId).navigation();
                } else {
                    RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                }
                break;
            case 61: // 热门话题
                ARouter.getInstance().build("/find/hot_topic_detail")
                        .withString("id", entityId).navigation();
                break;
            case 80: // 跳转用户主页
                RouterUtils.navigation("/find/account_home_page", "user_id_key", entityId);
                break;
            case 110:
                RouterUtils.navigation("/mine/service_one");
                break;
            case 111:
            case 112:
                RouterUtils.navigation("/mine/service_record");
                break;
            case 113: // 在线客服
                RouterUtils.navigation("/mine/online_call");
                break;
            case 114: // 意见反馈
                RouterUtils.navigation("/mine/setting_feedback");
                break;
            case 115: // 加油订单列表
                RouterUtils.navigation("/common/web_view", "url",
                        ApiH5Const.API_H5_OIL_ORDER);
                break;
            case 141:
                RouterUtils.navigation("/common/web_view", "url",
                        ApiH5Const.API_H5_CHECK_SECURITY);
                break;
            case 201: // 商城订单详情
                ARouter.getInstance().build("/mall/order_detail")
                        .withString("id", entityId).navigation();
                break;
            case 202:
            case 664: // 商城订单列表
                RouterUtils.navigation("/mall/order");
                break;
            case 203: // 购物车
                RouterUtils.navigation("/mall/shopping");
                break;
            case 204: // 充电桩查询
                RouterUtils.navigation("/common/web_view", "url",
                        ApiH5Const.API_H5_CHARGING_PILE);
                break;
            case 210:
            case 211: // 开票详情
                ARouter.getInstance().build("/mall/invoice_detail")
                        .withString("orderId", entityId).navigation();
                break;
            case 221:
                // The order id comes from entityId, but the navigation only happens when a
                // JumpToUrlBean has been stored by the bean overload.
                if (mJumpToUrlBean != null) {
                    List<LogisticsValueEntity> valueList = new ArrayList<>();
                    valueList.add(new LogisticsValueEntity(LogisticsTypeEnum.OrderNormal, entityId));
                    ARouter.getInstance().build("/mall/logistics_mall")
                            .withSerializable("id", (Serializable) valueList).navigation();
                }
                break;
            case 222:
                // The courier number and express company come from the stored bean, not from
                // entityId. Nothing happens if no bean was ever stored.
                if (mJumpToUrlBean != null) {
                    List<LogisticsValueEntity> valueList = new ArrayList<>();
                    valueList.add(new LogisticsValueEntity(LogisticsTypeEnum.Reward, mJumpToUrlBean.getCourierNumber(), mJumpToUrlBean.getExpressCompany()));
                    ARouter.getInstance().build("/mall/logistics_mall")
                            .withSerializable("id", (Serializable) valueList).navigation();
                }
                break;
            case 231:
                ARouter.getInstance().build("/mall/live_zone_detail")
                        .withString("id", entityId).navigation();
                break;
            case 241:
                ARouter.getInstance().build("/mall/live_good_detail")
                        .withString("id", entityId).navigation();
                break;
            case 300:
            case 302:
            case 303: // 试驾订单详情
                ARouter.getInstance().build("/vehicle/path_test_drive_order_detail_activity")
                        .withString("id", entityId).navigation();
                break;
            case 301: // 预约试驾
                RouterUtils.navigation("/vehicle/reserve_driver");
                break;
            case 304:
                RouterUtils.navigation("/vehicle/path_buy_car_test_drive_order_activity");
                break;
            case 310:
            case 311:
            case 313:
            case 314:
                ARouter.getInstance().build("/vehicle/path_car_order_detail_activity")
                        .withString("saleOrderCode", entityId).navigation();
                break;
            case 312:
            case 315:
                RouterUtils.navigation("/vehicle/path_car_order_activity");
                break;
            case 320:
            case 321:
            case 322:
            case 323:
            case 420:
            case 663:
            case 1001:
            case 1002:
                // These codes are handled inside MainActivity, which is matched by simple class
                // name. If it is on top, an event is posted for it to consume. Otherwise the code
                // is saved and the home page is opened, and jumpSavePage later replays the jump.
                // For example, code 1001 from a detail page stores TEMP_CODE=1001 and opens home.
                // On replay, MainActivity is on top, so the event is posted.
                if (topAct != null && TextUtils.equals("MainActivity", topAct.getClass().getSimpleName())) {
                    RxBus.getInstance().post(new JumpPageEvent(id, entityId));
                } else {
                    saveJumpParam(id, entityId); // 回到MainActivity后，进行跳转
                    ARouter.getInstance().build("/main/home_page").navigation();
                }
                break;
            case 400:
            case 401: // 车辆管理
                RouterUtils.navigation("/vehicle/path_car_manage_activity");
                break;
            case 405: // 绑定新车
                RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                break;
            case 500:
            case 501:
            case 502:
                RouterUtils.navigation("/mine/mine_friend");
                break;
            case 510:
            case 511:
            case 512:
            case 513:
            case 514:
                RouterUtils.navigation("/find/my_publish");
                break;
            case 515:
                RouterUtils.navigation("/find/activity_mine");
                break;
            case 520:
            case 521:
            case 522:
                RouterUtils.navigation("/find/club_mine_list");
                break;
            case 530:
            case 531: // 领券中心
                RouterUtils.navigation("/mine/coupon_center");
                break;
            case 532: // 我的券
                if (!LoginManager.getInstance().checkAndStartLogin()) return;
                RouterUtils.navigation("/mine/my_coupon");
                break;
            case 533: // 优惠券详情
                if (!LoginManager.getInstance().checkAndStartLogin()) return;
                ARouter.getInstance().build("/mine/coupon_detail")
                        .withString("id", entityId).navigation();
                break;
            case 540:
            case 541:
                RouterUtils.navigation("/mine/coins_detail");
                break;
            case 550:
            case 551: // 任务中心
                RouterUtils.navigation("/mine/task_center");
                break;
            case 602: // 电费补贴页面
                RouterUtils.navigation("/mine/electricity_allowance");
                break;
            case 662: // 车主地址
                RouterUtils.navigation("/mine/path_mine_address_activity");
                break;
            case 665: // 选择经销商
                ARouter.getInstance().build("/map/select_distributor")
                        .withBoolean("distributor_select_key", true)
                        .navigation(ActivityStackManager.getInstance().getTopActivity(), RequestRelationConstant.REQUEST_SELECT_SALES_NET);
                break;
            case 666: // h5链接
                // Only absolute http or https links open. Any other non-empty value, or an empty
                // one, does nothing.
                if (!TextUtils.isEmpty(entityId)) {
                    if (entityId.startsWith("http://") || entityId.startsWith("https://")) {
                        // The overlay decision drives four flags together: overlay mode hides the
                        // title and toolbar and enables the action-bar overlay flags, and
                        // non-overlay mode does the reverse.
                        boolean overLay = webViewIsOverLay(entityId);
                        ARouter.getInstance().build("/common/web_view")
                                .withString("url", entityId)
                                .withBoolean("set_need_title", !overLay)
                                .withBoolean("url_show_toolbar", !overLay)
                                .withBoolean("set_action_bar_overlay", overLay)
                                .withBoolean("can_go_back_show_action_bar", overLay)
                                .navigation();
                    }
                }
                break;
            case 667: // 车辆添加入口
                // The value "1" opens the select-type flow. Any other non-empty value opens the
                // second add-car path, and an empty value does nothing.
                if (TextUtils.isEmpty(entityId)) return;
                if (TextUtils.equals("1", entityId)) {
                    RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                } else {
                    RouterUtils.navigation("/vehicle/path_add_car_activityreg_rec_officer");
                }
                break;
            case 669: // 奖励列表
                if (!TextUtils.isEmpty(entityId)) {
                    RouterUtils.navigation("/find/mine_reward_list", "id", entityId);
                } else {
                    RouterUtils.navigation("/find/mine_reward_list");
                }
                break;
            case 700: // 消息中心
                // Unlike the coupon cases, this only checks login state and does not start login.
                // A logged-out user gets no navigation.
                if (!LoginManager.getInstance().isLogin()) break;
                ARouter.getInstance().build("/mine/message_center").navigation();
                break;
            case 702: // 跳转抖音APP
                // If the app reported by DouYinShareUtil is not installed, the method returns
                // before the clipboard step.
                if (!DouYinShareUtil.isAppInstalled(topAct)) return;
                if (!TextUtils.isEmpty(entityId)) {
                    // A non-empty entityId is copied as a share phrase before the app launches, so
                    // the user can paste it there. An empty one skips the copy and the toast but
                    // still launches the app.
                    ClipboardUtils.copyText(entityId);
                    StateToast.show(topAct, "已复制抖音口令");
                }
                // If the package manager has no launch intent for the package, the reward event is
                // not sent and nothing starts. NEW_TASK is added before the intent is started.
                Intent douyinIntent = topAct.getPackageManager().getLaunchIntentForPackage(DouYinShareUtil.getDouYinPackage());
                if (null != douyinIntent) {
                    BusinessEventUtil.exclusiveSendReward("jumpToDouyin");
                    douyinIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    topAct.startActivity(douyinIntent);
                }
                break;
            case 703: // 微博
                if (TextUtils.isEmpty(entityId)) return;
                // The reward event is sent once the view intent has started. entityId is parsed as a
                // URI exactly as given.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entityId));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    topAct.startActivity(intent);
                    BusinessEventUtil.exclusiveSendReward("jumpToWeibo");
                } catch (ActivityNotFoundException ignored) {
                    // 没有可处理该链接的应用
                }
                break;
            case 704: // 跳转快手APP
                // Mirrors case 702 for the package reported by KwaiAuthUtil: install check,
                // optional clipboard copy with a toast, then the reward event and launch only when
                // a launch intent exists.
                if (!KwaiAuthUtil.isKwaiAppInstalled(topAct)) return;
                if (!TextUtils.isEmpty(entityId)) {
                    ClipboardUtils.copyText(entityId);
                    StateToast.show(topAct, "已复制快手口令");
                }
                Intent ksIntent = topAct.getPackageManager().getLaunchIntentForPackage(KwaiAuthUtil.getKuaiShouPackage());
                if (null != ksIntent) {
                    BusinessEventUtil.exclusiveSendReward("jumpToKuaishou");
                    ksIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    topAct.startActivity(ksIntent);
                }
                break;
            case 1006: // 评论
                ARouter.getInstance().build("/common/comment_home")
                        .withString("comment_entity_id_key", entityId)
                        .withString("comment_entity_type_key", "2")
                        .navigation();
                break;
            case 2120: // 签到日历
                if (!LoginManager.getInstance().checkAndStartLogin()) return;
                RouterUtils.navigation("/mine/sign_in_calendar");
                break;
            case 70:
            case 71:
            case 73:
                jumpForAppCode(70, entityId);
                break;
            case 72: // 车友会成员审核
                ARouter.getInstance().build("/find/club_member_audit")
                        .withString("id", entityId).navigation();
                break;
            case 82:
            case 83: // 我的推荐
                ARouter.getInstance().build("/mine/my_recommend").navigation();
                break;
            case 84: // 合伙人计划
                ARouter.getInstance().build("/mine/partnership_plan").navigation();
                break;
            case 130:
            case 131: // 预约保养
                if (VehicleUtil.getInstance().isHasVehicle()) {
                    RouterUtils.navigation("/serve/scheduled_maintenance");
                } else {
                    RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                }
                break;
            case 132: // 维修保养预约详情
                if (!TextUtils.isEmpty(entityId)) {
                    ARouter.getInstance().build("/mine/maintenance_pre_detail")
                            .withString("appointcode", entityId).navigation();
                }
                break;
            case 133: // 充值
                RouterUtils.navigation("/serve/recharge");
                break;
            case 136: // 用车指南
                RouterUtils.navigation("/serve/path_car_use_guide_activity");
                break;
            case 137: // 紧急救援
                RouterUtils.navigation("/serve/emergency_rescue");
                break;
            case 138: // 快修快保
                RouterUtils.navigation("/serve/fast_serve");
                break;
            case 139:// 充电地图
                // The mini program opens only from the right-button listener, which looks up the
                // top activity again when it is clicked rather than reusing topAct.
                new ComTipDialog(ActivityStackManager.getInstance().getTopActivity())
                        .setTitleText("是否允许跳转到微信小程序")
                        .setContentText("示例应用申请跳转至微信小程序用于充电地图、ETC办理")
                        .setLeftBtnText("不同意")
                        .setRightBtnText("同意并跳转")
                        .setOnBtnClickListener(() -> {
                            WeChatManagerUtil.openRechargeMapSmallProgram(ActivityStackManager.getInstance().getTopActivity());
                        }).show();
                break;
        }
    }

    /**
     * 公共跳转方式
     * id 跳转编号
     * value 跳转值
     */
    public static int TEMP_CODE;
    /**
     * TEMP_CODE and TEMP_VALUE hold one pending jump that is waiting for MainActivity. A later
     * save overwrites an earlier one, so only the last pending jump is kept.
     */
    public static String TEMP_VALUE;

    /**
     * Called by the dispatcher before it opens the home page, so that the tab jump can be replayed
     * once MainActivity is on top.
     */
    public static void saveJumpParam(int code, String value) {
        TEMP_CODE = code;
        TEMP_VALUE = value;
    }

    /**
     * A code of zero, or any non-positive value, means nothing is pending, and the method returns
     * false. Otherwise it replays the saved jump, resets the code to 0 and the value to null, and
     * returns true. The reset happens after the replay, so anything the replay itself saves is
     * cleared as well.
     */
    public static boolean jumpSavePage() {
        if (TEMP_CODE > 0) {
            jumpForAllCode(TEMP_CODE, TEMP_VALUE);
            TEMP_CODE = 0;
            TEMP_VALUE = null;
            return true;
        }
        return false;
    }

    public static void bannerJump(BannerEntity banner) {
        // A null banner or type -1 is ignored. Unknown types reach the default branch and also do
        // nothing.
        if (null == banner || -1 == banner.getType()) {
            return;
        }
        int id = 0;
        switch (banner.getType()) {
            case 0:
                // Type 0 is a web link: an empty path or one without an http or https prefix does
                // nothing.
                if (TextUtils.isEmpty(banner.getJumpParameterPath())) {
                    break;
                }
                if (banner.getJumpParameterPath().startsWith("http://") || banner.getJumpParameterPath().startsWith("https://")) {
                    // 如果是问卷链接，需要拼接上渠道
                    String url = banner.getJumpParameterPath();
                    if (banner.getJumpParameterPath().contains("survey/survey?")) {
                        url = banner.getJumpParameterPath() + "&source=10&sourceType=ANDROID";
                    }
                    boolean overLay = webViewIsOverLay(url);
                    ARouter.getInstance().build("/common/web_view")
                            .withString("url", url)
                            .withBoolean("set_need_title", !overLay)
                            .withBoolean("url_show_toolbar", !overLay)
                            .withBoolean("set_action_bar_overlay", overLay)
                            .withBoolean("can_go_back_show_action_bar", overLay)
                            .navigation();
                }
                break;
            case 1:
                // Types 1, 3, 5, 51, 52, 10, 28, 9 and 11 are mapped to app codes and resolved
                // only through the enum path. If the enum declines, for example because the path
                // is empty, the dispatcher switch is not consulted.
                id = 40;
                jumpForAppCode(id, banner.getJumpParameterPath());
                break;
            case 3:
                id = 21;
                jumpForAppCode(id, banner.getJumpParameterPath());
                break;
            case 5:
                id = 70;
                jumpForAppCode(id, banner.getJumpParameterPath());
                break;
            case 51:
                id = 83;
                jumpForAppCode(id, banner.getJumpParameterPath());
                break;
            case 52:
                id = 10;
                jumpForAppCode(id, banner.getJumpParameterPath());
                break;
            case 10:
                id = 21;
                jumpForAppCode(id, banner.getJumpParameterPath());
                break;
            case 28:
                id = 230;
                jumpForAppCode(id, banner.getJumpParameterPath());
                break;
            case 9:
                id = 200;
                jumpForAppCode(id, banner.getJumpParameterPath());
                break;
            case 11:
                id = 60;
                jumpForAppCode(id, banner.getJumpParameterPath());
                break;
            case 12:
                // Type 12 goes through the dispatcher with code 1001 and an empty value, which
                // takes the MainActivity event-or-save path.
                jumpForAllCode(1001, "");
                break;
            case 29:
                id = 241; // 商品详情
                // Type 29 uses the full dispatcher, so code 241 reaches its live-goods detail case
                // if the enum path declines.
                jumpForAllCode(id, banner.getJumpParameterPath());
                break;
            case 30: // 预约试驾
                RouterUtils.navigation("/vehicle/reserve_driver");
                break;
            case 31: // 跳转小程序
                if (!TextUtils.isEmpty(banner.getJumpParameterPath())) {
                    // The path holds JSON for the mini-program config. The program opens only when
                    // parsing yields a bean with both a non-empty jump path and a non-empty id.
                    BannerAppletConfigBean appletConfigBean = GsonHelper.jsonToBean(banner.getJumpParameterPath(), BannerAppletConfigBean.class);
                    // 微信小程序跳转
                    if (null != appletConfigBean && !TextUtils.isEmpty(appletConfigBean.getJumpPath()) && !TextUtils.isEmpty(appletConfigBean.getId())) {
                        WXManager.getInstance().openSmallProgram(UtilServices.getContext(), appletConfigBean.getJumpPath(), appletConfigBean.getId(), WeChatManagerUtil.getSelfVersionType());
                    }
                }
                break;
            case 32: // 跳转商品Tab
                // The internal jump value is first read as a product tab description. A non-null
                // bean means switching MainActivity to a tab, and a null result falls back to a
                // generic jump using the internal type and value.
                ProductTabNavBean productTabNavBean = GsonHelper.jsonToBean(banner.getInternalJumpValue(), ProductTabNavBean.class);
                if (null != productTabNavBean) {
                    Activity topAct = ActivityStackManager.getInstance().getTopActivity();
                    if (topAct != null && TextUtils.equals("MainActivity", topAct.getClass().getSimpleName())) {
                        RxBus.getInstance().post(new JumpPageEvent(banner.getInternalJumpType(), banner.getInternalJumpValue()));
                    } else {
                        ARouter.getInstance().build("/main/home_page").navigation();
                    }
                    // The tab bean is posted in both branches, after either the MainActivity event
                    // or the home-page navigation.
                    RxBus.getInstance().post(productTabNavBean); // 显示Tab
                } else {
                    jumpForAllCode(banner.getInternalJumpType(), banner.getInternalJumpValue());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 是否使用全屏覆盖NavigateBar
     *
     * @param url 链接，判断该链接是否使用覆盖模式
     * @return 是否覆盖
     */
    private static boolean webViewIsOverLay(String url) {
        // Overlay mode is chosen by a plain prefix match against the partner-center URL constant.
        // Any other URL, including one that contains that prefix later in the string, uses the
        // normal title bar.
        return url.startsWith(ApiH5Const.API_H5_PARTNER_CENTER);
    }

    /**
     * Stores the short code in the public static field. Nothing in this class reads it or clears
     * it.
     */
    public static void saveAppLinksShortCode(String shortCode) {
        TEMP_SHORT_CODE = shortCode;
    }
}
