// Stand-in for the closed Umeng share SDK (not served by any registry): the WeChat entry screen its weixin module gives the app's wxapi/WXEntryActivity. WeChat's reply would go to the SDK's pending sign-in or share; the stand-in starts none (it reports a cancel at once), so the screen has nothing to hand on and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
