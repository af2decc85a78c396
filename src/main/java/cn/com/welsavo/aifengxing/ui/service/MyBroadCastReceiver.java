/*
 * Shows a short toast saying music playback has ended for every broadcast it receives, without
 * reading the intent.
 */
package cn.com.welsavo.aifengxing.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class MyBroadCastReceiver extends BroadcastReceiver {

    
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context,"音乐播放结束",Toast.LENGTH_SHORT).show();        
    }    
}
