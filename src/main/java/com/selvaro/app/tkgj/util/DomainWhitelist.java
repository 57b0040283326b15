/*
 * Holds a static, process-wide list of domains; each addDomains call appends the given domains and
 * then three fixed hosts.
 */
package com.selvaro.app.tkgj.util;

import java.util.ArrayList;
import java.util.List;

public class DomainWhitelist {

    private static final List<String> DOMAIN_WHITELIST;
    static {
        DOMAIN_WHITELIST= new ArrayList<>();
    }

    public static void addDomains(List<String> domains){
        DOMAIN_WHITELIST.addAll(domains);
        DOMAIN_WHITELIST.add("gtimg.cn");
        DOMAIN_WHITELIST.add("qq.com");
        DOMAIN_WHITELIST.add("qcloud.com");
    }

}
