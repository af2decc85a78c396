package com.brimenia.aifx.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.bean.msg.JumpToUrlBean;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;

/**
 * Opened by app links and push taps: keeps the link (or the push's target) for the main page, which resolves it, then closes.
 */
public class JumpPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyticalData(getIntent().getData());
        // 推送点击：目标交给主页，回到主页后跳转
        JumpToUrlBean entity = (JumpToUrlBean) getIntent().getSerializableExtra("details_key");
        if (entity != null && !TextUtils.isEmpty(entity.getIntentType())) {
            try {
                JumpUtils.saveJumpParam(Integer.parseInt(entity.getIntentType()), entity.getEntityId());
            } catch (NumberFormatException e) {
                LogUtils.e(e.toString());
            }
        }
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
