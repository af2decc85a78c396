/*
 * Reads and writes a few extras on an Intent, and each method tolerates a null intent instead of
 * throwing.
 */
package com.tencent.cloud.iov.common.util;

import android.content.Intent;

import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * Intent 参数工具
 */
public final class IntentUtils {

  private IntentUtils() {

  }


  /**
   * 添加界面返回提示文字
   */
  public static void addBackTitle(Intent intent, int resKey) {
    // Resolves the string resource first, then stores it under the same back_title key that
    // getBackTitle reads.
    addBackTitle(intent, ResourcesUtils.getString(resKey));
  }

  /**
   * 添加界面返回提示文字
   */
  public static void addBackTitle(Intent intent, String title) {
    if (intent != null) {
      intent.putExtra("back_title", title);
    }
  }

  /**
   * 获取界面返回提示文字
   */
  public static String getBackTitle(Intent intent) {
    return intent != null ? intent.getStringExtra("back_title") : null;
  }


  /**
   * 跳转来源
   */
  public static int getIntentFrom(Intent intent, int defaultValue) {
    // Returns defaultValue when the intent is null or has no "from" extra.
    if (intent != null && intent.hasExtra("from")) {
      return intent.getIntExtra("from", defaultValue);
    }

    return defaultValue;
  }

  /**
   * Returns an empty string rather than null when the intent is null or lacks the key, so callers
   * can skip a null check in those cases.
   */
  public static String getIntentExtra(Intent intent, String key) {
    if (intent != null && intent.hasExtra(key)) {
      return intent.getStringExtra(key);
    }

    return "";
  }


}
