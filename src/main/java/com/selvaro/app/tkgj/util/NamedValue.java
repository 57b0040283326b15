/*
 * Contract for a named string parameter that can be sorted against others of the same type.
 */
package com.selvaro.app.tkgj.util;

/** 参数类 */
public interface NamedValue extends Comparable<NamedValue> {
    String getName();
    String getValue();
}
