package com.quariria.key.park.internal.rpa.status;

// 车辆 RPA 状态信息
public class RpaVehicleStatus {

    public int gearInfo;                    // 挡位信息
    public int keyPositionStatus;             // 车钥匙钥匙状态
    public int bcmKeyStatus;            // bcm 钥匙状态
    public int sunRoofStatus;                 // 天窗状态

    public int trunkStatus;                 // 后备箱状态
    public int bonnetStatus;                // 引擎盖状态

    public int rrDoorStatus;                  // 右后门状态
    public int rlDoorStatus;                  // 左后门状态
    public int passengerDoorStatus;           // 副驾驶门状态
    public int driverDoorStatus;              // 主驾门状态

    public int passengerLockStatus;            // 副驾驶门锁状态
    public int driverDoorLockStatus;           // 司机门锁状态

    public int rrWindowStatus;               // 右后车窗状态
    public int rlWindowStatus;               // 左后车窗状态
    public int frWindowStatus;               // 右前车窗状态
    public int flWindowStatus;               // 左前车窗状态

    public int epbSysStatus;                  // EPB 系统状态信息（当前 EPB 状态）
    public int vcuReadyStatus;                // 车辆就绪状态

    public int powerType;                   // 动力类型
    public int chargingGunStatus;             // 充电枪连接状态

    public int frontCameraStatus;             // 前置摄像头状态
    public int leftCameraStatus;              // 左置摄像头的状态
    public int rightCameraStatus;             // 右置摄像头的状态
    public int rearCameraStatus;              // 后置摄像头的状态


    public int remoteParkingMode;             // 远程泊车模式
    public int remoteParkingEnable;           // 远程泊车可用性
    public int shortPressSupport;             // 基于短按方式状态
    public int apaActFuncInd;                 // Apa 当前激活功能类型


    public int apaStatus;                     // apa 泊车系统状态
    public int apaAuthStatus;                 // APA PEPs 认证状态


    public int apaRecoverInd;                 // 泊车恢复交互信号
    public int apaQuitInd;                    // 泊车退出交互信号
    public int PAS_APADrvReq;                 // APA 驾驶员请求
    public int SBM_Quit;                      // 退出交互信号

    // 按动力类型判断当前是否为 P 挡
    public boolean isPGear() {
        return (gearInfo == 4 && powerType == 0) || (gearInfo == 13 && powerType == 1);
    }
}
