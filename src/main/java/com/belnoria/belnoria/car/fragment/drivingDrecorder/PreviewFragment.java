/*
 * Preview fragment that supplies PreviewView as its view class and exposes checkState, which asks
 * that view for the recorder state and reports false while no view exists.
 */
package com.belnoria.belnoria.car.fragment.drivingDrecorder;

import com.belnoria.belnoria.car.view.drivingDrecorder.PreviewView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class PreviewFragment extends BaseIovFragment<PreviewView> {

    @Override
    protected Class<PreviewView> createView() {
        return PreviewView.class;
    }

    /**
     * 检查行车记录仪状态
     */
    public boolean checkState(){
        if(mBaseIovView != null){
            return mBaseIovView.checkState();
        }
        return false;
    }
}
