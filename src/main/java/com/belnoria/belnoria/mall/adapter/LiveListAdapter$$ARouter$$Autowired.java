/*
 * Fills a LiveListAdapter's route-based dependency. It looks up the SerializationService, then
 * resolves the "/vehicle/select_car_dialog" path and stores the result in the adapter's
 * mSelectCarService field. The adapter calls ARouter inject on itself in its constructor, which
 * runs this.
 */
package com.belnoria.belnoria.mall.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.bridging.SelectCarService;

public class LiveListAdapter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveListAdapter substitute = (LiveListAdapter)target;
    // The cast fails if the path resolves to another type. A null result is stored as is, and
    // setGoodsItemClick checks for it.
    substitute.mSelectCarService = (SelectCarService) ARouter.getInstance().build("/vehicle/select_car_dialog").navigation();
  }
}
