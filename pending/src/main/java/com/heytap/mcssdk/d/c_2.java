/*
 * Turns an incoming Intent into a list of push messages. The "type" extra is passed through b_2.d
 * and parsed as an int, and 4096 is kept when any step throws. Every parser registered in
 * PushService then receives the same context, type and intent, and each non-null BaseMode it
 * returns is collected. Subclasses supply the two-argument a(Intent, int).
 */
package com.heytap.mcssdk.d;

import android.content.Context;
import android.content.Intent;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.utils.b_2;
import com.heytap.msp.push.mode.BaseMode;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 消息解析类.
 * <p>
 */
public abstract class c_2 implements d_2 {

    /**
     * 解析消息
     * @param context 应用上下文对象
     * @param intent 发送过来的消息
     * @return null if intent is null, or return message list.
     */
    public static List<BaseMode> a(Context context, Intent intent) {
        if (intent == null) {
            return null;
        }
        // This default survives when the extra is missing or not numeric, because parseInt throws
        // and the catch only logs.
        int type = 4096;
        try {
            type = Integer.parseInt(b_2.d(intent.getStringExtra("type")));
        } catch (Exception e) {
            com.heytap.mcssdk.utils.d_2.e("MessageParser--getMessageByIntent--Exception:" + e.getMessage());
        }
        com.heytap.mcssdk.utils.d_2.b("MessageParser--getMessageByIntent--type:" + type);
        List<BaseMode> list = new ArrayList<BaseMode>();
        // Null parsers and null results are skipped, so the list is empty rather than null when no
        // parser accepts the type.
        for (d_2 parser : PushService.getInstance().getParsers()) {
            if (parser == null)
                continue;
            BaseMode mode = parser.a(context, type, intent);
            if (mode == null)
                continue;
            list.add(mode);
        }
        return list;
    }

    protected abstract BaseMode a(Intent intent, int type);
}
