package com.ixviria.android.module.usercenter.addressv2

/**
 * Each constant names one kind of row in the address list, the country list or the edit page.
 */
enum class TypeEnum {
    ADDRESS_LIST_ITEM,            //地址列表
    ADDRESS_LIST_GROUPNAME,       //地址列表分组头
    LIST_DIVIDE,                  //列表分隔线

    VIEW_TYPE_ITEM_COUNTRY,       //国家列表item
    VIEW_TYPE_ITEM_COUNTRY_DIVIDE, //国家列表分隔线

    ADDRESS_EDIT_GROUPNAME,       //编辑列表分组头
    ADDRESS_EDIT_ITEM,            //编辑页item
    ADDRESS_EDIT_CHOOIZE,         //编辑页地址标签
    ADDRESS_EDIT_DEFAULT,         //编辑页默认地址
    ADDRESS_EDIT_LOCATION,        //编辑页定位
    ADDRESS_EDIT_SAVE             //编辑页保存按钮
}
