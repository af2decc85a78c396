/*
 * LoadSir callback whose view is the error layout from the shared base resources.
 */
package com.belnoria.belnoria.base.callback;

import com.kingja.loadsir.callback.Callback;
import com.tencent.cloud.iov.base.R;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.empty_view_error;
    }

}
