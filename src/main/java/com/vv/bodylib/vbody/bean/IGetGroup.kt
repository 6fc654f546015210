package com.vv.bodylib.vbody.bean

/** A list row that belongs to an index group (the side bar's letters). */
interface IGetGroup {
    fun getGroupName(): String
}
