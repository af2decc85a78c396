/*
 * ARouter provider contract asking the implementation to show a car selection dialog.
 */
package com.belnoria.belnoria.base.bridging;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SelectCarService extends IProvider {

    void showSelectCarDialog();
}
