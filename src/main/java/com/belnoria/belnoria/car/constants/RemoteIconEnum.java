/*
 * Maps each remote-control icon type number to a drawable resource and a Chinese label, and looks
 * up the entry for a given number.
 */
package com.belnoria.belnoria.car.constants;

import com.belnoria.car.R;

public enum RemoteIconEnum {

    Door(1, R.drawable.ic_car_control_door_lock, "车门锁"),
    WINDOW(2, R.drawable.ic_car_control_icon_window, "车窗"),
    TRUNK(4, R.drawable.ic_car_control_icon_trunk, "尾门"),
    BLE(5, R.drawable.ic_car_control_icon_bluetooth_key, "蓝牙钥匙"),
    ENGINE(6, R.drawable.ic_car_control_icon_engine, "发动机"),
    AC(7, R.drawable.ic_car_control_icon_air, "空调"),
    /**
     * Declaration order is not typeId order, so values() and ordinal() put Skylight at position 6
     * although its id is 3, and FIND at position 7 with id 0.
     */
    Skylight(3, R.drawable.ic_car_control_icon_skylight, "天窗"),
    FIND(0, R.drawable.ic_car_control_icon_find_car, "寻车"),
    SEAT(8, R.drawable.ic_car_control_icon_seat_heat, "座椅加热"),

    AUTH_START(19, R.drawable.ic_car_control_icon_auth_start, "授权启动")
    ;

    private final int typeId;
    private final int iconId;
    private final String typeName;

    /**
     * Scans values() in declaration order and returns the first entry whose typeId equals the
     * argument; ids 9 to 18, or any other unlisted number such as 20, give null, so callers must
     * handle it.
     */
    public static RemoteIconEnum getRemoteIconForId(int mTypeId) {
        for(RemoteIconEnum rie : RemoteIconEnum.values()){
            if(rie.typeId == mTypeId){
                return rie;
            }
        }
        return null;
    }

    RemoteIconEnum(int typeId, int iconId, String typeName) {
        this.typeId = typeId;
        this.iconId = iconId;
        this.typeName = typeName;
    }

    public int getIconId() {
        return iconId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
