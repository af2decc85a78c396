/*
 * Callback letting the collection screen set up its own toolbar.
 */
package com.belnoria.belnoria.mall.view;

import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public interface ICollectionView {

    void initTitle(IovToolbar toolbar);
}
