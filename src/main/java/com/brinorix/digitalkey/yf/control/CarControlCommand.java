/*
 * Integer command codes for remote car control, held in a source-retained @IntDef annotation so
 * lint checks any int parameter marked @CarControlCommand, as in
 * YFControlCarManager.sendCarControlCommandAction and challengeError.
 */
package com.brinorix.digitalkey.yf.control;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lint accepts only values listed here; because flag is not set, these values are single codes and
 * are not meant to be combined with |.
 */
@IntDef({CarControlCommand.RKE_COMMAND_CC_LOCK_CTRL_UNLOCK, CarControlCommand.RKE_COMMAND_CC_LOCK_CTRL_LOCK,
        CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_18,
        CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_19, CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_20,
        CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_21, CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_22,
        CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_23, CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_24,
        CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_25, CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_26,
        CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_27, CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_28,
        CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_29, CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_30,
        CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_31, CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_32,
        CarControlCommand.RKE_COMMAND_WIN_CTRL_OPEN, CarControlCommand.RKE_COMMAND_WIN_CTRL_CLOSE,
        CarControlCommand.RKE_COMMAND_SUN_ROOF_CTRL, CarControlCommand.RKE_COMMAND_SUN_ROOF_CTRL_OPEN,
        CarControlCommand.RKE_COMMAND_HORN_CTRL_START, CarControlCommand.RKE_COMMAND_HORN_CTRL_STOP,
        CarControlCommand.RKE_COMMAND_HAZARD_LIGHT_CTRL_OPEN, CarControlCommand.RKE_COMMAND_HAZARD_LIGHT_CTRL_CLOSE,
        CarControlCommand.RKE_COMMAND_TRUNK_PLGM_CTRL_OPEN, CarControlCommand.RKE_COMMAND_TRUNK_PLGM_CTRL_CLOSE,
        CarControlCommand.RKE_COMMAND_CHARGING_GUN_CTRL_UNLOCK, CarControlCommand.RKE_COMMAND_CHARGING_GUN_CTRL_LOCK,
        CarControlCommand.RKE_COMMAND_ENGINE_CTRL_LOCK_START, CarControlCommand.RKE_COMMAND_ENGINE_CTRL_LOCK_STOP,
        CarControlCommand.RKE_COMMAND_RARK_CTRL_IN, CarControlCommand.RKE_COMMAND_RARK_CTRL_OUT,
        CarControlCommand.RKE_COMMAND_AVP_CTRL_OPENT, CarControlCommand.RKE_COMMAND_AVP_CTRL_KEEP,
        CarControlCommand.RKE_COMMAND_TAILGATE_OPEN, CarControlCommand.RKE_COMMAND_TAILGATE_CLOSE,
        CarControlCommand.RKE_COMMAND_FIND_CAR_OPEN, CarControlCommand.RKE_COMMAND_FIND_CAR_CLOSE,
        CarControlCommand.RKE_COMMAND_WINDOW_OPEN_BIT,CarControlCommand.RKE_COMMAND_SUN_ROOF_CTRL_OPEN_BIT,
        CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_AUTO,
        CarControlCommand.RKE_COMMAND_SUNSHADE_OPEN, CarControlCommand.RKE_COMMAND_SUNSHADE_CLOSE,
        CarControlCommand.RKE_COMMAND_SEAT_HEATING_OFF,
        CarControlCommand.RKE_COMMAND_SEAT_HEATING_LEVEL_1,
        CarControlCommand.RKE_COMMAND_SEAT_HEATING_LEVEL_2,
        CarControlCommand.RKE_COMMAND_SEAT_HEATING_LEVEL_3,
        CarControlCommand.RKE_COMMAND_SEAT_VENTILATION_OFF,
        CarControlCommand.RKE_COMMAND_SEAT_VENTILATION_LEVEL_1,
        CarControlCommand.RKE_COMMAND_SEAT_VENTILATION_LEVEL_2,
        CarControlCommand.RKE_COMMAND_SEAT_VENTILATION_LEVEL_3,
})


@Retention(RetentionPolicy.SOURCE)
public @interface CarControlCommand {
    //车锁
    int RKE_COMMAND_CC_LOCK_CTRL_UNLOCK = 0x01;//解锁
    // No constant here uses 0x03 to 0x05; the window commands continue at 0x06.
    int RKE_COMMAND_CC_LOCK_CTRL_LOCK = 0x02;//闭锁
    //空调
    int RKE_COMMAND_AIR_CONDITIONER_18 = 0x20;//空调制温度循环至18度
    // Temperature codes rise by one per degree from 0x20 for 18; for example, 25 degrees is 0x20 +
    // 7 = 0x27, and 32 is 0x2E.
    int RKE_COMMAND_AIR_CONDITIONER_19 = 0x21;//空调制温度循环至19度
    int RKE_COMMAND_AIR_CONDITIONER_20 = 0x22;//空调制温度循环至20度
    int RKE_COMMAND_AIR_CONDITIONER_21 = 0x23;//空调制温度循环至21度
    int RKE_COMMAND_AIR_CONDITIONER_22 = 0x24;//空调制温度循环至22度
    int RKE_COMMAND_AIR_CONDITIONER_23 = 0x25;//空调制温度循环至23度
    int RKE_COMMAND_AIR_CONDITIONER_24 = 0x26;//空调制温度循环至24度
    int RKE_COMMAND_AIR_CONDITIONER_25 = 0x27;//空调制温度循环至25度
    int RKE_COMMAND_AIR_CONDITIONER_26 = 0x28;//空调制温度循环至26度
    int RKE_COMMAND_AIR_CONDITIONER_27 = 0x29;//空调制温度循环至27度
    int RKE_COMMAND_AIR_CONDITIONER_28 = 0x2A;//空调制温度循环至28度
    int RKE_COMMAND_AIR_CONDITIONER_29 = 0x2B;//空调制温度循环至29度
    int RKE_COMMAND_AIR_CONDITIONER_30 = 0x2C;//空调制温度循环至30度
    int RKE_COMMAND_AIR_CONDITIONER_31 = 0x2D;//空调制温度循环至31度
    int RKE_COMMAND_AIR_CONDITIONER_32 = 0x2E;//空调制温度循环至32度
    // Auto sits one below the 18-degree code rather than after 32.
    int RKE_COMMAND_AIR_CONDITIONER_AUTO = 0x1F;//空调自动


    //车窗
    int RKE_COMMAND_WIN_CTRL_OPEN = 0x06;
    // Open and close form one adjacent pair, like the horn, hazard light, trunk and charging-gun
    // pairs below.
    int RKE_COMMAND_WIN_CTRL_CLOSE = 0x07;
    //天窗
    int RKE_COMMAND_SUN_ROOF_CTRL = 0x09;
    // Here the open code 0x08 is the lower value and the plain control code is 0x09.
    int RKE_COMMAND_SUN_ROOF_CTRL_OPEN = 0x08;


    //喇叭
    int RKE_COMMAND_HORN_CTRL_START = 0x0A;
    int RKE_COMMAND_HORN_CTRL_STOP = 0x0B;
    //双闪
    int RKE_COMMAND_HAZARD_LIGHT_CTRL_OPEN = 0x0C;
    int RKE_COMMAND_HAZARD_LIGHT_CTRL_CLOSE = 0x0D;
    //尾箱
    int RKE_COMMAND_TRUNK_PLGM_CTRL_OPEN = 0x0E;
    int RKE_COMMAND_TRUNK_PLGM_CTRL_CLOSE = 0x0F;
    //充电枪盖
    int RKE_COMMAND_CHARGING_GUN_CTRL_UNLOCK = 0x10;
    int RKE_COMMAND_CHARGING_GUN_CTRL_LOCK = 0x11;
    //电机
    int RKE_COMMAND_ENGINE_CTRL_LOCK_START = 0x12;
    // Start and stop form one adjacent pair, 0x12 and 0x13.
    int RKE_COMMAND_ENGINE_CTRL_LOCK_STOP = 0x13;
    // 0x14 and 0x15 form an in/out pair that follows the engine pair.
    int RKE_COMMAND_RARK_CTRL_IN = 0x14;
    int RKE_COMMAND_RARK_CTRL_OUT = 0x15;
    //遥控引车
    int RKE_COMMAND_AVP_CTRL_OPENT = 0x16;
    // Open and keep are separate codes, 0x16 and 0x17.
    int RKE_COMMAND_AVP_CTRL_KEEP = 0x17;
    //尾门
    int RKE_COMMAND_TAILGATE_OPEN = 0x18;
    // The tailgate has its own pair, separate from the trunk codes 0x0E and 0x0F.
    int RKE_COMMAND_TAILGATE_CLOSE = 0x19;
    //寻车
    int RKE_COMMAND_FIND_CAR_OPEN = 0x1A;//查找车打开
    // Find-car open and close take 0x1A and 0x1B.
    int RKE_COMMAND_FIND_CAR_CLOSE = 0x1B;//查找车关闭

    // 0x1C and 0x1D continue the code sequence after find-car; they are whole codes, not bits to
    // set in another code.
    int RKE_COMMAND_WINDOW_OPEN_BIT = 0x1C;//车窗快捷打开
    int RKE_COMMAND_SUN_ROOF_CTRL_OPEN_BIT = 0x1D;//天窗快捷打开

    //遮阳帘
    int RKE_COMMAND_SUNSHADE_OPEN = 0x2F;
    // The sunshade codes continue right after the last temperature code 0x2E.
    int RKE_COMMAND_SUNSHADE_CLOSE = 0x30;
    //座椅加热/通风
    int RKE_COMMAND_SEAT_HEATING_OFF = 0x31;
    // A heating level n maps to 0x31 + n, so level 2 is 0x33 and off (level 0) is 0x31.
    int RKE_COMMAND_SEAT_HEATING_LEVEL_1 = 0x32;
    int RKE_COMMAND_SEAT_HEATING_LEVEL_2 = 0x33;
    int RKE_COMMAND_SEAT_HEATING_LEVEL_3 = 0x34;

    // A ventilation level n maps to 0x35 + n, so level 3 is 0x38.
    int RKE_COMMAND_SEAT_VENTILATION_OFF = 0x35;
    int RKE_COMMAND_SEAT_VENTILATION_LEVEL_1 = 0x36;
    int RKE_COMMAND_SEAT_VENTILATION_LEVEL_2 = 0x37;
    int RKE_COMMAND_SEAT_VENTILATION_LEVEL_3 = 0x38;
}
