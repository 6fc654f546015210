/*
 * Mutable holder of an optional Intent or ARouter Postcard and two flags defaulting to false.
 */
package com.vv.bodylib.vbody.bean

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard

data class ActionNode(var intent: Intent? = null, var checkLogin:Boolean = false,var needFinishJump:Boolean = false,var postcard: Postcard? = null)
