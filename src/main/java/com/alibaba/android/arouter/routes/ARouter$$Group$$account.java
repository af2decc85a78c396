/*
 * Registers the seven screens of the "account" route group by writing one ACTIVITY entry per path
 * into the route table passed to loadInto. Each entry keys a RouteMeta by the same path string it
 * carries. All seven entries share the group name "account", a null parameter-type map and the
 * same two trailing ints, so a lookup succeeds only on an exact path match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnoria.belnoria.account.activity.BindPhoneActivity;
import com.belnoria.belnoria.account.activity.CloseAccountActivity;
import com.belnoria.belnoria.account.activity.PasswordLoginActivity;
import com.belnoria.belnoria.account.activity.PasswordSetActivity;
import com.belnoria.belnoria.account.activity.PhoneChangeActivity;
import com.belnoria.belnoria.account.activity.PhoneLoginActivity;
import com.belnoria.belnoria.account.activity.SecurityVerificationActivity;

import java.util.Map;

/**
 * Every path here starts with /account/ and every entry passes "account" as its group, which keeps
 * the path prefix and the group name in step.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry with the same key, so two routes sharing a path would
    // leave only the later one. The seven paths here are distinct.
    atlas.put("/account/account_close", RouteMeta.build(RouteType.ACTIVITY, CloseAccountActivity.class, "/account/account_close", "account", null, -1, -2147483648));
    atlas.put("/account/account_login_activity", RouteMeta.build(RouteType.ACTIVITY, PasswordLoginActivity.class, "/account/account_login_activity", "account", null, -1, -2147483648));
    atlas.put("/account/account_password_set", RouteMeta.build(RouteType.ACTIVITY, PasswordSetActivity.class, "/account/account_password_set", "account", null, -1, -2147483648));
    atlas.put("/account/account_phone_login", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/account/account_phone_login", "account", null, -1, -2147483648));
    // The path and the class name differ here, since bind_sms_verify opens
    // SecurityVerificationActivity, so callers must use the path exactly as written.
    atlas.put("/account/bind_sms_verify", RouteMeta.build(RouteType.ACTIVITY, SecurityVerificationActivity.class, "/account/bind_sms_verify", "account", null, -1, -2147483648));
    atlas.put("/account/phone_bind", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/account/phone_bind", "account", null, -1, -2147483648));
    atlas.put("/account/phone_bind_change", RouteMeta.build(RouteType.ACTIVITY, PhoneChangeActivity.class, "/account/phone_bind_change", "account", null, -1, -2147483648));
  }
}
