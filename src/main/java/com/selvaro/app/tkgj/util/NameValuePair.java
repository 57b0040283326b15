/*
 * Name and value pair used as a request parameter. Ordering compares names only, with
 * String.compareTo, so two pairs with the same name compare as 0 whatever their values.
 */
package com.selvaro.app.tkgj.util;

import android.support.annotation.NonNull;

public class NameValuePair implements NamedValue,Cloneable {
    private String name;
    private String value;

    public NameValuePair(String name,String value){
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int compareTo(@NonNull NamedValue rhs) {
        return compareWith(rhs);
    }

    public int compareWith(@NonNull NamedValue rhs) {
        // A null name on this pair throws NullPointerException here.
        return this.getName().compareTo(rhs.getName());
    }

    @Override
    public String toString() {
        return "[name:'" + this.name + "', value:'" + this.value + "']";
    }

}
