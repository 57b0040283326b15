/*
 * Runtime-retained injection qualifier whose string value tells apart bindings of one type.
 */
package com.selvaro.app.tkgj.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Alimama {
    String value() default "";
}
