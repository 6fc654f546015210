package com.vv.bodylib.vbody.ui.glide.util

//视图状态
enum class ViewState(val attr: Int) {
     //启用/禁用
    ENABLE_OR_NOT(android.R.attr.state_enabled),
    //选择或者不选
    SELECTED_OR_NOT(android.R.attr.state_selected),
    //按下或者不按下
    PRESS_OR_NOT(android.R.attr.state_pressed)
}
