/*
 * Empty subclass; all its WeChat callback behaviour is inherited from WXCallbackActivity.
 */
package com.brimenia.aifx.debug.wxapi;

import com.dravovio.thirdpartutils.wx.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
