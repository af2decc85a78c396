package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;

/**
 * The single items object of a DataBeanV2; its callers read no field of it.
 */
public class ItemsBeanV2 implements Serializable {
}
