/*
 * Injects dependencies into a TencentLocationHelper. inject first looks up the serialization
 * service from ARouter, then resolves the post-location service by route path and assigns it to
 * the target's field.
 */
package com.belnoria.belnoria.map.helper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.bridging.PostLocationService;

public class TencentLocationHelper$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TencentLocationHelper, or this cast throws ClassCastException.
    TencentLocationHelper substitute = (TencentLocationHelper)target;
    // The path must match the one registered for the implementation.
    substitute.mPostLocationService = (PostLocationService) ARouter.getInstance().build("/serve/path_post_location_service_impl").navigation();
  }
}
