package com.belnoria.belnoria.car.view;

/**
 * 车辆主体
 *
 */

public interface ICarMainView {
}
