/*
 * Turns a long press into an environment picker while debug mode is on. It lists each
 * AuthorityEnum with a non-empty host in a centred popup and marks the current one in blue.
 * Choosing a different one closes the popup and asks for confirmation. Confirming stores the
 * choice, wipes the saved account, login flag, cookies and open activities, then ends the process,
 * so the next launch resolves the new choice as the default.
 */
package com.belnoria.belnoria.base.backdoor.authority;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.kernel.util.CookieUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

/**
 * 后门切换器
 */
public class AuthoritySelectorListener implements View.OnLongClickListener {

    /**
     * Replaced on each long press; the click handlers read this field, so they dismiss the most
     * recently shown popup.
     */
    private PopupWindow mPopupWindow;

    @Override
    public boolean onLongClick(View v) {
        if (!DebugBackdoor.isDebugMode() && !DebugBackdoor.supportSwitchAuthority()) {
            // Returning false leaves the long press unconsumed.
            return false;
        }
        final Context context = v.getContext();
        RadioGroup rg = new RadioGroup(context);
        rg.setOrientation(LinearLayout.VERTICAL);
        rg.setGravity(Gravity.CENTER);
        rg.setBackgroundColor(Color.parseColor("#FAFAFA"));
        // Captured once per long press, both to colour the rows and to ignore taps on the current
        // environment.
        final AuthorityEnum lastAuthority = DebugBackdoor.getAuthorityOrDefault();


        for (final AuthorityEnum newAuthority : AuthorityEnum.values()) {
            // Rows with no host are skipped; every constant shown has a host, so all three appear.
            if (newAuthority.host == null || newAuthority.host.isEmpty()) {
                continue;
            }
            RadioButton rb = new RadioButton(context);
            rb.setText(newAuthority.name);
            rb.setButtonDrawable(null);
            rb.setTextColor(isSameAuthority(lastAuthority, newAuthority) ? Color.BLUE : Color.BLACK);
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current environment does nothing and leaves the popup open.
                    if (isSameAuthority(lastAuthority, newAuthority)) { // 相同环境，直接返回
                        return;
                    }

                    mPopupWindow.dismiss();

                    new AlertDialog.Builder(v.getContext())
                            .setTitle("切换环境（" + newAuthority.name + "）")
                            .setMessage("切换环境需要重启应用，点击确定将退出应用，请重新启动")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The choice is stored before the session is cleared and the
                                    // process exits, since nothing after System.exit runs.
                                    DebugBackdoor.setAuthority(newAuthority);
                                    AccountInfoUtils.saveAccountInfo(null);
                                    TXSharedPreferencesUtils.setBoolean("login_status", false);
                                    CookieUtils.clear();
                                    ActivityStackManager.getInstance().clearStack();

                                    System.exit(0);

                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(v.getContext(), "取消切换", Toast.LENGTH_SHORT).show();
                                }
                            }).show();

                }
            });
            rg.addView(rb);
        }


        // Uses a fixed 600 by 600 pixel size and is centred on the view's root.
        mPopupWindow = new PopupWindow(rg, 600, 600);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        View decorView = v.getRootView();
        mPopupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
        return true;
    }

    private boolean isSameAuthority(AuthorityEnum last, AuthorityEnum newOpt) {
        return last == newOpt;
    }
}
