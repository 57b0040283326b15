/*
 * Scope annotation: bindings marked with it get one instance per ActivityComponent.
 */
package com.selvaro.app.tkgj.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
