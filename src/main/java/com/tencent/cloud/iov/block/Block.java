/*
 * Marker annotation for block types; SOURCE retention keeps it out of class files, so runtime
 * reflection cannot see it.
 */
package com.tencent.cloud.iov.block;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Block {
}
