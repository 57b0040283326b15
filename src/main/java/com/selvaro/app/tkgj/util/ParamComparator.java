package com.selvaro.app.tkgj.util;

import java.util.Comparator;

/** 参数按名称排序, for the request signature */
public class ParamComparator implements Comparator<NamedValue> {

    public static ParamComparator create() {
        return new ParamComparator();
    }

    @Override
    public int compare(NamedValue lhs, NamedValue rhs) {
        return lhs.getName().compareTo(rhs.getName());
    }
}
