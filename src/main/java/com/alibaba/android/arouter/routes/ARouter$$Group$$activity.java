/*
 * Fills the route table with the eight screens of the "activity" route group. Each call maps a
 * path to an ACTIVITY RouteMeta carrying the screen class, the same path, the group "activity", no
 * parameter-type map, priority -1 and extra Integer.MIN_VALUE. Nothing is read back from the map,
 * so loadInto only adds or replaces keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnoria.belnoria.find.activity.RelationActivityActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityCreateActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityDetailActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityGameActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityGameShareActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityMemberActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityPrintActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityTypeActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In RouteMeta.build the last two ints are priority and extra, and -2147483648 is
    // Integer.MIN_VALUE. Both values are the same for every route in this group.
    atlas.put("/activity/activity_create", RouteMeta.build(RouteType.ACTIVITY, ActivityCreateActivity.class, "/activity/activity_create", "activity", null, -1, -2147483648));
    atlas.put("/activity/activity_detail", RouteMeta.build(RouteType.ACTIVITY, ActivityDetailActivity.class, "/activity/activity_detail", "activity", null, -1, -2147483648));
    atlas.put("/activity/activity_game", RouteMeta.build(RouteType.ACTIVITY, ActivityGameActivity.class, "/activity/activity_game", "activity", null, -1, -2147483648));
    atlas.put("/activity/activity_game_share", RouteMeta.build(RouteType.ACTIVITY, ActivityGameShareActivity.class, "/activity/activity_game_share", "activity", null, -1, -2147483648));
    atlas.put("/activity/activity_member", RouteMeta.build(RouteType.ACTIVITY, ActivityMemberActivity.class, "/activity/activity_member", "activity", null, -1, -2147483648));
    atlas.put("/activity/activity_print", RouteMeta.build(RouteType.ACTIVITY, ActivityPrintActivity.class, "/activity/activity_print", "activity", null, -1, -2147483648));
    // This is the only entry here whose screen class sits outside the activity.activity
    // subpackage. Moving or renaming that class means updating its import and this entry together.
    atlas.put("/activity/activity_relation", RouteMeta.build(RouteType.ACTIVITY, RelationActivityActivity.class, "/activity/activity_relation", "activity", null, -1, -2147483648));
    // The puts run in path order, which lookups do not depend on because every entry is keyed by
    // its path.
    atlas.put("/activity/activity_type", RouteMeta.build(RouteType.ACTIVITY, ActivityTypeActivity.class, "/activity/activity_type", "activity", null, -1, -2147483648));
  }
}
