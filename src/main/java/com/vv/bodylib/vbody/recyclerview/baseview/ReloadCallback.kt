/*
 * A function object that calls reload(true) on the given activity when invoked.
 */
package com.vv.bodylib.vbody.recyclerview.baseview

internal class ReloadCallback(private val activity : VVPullActivity<*,*,*>) : () -> Unit
{
    override fun invoke()
    {
        activity.reload(true);
    }
}
