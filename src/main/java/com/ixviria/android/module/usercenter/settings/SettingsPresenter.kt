/*
 * Sends settings changes for a SettingsView through the shop API and reports each result to the
 * view as a boolean. updateGender sends the session gender under a bracketed form key.
 * setAuthorization switches an authorization state and checks the response code to decide success.
 * setView or takeView must run before either method, because mView is lateinit.
 */
package com.ixviria.android.module.usercenter.settings

import com.vv.bodylib.vbody.bean.base.BaseResponse
import java.util.LinkedHashMap
import unnamed.ApiFactory
import unnamed.BasePresenter
import unnamed.RequestCallback
import unnamed.SettingsView
import unnamed.UserSession
import unnamed.runPlain
import unnamed.runWithContextCode

class SettingsPresenter : BasePresenter {
    private lateinit var mView: SettingsView

    fun setView(view: SettingsView) {
        mView = view
    }

    override fun takeView(view: Any?) {
        setView(view as SettingsView)
    }

    fun updateGender() {
        val map = LinkedHashMap<String, String>()
        // Gender 2 sends "female"; any other value sends "male".
        map["data[gender]"] = if (UserSession.gender == 2) "female" else "male"
        ApiFactory.getInstance().getShopApi().updateUserInfo2(params = map)
                .runWithContextCode(mView,
                        { code, errMsg ->
                            mView.onAuthorizationFailed(false)
                        }, {
                    // The gender result goes to onAuthorizationFailed, with false on failure and
                    // true on success.
                    mView.onAuthorizationFailed(true)
                })
    }

    fun setAuthorization(name: String?) {
        // The names "1" and "2" request "unauthorize"; any other name, null included, requests
        // "authorize".
        val state = if (name == "1" || name == "2") {
            "unauthorize"
        } else {
            "authorize"
        }
        ApiFactory.getInstance().getShopApi().modifyBraintreeAuthorizationState(state = state)
                .runPlain(mView, object : RequestCallback<BaseResponse<Any>> {
                    override fun success(bean: BaseResponse<Any>?) {
                        // A delivered response still counts as a failure unless its code is 0.
                        if (bean != null && bean.code == 0) {
                            mView.onAuthorizationResult(true)
                        } else {
                            mView.onAuthorizationResult(false)
                        }
                    }

                    override fun onFailure(code: Int, errMsg: String?) {
                        mView.onAuthorizationResult(false)
                    }

                })
    }
}
