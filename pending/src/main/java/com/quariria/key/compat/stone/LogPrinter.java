/*
 * Logging sink with one method per level, each taking tag and message.
 */
package com.quariria.key.compat.stone;

public interface LogPrinter {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);
}
