/*
 * Empty subclass; all WeChat callback handling comes from WXCallbackActivity.
 */
package cn.com.welsavo.aifengxing.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
