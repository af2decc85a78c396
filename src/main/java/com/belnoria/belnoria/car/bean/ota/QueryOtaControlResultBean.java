package com.belnoria.belnoria.car.bean.ota;

import java.io.Serializable;

/**
 * Result of the OTA remote control poll. The caller only checks that data is present.
 */
public class QueryOtaControlResultBean implements Serializable {

}
