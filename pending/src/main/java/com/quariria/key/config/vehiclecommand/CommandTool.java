/*
 * Static lookups that map an encode to one field of the matching CommandBean in the
 * QuaririaCommandPool singleton. Each call scans the pool's current list again. When no bean
 * matches, the timeout lookup returns -1 and the value and event id lookups return an empty
 * string. A matched bean's field is returned as stored, so it can still be null.
 */
package com.quariria.key.config.vehiclecommand;

import com.quariria.key.config.vehiclecommand.bean.CommandBean;

public class CommandTool {

    /**
     * 通过Encode获取超时时间
     *
     * @param encode 透出的Encode
     * @return int
     */
    public static int getTimeout(int encode) {

        CommandBean stream = QuaririaCommandPool.getInstance().getCommandByEncode(encode);
        if (stream != null) {
            return stream.getTimeout();
        }

        // -1 marks an encode that is not in the pool, which callers can tell apart from any stored
        // timeout.
        return -1;
    }

    /**
     * 通过Encode获取命令值
     *
     * @param encode 透出的Encode
     * @return value
     */
    public static String getValue(int encode) {

        CommandBean commandBean = QuaririaCommandPool.getInstance().getCommandByEncode(encode);
        if (commandBean != null) {
            return commandBean.getValue();
        } else {
            return "";
        }
    }

    /**
     * 通过Encode获取Event
     *
     * @param encode 透出的Encode
     * @return Event
     */
    public static String getEventId(int encode) {

        CommandBean stream = QuaririaCommandPool.getInstance().getCommandByEncode(encode);

        if (stream != null) {
            return stream.getEventId();
        } else {
            return "";
        }
    }

}
