package com.vv.commonkit.login

/**
 * createIntent sends 0 for LOGIN and 1 for any other value, null included.
 */
enum class LoginRegisterType {
    LOGIN,//登录页面
    REGISTER,//注册页面
    DISTRIBUTION_AUTO//无UI，执行自动分发流程
}
