package com.brimenia.aifx.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;

/**
 * Opened by app links: keeps the link for the main page, which resolves it, then closes.
 */
public class JumpPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyticalData(getIntent().getData());
        goToMainPage();
        finish();
    }

    /**
     * With the main page alive it is brought back; otherwise the app starts from the splash.
     */
    private boolean goToMainPage() {
        boolean hasMain = ActivityStackManager.getInstance().isHasActivity("MainActivity");
        ARouter.getInstance().build(hasMain ? "/main/home_page" : "/main/splash_activity").navigation(this);
        return hasMain;
    }

    private void analyticalData(Uri intentData) {
        if (intentData != null) {
            JumpUtils.saveAppLinksShortCode(intentData.toString());
        }
    }

}
