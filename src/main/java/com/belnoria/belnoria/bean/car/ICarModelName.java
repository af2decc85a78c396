/*
 * One-method contract for supplying a model name; CarModelBean answers with its seriesNameCn.
 */
package com.belnoria.belnoria.bean.car;

public interface ICarModelName {
    String getModelName();
}
