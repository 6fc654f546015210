package com.vv.rootlib.json

import com.vv.rootlib.utils.json.GsonBuildUtils

/** The object as JSON, for logs. */
fun serialize(obj: Any?): String = GsonBuildUtils.toJson(obj)
