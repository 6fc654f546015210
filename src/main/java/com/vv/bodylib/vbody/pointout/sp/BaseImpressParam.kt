/*
 * Carries impression event params and two positions, both defaulting to 0 rather than null.
 */
package com.vv.bodylib.vbody.pointout.sp

import java.util.HashMap

open class BaseImpressParam constructor(
    val event_params: HashMap<String, String>? = null,
    var point_absolute_position:Int? = 0,
    var position:Int? = 0
)
