/*
 * Holds one process-wide referrer string, empty until it is set, which callers read and replace
 * through the getter and setter.
 */
package com.vv.bodylib.vbody.pointout.sp.v2

object SnowPlowPonitPool {

    //定义一个上报路径的变量，动态变量随时调用,有需要在外部修改改变值
    private var reffer: String = ""

    fun getReffer(): String = reffer

    fun setReffer(reffer: String) {
        this.reffer = reffer
    }
}
