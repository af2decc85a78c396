/*
 * A runtime-retained annotation that names an IBaseProtocol subtype and lists ProtocolField
 * entries. @Inherited lets subclasses of an annotated class report it, and by default it holds one
 * all-default field.
 */
package com.quariria.key.business.custom.annotation;

import com.quariria.key.ble.bean.IBaseProtocol;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtocolSpec {

    Class<? extends IBaseProtocol> protocolType() default IBaseProtocol.class;

    ProtocolField[] fields() default {@ProtocolField};
}
