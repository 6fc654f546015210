package com.vv.bodylib.vbody.pointout.sp.v2

/** Whether a click or impression is about goods or about another element. */
enum class NGoodsType { goods, normal }
