/*
 * Describes one list entry: text, an optional BniModel, an int type, a selected position
 * defaulting to 0, and an open flag.
 */
package com.ixviria.android.model

data class ItemModel(
                     var str: String?,
                     var bniModel: BniModel?,//bni类型
                     var type: Int,
                     var position: Int? = 0,//当前选择的位置
                     var isOpen:Boolean= false,
                     var guildTitle:String? = ""//引导标题
)
