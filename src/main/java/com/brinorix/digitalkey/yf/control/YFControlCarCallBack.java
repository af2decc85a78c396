package com.brinorix.digitalkey.yf.control;

import com.brinorix.digitalkey.yf.bean.ControlTipBean;

/**
 * For onFail and onExecuting, errorCode is 60000 + result * 100 + reason, or 10086 when sending
 * fails.
 */
public interface YFControlCarCallBack  {
    /**
     *
     * @param command 数据接收指令用于区分当前指令产生的回调（多指令可以复用一个回调）
     * @param errorCode 错误码
     */
    void onFail(int command, int errorCode);

    /**
     *
     * @param command 数据接收指令用于区分当前指令产生的回调（多指令可以复用一个回调）
     * @param controlTipBean 车辆反馈的故障提示信息，当controlTipBean为null时，车辆没有故障，当不为null时代表车辆的提示提醒，false不提示，true提示如下：
     * iTipTailgate 尾门提示
     * iTipWindow 车窗提示
     * iTipFrontHatchCover 前后备箱提示
     * iTipSunroof 天窗提示
     */
    void onSuccess(int command, ControlTipBean controlTipBean);

    /**
     *
     * @param command 数据接收指令用于区分当前指令产生的回调（多指令可以复用一个回调）
     * @param errorCode 错误码
     */
    void onExecuting(int command, int errorCode);

}
