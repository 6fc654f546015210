/*
 * Declares an ARouter provider that builds a navigation Bundle from a link, its path, its parsed
 * parameters and the current Bundle, and supplies a map keyed by path.
 */
package com.vv.bodylib.vbody.router.service

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.template.IProvider

import java.util.HashMap

interface LinkRouterService : IProvider{

    /**
     * May return null instead of a Bundle, so callers must check the result.
     */
    fun getBizJumpParamBundle(context: Context, link: String, path:String,linkParamsMap:HashMap<String, String>,
                                      currBundle: Bundle
    ): Bundle?

    fun getPathArouterMap(context: Context):HashMap<String, Any?>

}
