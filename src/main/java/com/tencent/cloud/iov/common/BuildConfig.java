package com.tencent.cloud.iov.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.cloud.iov.common";
  public static final String BUILD_TYPE = "release";
  public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
  public static final String CALTABEX_OEM_ID = "YOUR_OEM_ID";
  public static final String SINA_SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";
  public static final String MINI_FX_APP_ID = "YOUR_MINI_PROGRAM_APP_ID";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String DOU_YIN_CLIENT_kEY = "YOUR_DOUYIN_CLIENT_KEY";
  public static final String SINA_REDIRECT_URL = "https://auth.example/customer/app-activity/exterior/activity/weibo/generateAuthCallback";
}
