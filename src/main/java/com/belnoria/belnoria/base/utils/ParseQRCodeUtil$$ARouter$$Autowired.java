/*
 * Generated ARouter injector for ParseQRCodeUtil. inject casts the target, which must be a
 * ParseQRCodeUtil or the cast throws, and assigns the service found at the vehicle car-scan route
 * to its field.
 */
package com.belnoria.belnoria.base.utils;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.bridging.CarScanQrcodeService;

public class ParseQRCodeUtil$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParseQRCodeUtil substitute = (ParseQRCodeUtil)target;
    // The route path has to match the path registered by the car-scan implementation, or the
    // assigned service will not be the one expected.
    substitute.mCarScanQrcodeService = (CarScanQrcodeService) ARouter.getInstance().build("/vehicle/path_car_scan_impl").navigation();

  }
}
