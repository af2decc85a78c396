/*
 * Holds the date-formatting locale and a helper for the gap between two millisecond timestamps.
 */
package com.tencent.cdp.util;

import com.tencent.cdp.LogUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TimeUtils {
  public static Locale defaultLocale = Locale.CHINA;

  private static final Map<String, SimpleDateFormat> formatHash = new HashMap<String, SimpleDateFormat>();

  /**
   * 返回两个时间点的间隔，超出一天或为负时返回0
   */
  public static long getTimeGapWithinDay(long start,long end){
    try {
      long gap =  end-start;
      // One day is 86,400,000 ms; e.g. start 1000, end 5000 gives 4000, while end before start or
      // a gap above a day gives 0.
      if (gap>=0 && gap<=1000*60L*60L*24L) return gap;
      return 0;
    }catch (Exception e){
      LogUtil.logException(e);
      return 0;
    }
  }
}
