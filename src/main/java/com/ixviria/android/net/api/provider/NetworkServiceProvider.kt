package com.ixviria.android.net.api.provider

import unnamed.ApiFactory

/** The shop API services under an older name: the same as [ApiFactory]. */
object NetworkServiceProvider {
    @JvmStatic
    fun getInstance(): ApiFactory = ApiFactory.getInstance()
}
