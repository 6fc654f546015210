/*
 * Holds the data for one impression report: a goods type, an optional list type, the impression
 * items and an optional category.
 */
package com.vv.bodylib.vbody.pointout.sp.v2

data class ImpressionEventStruct(var type: NGoodsType,

                                 var list_type:String? = "",
                                 var list: MutableList<ImpressionItem> = mutableListOf(),

                                 // **用于补充特殊type值的上报list_type 用途把上下的商品布局元素换成fitting字符串
                                 var itemCategory: String? = null

)
