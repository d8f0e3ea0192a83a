/*
 * Holds a host with its ips array, a TTL, and error number and message fields. toString reports
 * only errno and ips, and Arrays.toString prints a null array as "null".
 */
package com.syvazo.daydance.models;

import java.util.Arrays;

public class DNSModel {
    public int errno;
    public String erromsg;
    public String host;
    public String[] ips;
    public int ttl;

    @Override
    public String toString() {
        return "errno :" + errno + "  ips : " + Arrays.toString(ips);
    }
}
