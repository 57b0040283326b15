/*
 * Runtime-retained injection qualifier; CouponModule uses its value, "category" or "similar", to
 * separate two CouponListView bindings.
 */
package com.selvaro.app.tkgj.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Coupon {
    String value() default "";
}
