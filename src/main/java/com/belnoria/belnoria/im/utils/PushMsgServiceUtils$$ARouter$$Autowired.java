/*
 * Performs ARouter field injection for PushMsgServiceUtils. When inject is called with that
 * instance, it looks up the navigation service and the push analytics service by their route paths
 * and assigns them to its package-private fields.
 */
package com.belnoria.belnoria.im.utils;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.im.bridging.NavigationService;
import com.belnoria.belnoria.im.bridging.PushAnalyticsService;

public class PushMsgServiceUtils$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PushMsgServiceUtils; any other type fails this cast.
    PushMsgServiceUtils substitute = (PushMsgServiceUtils)target;
    substitute.mNavigationService = (NavigationService) ARouter.getInstance().build("/map/map_navigation_show_impl").navigation();
    substitute.mPushAnalyticsService = (PushAnalyticsService) ARouter.getInstance().build("/common/com_path_push_analytics_service_impl").navigation();
  }
}
