/*
 * Gives aspects a helper that turns a value into text, with null becoming an empty string.
 */
package com.vv.rootlib.aop.vovoaop.aspect;

public class BaseAspect {
    public String getStringNoEmpty(Object getString) {
        if (getString != null) {
            return getString.toString();
        } else {
            return "";
        }
    }
}
