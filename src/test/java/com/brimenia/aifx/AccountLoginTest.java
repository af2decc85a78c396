package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoria.belnoria.account.activity.PhoneLoginActivity;
import com.belnoria.belnoria.account.widget.ProtocolDialog;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.brimenia.aifx.utils.InitUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.brimenia.aifx.activity.MainActivity;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStub;

/**
 * SMS login as a user meets it: a screen that needs login opens the login page by its route, the
 * user asks for a code, types it and lands on the main screen logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AccountLoginTest extends AppTestBase {
    private static final String PHONE = "13800138000";
    private static BackendStub backend;
    /** The app sends the phone encrypted. */

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void loggedOut() {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        onMain(() -> LoginManager.getInstance().setLoggedIn(false));
    }

    static Activity openLogin() throws InterruptedException {
        boolean[] wasLoggedIn = new boolean[1];
        onMain(() -> wasLoggedIn[0] = LoginManager.getInstance().checkAndStartLogin());
        assertFalse(wasLoggedIn[0]);
        return start(awaitStarted(PhoneLoginActivity.class));
    }

    static void type(Activity a, int id, String text) {
        onMain(() -> ((EditText) a.findViewById(id)).setText(text));
    }

    /** Text of the latest toast (ToastUtils shows it in its own view). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        TextView text = view == null ? null : view.findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Whether a toast with this text was shown in this test (a later toast may already cover it). */
    static boolean toastShown(String text) {
        boolean[] shown = new boolean[1];
        onMain(() -> {
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                View view = toast.getView();
                TextView message = view == null ? null : view.findViewById(android.R.id.message);
                shown[0] |= message != null && text.contentEquals(message.getText());
            }
            shown[0] |= ShadowToast.showedToast(text);
        });
        return shown[0];
    }

    static void click(Activity a, int id) {
        onMain(() -> a.findViewById(id).performClick());
    }

    /** Logs the phone's user in through the login screen, as a user would; returns that screen. */
    static Activity logIn(BackendStub backend, String phone) throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        // The consent stored here stands for one given at an earlier start. Robolectric made this start's
        // Application at the test's first preference access, before the consent was stored, so the start
        // skipped what it runs with a stored consent (InitUtils.initPush: the IM message listener and the
        // Application the IM login takes); done here once per process, as the start does.
        if (V2TIMManager.getMessageManager().getAdvancedMsgListeners().isEmpty()) {
            onMain(() -> InitUtils.initPush(RuntimeEnvironment.getApplication()));
        }
        onMain(() -> LoginManager.getInstance().setLoggedIn(false));
        Activity login = openLogin();
        type(login, R.id.cet_phone, phone);
        onMain(() -> ((CheckBox) login.findViewById(R.id.fscb_protocol)).setChecked(true));
        click(login, R.id.tv_code);
        await(() -> "验证码发送成功!".equals(toastText()));
        type(login, R.id.et_code, backend.state().codeFor(phone));
        click(login, R.id.btn_login);
        awaitStarted(MainActivity.class);
        return login;
    }

    @Test
    public void smsCodeLoginOpensMainScreenLoggedIn() throws Exception {
        Activity login = logIn(backend, PHONE);
        assertTrue(LoginManager.getInstance().isLogin());
        // the IM login follows with the user's IM signature
        await(() -> AccountInfoUtils.getAccountUid() != null && AccountInfoUtils.getAccountUid().equals(V2TIMManager.getInstance().getLoginUser()));
        assertTrue(backend.state().count("/customer/app-vip-user/exterior/user/personalInformation") > 0);
        await(login::isFinishing);
    }

    @Test
    public void withoutAgreementNoCodeIsSentAndAWrongCodeDoesNotLogIn() throws Exception {
        Activity login = openLogin();
        int sent = backend.state().count("/customer/app-vip-user/exterior/open/sendCode");
        type(login, R.id.cet_phone, PHONE);
        click(login, R.id.tv_code);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProtocolDialog);
        assertEquals(sent, backend.state().count("/customer/app-vip-user/exterior/open/sendCode"));

        onMain(() -> ((CheckBox) login.findViewById(R.id.fscb_protocol)).setChecked(true));
        click(login, R.id.tv_code);
        await(() -> "验证码发送成功!".equals(toastText()));
        type(login, R.id.et_code, "000000".equals(backend.state().codeFor(PHONE)) ? "111111" : "000000");
        click(login, R.id.btn_login);
        await(() -> "验证码错误或已失效".equals(toastText()));
        assertFalse(LoginManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aLoginTheServerHasEndedIsClearedWithANoticeAndTheLoginPageOpens() throws Exception {
        logIn(backend, PHONE);
        backend.state().endSessions(backend.state().userByPhone(PHONE).get("id").getAsString());
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // 我的页向后台取用户信息：会话已失效（11008），App 清掉登录、提示用户并打开登录页
        onMain(() -> home.findViewById(R.id.rb_main_mine).performClick());
        awaitStarted(PhoneLoginActivity.class);
        assertFalse(LoginManager.getInstance().isLogin());
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d instanceof ComTipDialog
                && "登录状态已失效，请重新登录".contentEquals(((TextView) d.findViewById(R.id.tv_content_dialog_common)).getText())));
    }
}
