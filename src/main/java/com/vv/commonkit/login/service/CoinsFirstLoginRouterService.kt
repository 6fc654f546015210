/*
 * Declares a router-resolved provider that receives the login Authentication and extra login
 * parameters and returns a Boolean.
 */
package com.vv.commonkit.login.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.vv.commonkit.bean.Authentication

interface CoinsFirstLoginRouterService : IProvider {

    fun afterSuccessFinishCoins(
        userInfo: Authentication?,
        otherLoginParams: HashMap<String, String>? = hashMapOf()
    ): Boolean
}
