/*
 * Defines source-only integer codes 100 to 105, which YFRpaManager passes to its listener to say
 * which parking check a result belongs to.
 */
package com.brinorix.digitalkey.yf.rpa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface YFRpaCheckPart {

    int CheckParkDoor = 100;        //车门检测项
    int CheckParkGearAndSystem = 101;        //变速器和整车系统检测项
    int CheckParkPower = 102;        //电量检测项
    int CheckParkGun = 103;        //充电插枪未拔检测项
    int CheckParkPosition = 104;        //车辆位置检测项
    int CheckParkCamera = 105;        //摄像头遮挡检测项
}
