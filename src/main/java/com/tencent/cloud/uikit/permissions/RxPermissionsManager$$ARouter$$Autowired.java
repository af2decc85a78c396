/*
 * Fills the mCacheUtilService field of an RxPermissionsManager through ARouter. inject casts the
 * object it is given and assigns the service found at the route
 * /common/com_path_cache_utils_service_impl.
 */
package com.tencent.cloud.uikit.permissions;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.cloud.uikit.bridging.CacheUtilService;

public class RxPermissionsManager$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException when target is not an RxPermissionsManager.
        RxPermissionsManager substitute = (RxPermissionsManager)target;
    substitute.mCacheUtilService = (CacheUtilService)ARouter.getInstance().build("/common/com_path_cache_utils_service_impl").navigation();
  }
}
