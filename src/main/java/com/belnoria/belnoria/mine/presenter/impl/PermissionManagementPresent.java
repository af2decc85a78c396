/*
 * Builds the fixed list of permission entries for the permission management screen and gives it to
 * the view in one call.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.mine.bean.PermissionEntity;
import com.belnoria.belnoria.mine.view.impl.PermissionManagementView;

import java.util.ArrayList;
import java.util.List;

public class PermissionManagementPresent extends ComIovPresenter<PermissionManagementView> {
    private  List<PermissionEntity> mPermissionEntity;
    /**
     * Each call replaces the held list with eight new entries in display order. The notification
     * and app-install entries carry an empty permission array, the others take theirs from
     * PermissionConst, and every entry gets 0 as its third argument.
     */
    public void getData(){
        mPermissionEntity =new ArrayList<>();
        mPermissionEntity.add(new PermissionEntity("通知",new String[]{},0,"接收消息通知"));
        mPermissionEntity.add(new PermissionEntity("相机",PermissionConst.PERMISSION_CAMERA,0,"拍摄照片和录制视频"));
        mPermissionEntity.add(new PermissionEntity("定位",PermissionConst.PERMISSION_LOCATION,0,"获取设备的位置信息"));
        mPermissionEntity.add(new PermissionEntity("录音",PermissionConst.PERMISSION_RECORD_AUDIO,0,"录制音频"));
        mPermissionEntity.add(new PermissionEntity("读取联系人",PermissionConst.PERMISSION_READ_CONTACTS,0,"读取联系人"));
        mPermissionEntity.add(new PermissionEntity("读写手机存储",PermissionConst.PERMISSION_EXTERNAL_STORAGE,0,"访问您设备上的照片、媒体内容和文件"));
        mPermissionEntity.add(new PermissionEntity("拨打电话",PermissionConst.PERMISSION_CALL_PHONE,0,"拨打电话和管理通话"));
        mPermissionEntity.add(new PermissionEntity("安装应用",new String[]{},0,"应用内安装其他应用"));
        mBaseIovView.setData(mPermissionEntity);
    }
}
