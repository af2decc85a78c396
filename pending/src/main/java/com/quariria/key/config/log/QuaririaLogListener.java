/*
 * Implements LogPrinter with every method body left empty, so any text routed through this
 * listener is discarded.
 */
package com.quariria.key.config.log;

import com.quariria.key.compat.stone.LogPrinter;

public class QuaririaLogListener implements LogPrinter {

    @Override
    public void d(String tag, String text) {

    }

    @Override
    public void e(String tag, String text) {

    }

    @Override
    public void i(String tag, String text) {

    }

    @Override
    public void v(String tag, String text) {

    }

    @Override
    public void w(String tag, String text) {

    }

    public void f(String tag, String text) {

    }
}
