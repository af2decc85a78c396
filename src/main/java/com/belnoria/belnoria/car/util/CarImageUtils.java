/*
 * Stores a list of CarImageBean under CAR_iMAGE_DATA in TXSharedPreferencesUtils and reads it
 * back. getCarImage looks up one picture URL from that cached list.
 */
package com.belnoria.belnoria.car.util;

import android.text.TextUtils;

import com.belnoria.belnoria.bean.car.CarImageBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import java.util.List;

/**
 * 车辆部分图片缓存工具类
 */
@Deprecated
public class CarImageUtils {

    /**
     * 保存所有图片数据
     */
    public static void saveImageList(List<CarImageBean> list) {
        TXSharedPreferencesUtils.setList(CarModelConst.CAR_iMAGE_DATA, list);
    }

    /**
     * 获取所有图片数据
     */
    public static List<CarImageBean> getImageList() {
        return TXSharedPreferencesUtils.getList(CarModelConst.CAR_iMAGE_DATA);
    }

    /**
     * 获取车辆图片缓存数据
     */
    public static String getCarImage(int carRunStatus, String carModelId) {
        // Scans in order and returns the picUrl of the first non-null entry whose biz equals
        // carRunStatus and whose strainName equals carModelId. TextUtils.equals counts two nulls
        // as equal. Example: for (1, "A"), entries [(0,"A"), (1,"A")] give the second entry's URL.
        // It returns null when nothing is cached or nothing matches.
        List<CarImageBean> list = getImageList();
        if (list == null)
            return null;
        int len = list.size();
        CarImageBean carImageBean;
        for (int i = 0; i < len; i++) {
            carImageBean = list.get(i);
            if (carImageBean == null)
                continue;
            if (carRunStatus != carImageBean.getBiz())
                continue;
            if (!TextUtils.equals(carModelId, carImageBean.getStrainName()))
                continue;
            return carImageBean.getPicUrl();
        }
        return null;
    }
}
