/*
 * Returns the same constant string, whatever name is passed in.
 */
package com.vv.rootlib.aop.vapi.test;

public class MyTest {

    public String getName(String name) {

        return "nihao1";
    }
}
