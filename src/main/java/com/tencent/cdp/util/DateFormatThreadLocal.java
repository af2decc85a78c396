/*
 * Gives each thread its own SimpleDateFormat for one pattern in TimeUtils.defaultLocale, created
 * on that thread's first get; a pattern the constructor rejects yields null.
 */
package com.tencent.cdp.util;

import java.text.SimpleDateFormat;

public final class DateFormatThreadLocal extends ThreadLocal {

    private final String pattern;

    public DateFormatThreadLocal(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public Object initialValue() {
        SimpleDateFormat df = null;
        try{
            df = new SimpleDateFormat(pattern, TimeUtils.defaultLocale);
        }catch (Exception e){}
        return df;
    }
}
