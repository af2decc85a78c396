/*
 * Wraps the Tencent CDP analytics SDK. Static methods configure the SDK and attach device and
 * account identity, and each instance builds and sends one event. A caller gets a builder from
 * build(...) with an event name or a QDEventType, fills its parameter map through the add and set
 * methods, then calls postTrack. postTrack merges the shared defaults from
 * QDAnalyticsDefaultParams into that map, turns it into a JSONObject and passes it to the SDK.
 * When the map ends up empty, it sends the bare event name instead.
 */
package com.belnoria.belnoria.base.utils;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.kernel.util.DeviceUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.tencent.cdp.CdpConfigOptions;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.encrypt.EncryptType;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 数据埋点工具类
 */
public class QDAnalyticsUtils {

    private String eventName;
    private Map<String, Object> params = null;

    /**
     * Maps each standard event kind to its id from QDEventConstant, and getValue returns that id
     * as the builder's event name.
     */
    public enum QDEventType {
        EVENT_PAGE_VIEW(QDEventConstant.QD_APP_PAGE_VIEW),//页面打开
        EVENT_PAGE_CLOSE(QDEventConstant.QD_APP_PAGE_CLOSE),//页面关闭
        EVENT_EXPOSURE(QDEventConstant.QD_EXPOSURE),//曝光
        EVENT_CLICK(QDEventConstant.QD_CLICK),//点击
        EVENT_SEARCH(QDEventConstant.QD_SEARCH),//搜索
        EVENT_SEARCH_RESULT(QDEventConstant.QD_VIEW_SEARCH_RESULTS),//搜索结果展示
        EVENT_FAVORITES(QDEventConstant.QD_FAVORITES),//收藏
        EVENT_LEAVE_COMMENTS(QDEventConstant.QD_LEAVE_COMMENTS),//评论
        EVENT_QD_PRAISE(QDEventConstant.QD_PRAISE)//点赞
        ;

        private String eventId;

        QDEventType(String eventId) {
            this.eventId = eventId;
        }

        public String getValue() {
            return eventId;
        }
    }

    public QDAnalyticsUtils(String eventName) {
        this.eventName = eventName;
        params = new HashMap<>();
        params.clear();
    }

    public QDAnalyticsUtils(QDEventType eventName) {
        this(eventName.getValue());
    }

    /**
     * 数据埋点初始化
     *
     * @param application
     * @param appId
     * @param env
     */
    public static void initQdAnalyticsConfig(Application application, String appId, String env) {
        // Automatic app start, app end, page view and page close collection is turned off, so the
        // SDK does not gather these events by itself. The session interval is set to 30 * 1000 =
        // 30000.
        CdpConfigOptions options = new CdpConfigOptions();
        //close auto collect event
        options.disableAutoTrackEventType(AutoTrackEventType.APP_START)
                .disableAutoTrackEventType(AutoTrackEventType.APP_END)
                .disableAutoTrackEventType(AutoTrackEventType.APP_PAGE_VIEW)
                .disableAutoTrackEventType(AutoTrackEventType.APP_PAGE_CLOSE);

        //上报数据加密
        options.setHttpEncryptType(EncryptType.TYPE_BASE64_AES);
        //设置会话超时时间
        options.setSessionIntervalTime(30 * 1000);
        //关闭日志
        options.enableLog(false);
        //后台服务器地址
        options.setServerUrl(env);

        // The env argument has already been applied above as the reporting server URL, not as an
        // environment name.
        QDAnalyticsSDK.getInstance().init(application, appId, options);
    }


    /**
     * UID 通用唯一标识符(Universally Unique Identifier)
     *
     * @param androidId
     * @description 设置设备 ID
     */
    public static void initDeviceId(String androidId) {
        QDAnalyticsSDK.getInstance().setDeviceId(androidId);
    }

    /**
     * @param accountInfo 账户信息
     * @descripton 设置账户信息
     */
    public static void setAccountInfo(AccountInfo accountInfo) {
        // The device id is refreshed from DeviceUtils on every call. When accountInfo is null,
        // nothing else is sent.
        initDeviceId(DeviceUtils.getInstance().getDeviceUid());
        if (accountInfo != null) {
            JSONObject jsonObject = new JSONObject();
            // A JSONException stops filling the object, and the partly filled object is still
            // passed to setAccount.
            try {
                jsonObject.put("mobile", accountInfo.getPhone());
                jsonObject.put("bussid", accountInfo.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            QDAnalyticsSDK.getInstance().setAccount(jsonObject);
        }
    }

    public static QDAnalyticsUtils build(QDEventType eventType) {
        return new QDAnalyticsUtils(eventType);
    }

    public static QDAnalyticsUtils build(String eventName) {
        return new QDAnalyticsUtils(eventName);
    }


    /**
     * 添加事件名称
     *
     * @param eventType
     * @return
     */
    public QDAnalyticsUtils addQDEventName(QDEventType eventType) {
        // Replaces the event name the builder was created with. Parameters already added are kept.
        this.eventName = eventType.getValue();
        return this;
    }

    /**
     * 添加上报时候的sessionid  字段名称为section_id
     *
     * @param sessionId
     * @return
     */
    public QDAnalyticsUtils addSessionId(String sessionId) {
        params.put("section_id", sessionId);
        return this;
    }


    /**
     * 添加使用的数据实体类
     *
     * @param paramsBean
     * @return
     */
    public QDAnalyticsUtils addQDEventParams(QDEventParamsBean paramsBean) {
        convertQDEventBean(paramsBean);
        return this;
    }

    /**
     * 数据bean 转 map  过滤
     *
     * @param paramsBean
     */
    private void convertQDEventBean(QDEventParamsBean paramsBean) {
        try {
            // Each field declared on QDEventParamsBean, static ones included, is read reflectively
            // and copied under its own name when its value is non-null. Unset bean fields are
            // therefore left out of the event. Any exception, such as reading an instance field
            // from a null bean, stops the loop and is only printed; fields copied before it stay
            // in the map.
            Field[] fields = QDEventParamsBean.class.getDeclaredFields();
            for (Field field : fields) {
                Class<QDEventParamsBean> clazz = QDEventParamsBean.class;
                String fieldName = field.getName();

                Field goalField = clazz.getDeclaredField(fieldName);
                goalField.setAccessible(true);
                Object fieldValue = goalField.get(paramsBean);

                if (fieldValue != null) {
                    params.put(fieldName, fieldValue);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加上报数据map
     *
     * @param params
     * @return
     */
    public QDAnalyticsUtils addEventParams(Map<String, Object> params) {
        // A null map is ignored, and keys already present with the same names are overwritten.
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        if (params != null)
            this.params.putAll(params);
        return this;
    }

    /**
     * 添加上报的数据
     *
     * @param key
     * @param value
     * @return
     */
    public QDAnalyticsUtils addEventParams(String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        // The pair is dropped silently when the key is empty or the value is null.
        if (!TextUtils.isEmpty(key) && value != null) {
            this.params.put(key, value);
        }
        return this;
    }


    /**
     * 将HashMap数据存入params
     *
     * @param params
     * @return
     */
    public QDAnalyticsUtils setEventParams(Map<String, Object> params) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        // Unlike addEventParams, this discards everything added before, including the session id
        // and bean fields. params must not be null, because putAll is called on it directly.
        this.params.clear();
        this.params.putAll(params);
        return this;
    }

    /**
     * Returns null for a null or empty map and also when any put fails. postTrack treats both
     * cases alike and sends the event without properties.
     */
    private JSONObject mapToJsonObject(Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> item : params.entrySet()) {
                jsonObject.put(item.getKey(), item.getValue());
            }
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("初始化sdk失败");
            return null;
        }
    }


    /**
     * 发送埋点数据
     */
    public void postTrack() {
        // When no event name is set, nothing is sent and only an error is logged.
        if (TextUtils.isEmpty(eventName)) {
            LogUtils.e("埋点 事件名称 不能为空");
            return;
        }
        try {
            // Defaults are merged after the caller's values, so a default key overwrites a caller
            // parameter with the same name.
            params.putAll(QDAnalyticsDefaultParams.getInstance().getParams());
            JSONObject jsonObject = mapToJsonObject(params);
            if (jsonObject != null) {
                QDAnalyticsSDK.getInstance().track(eventName, jsonObject);
                LogUtils.i(eventName + ",   param=" + jsonObject.toString());
            } else {
                QDAnalyticsSDK.getInstance().track(eventName);
            }
            // Clearing after a send empties the builder for reuse. If an exception is thrown
            // first, the map keeps its contents.
            params.clear();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
