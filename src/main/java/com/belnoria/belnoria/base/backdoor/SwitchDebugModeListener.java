/*
 * A long-press handler that lets the user switch the app between its debug and normal modes. It
 * reads the current mode from DebugBackdoor and shows a confirmation dialog. Confirming flips the
 * mode and kills the process so the app must be relaunched; cancelling only closes the dialog.
 */
package com.belnoria.belnoria.base.backdoor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.View;

public class SwitchDebugModeListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View view) {
        // The title names the mode the app will switch to, the opposite of the current one.
        String title = "切换版本（" + (DebugBackdoor.isDebugMode() ? "发布版本" : "测试版本") + "）";

        new AlertDialog.Builder(view.getContext())
                .setTitle(title).setMessage("切换版本需要重启应用，点击确定将退出应用，请重新启动")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The mode is flipped before the process is killed, because nothing after
                        // killProcess runs.
                        DebugBackdoor.setDebugMode(!DebugBackdoor.isDebugMode());
                        Process.killProcess(Process.myPid());
                    }
                })
                .show();
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
