/*
 * Loads the user's profile, uploads an avatar and updates profile fields for a PhotoCallback view,
 * and reports every outcome back through that view. setView or takeView must run first, because
 * mView is lateinit and every method reads it. Failures reach the view as null data or false, so
 * the view gets a result on both paths.
 */
package com.ixviria.android.module.usercenter.profile

import com.ixviria.android.base.photo.UploadUtils
import com.ixviria.android.model.businessobj.UserDataBean
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import java.io.File
import unnamed.ApiFactory
import unnamed.BasePresenter
import unnamed.PhotoCallback
import unnamed.RequestCallback
import unnamed.runBaseResponseWithContext
import unnamed.runWithContextCode

class ProfilePresenter : BasePresenter {
    private lateinit var mView: PhotoCallback
    fun setView(view: PhotoCallback) {
        mView = view
    }

    override fun takeView(view: Any?) {
        // An unchecked cast: a view that is not a PhotoCallback, or a null view, throws here.
        setView(view as PhotoCallback)
    }

    fun loadProfile() {
        val shopApi = ApiFactory.getInstance().getShopApi()
        val observable = shopApi.getUserInfoV4()
        observable.runBaseResponseWithContext(mView, object : RequestCallback<UserDataBean> {
            override fun success(bean: UserDataBean?) {
                mView.onUserDataLoaded(bean)
            }

            override fun onFailure(code: Int, errMsg: String?) {
                ToastUtil.showToast(errMsg)
                // Null tells the view the load failed, after the message has been shown.
                mView.onUserDataLoaded(null)
            }

        })
    }

    fun uploadAvatar(file: File) {
        UploadUtils.uploadImages(this, UploadUtils.ActionType.USER_AVATAR, listOf(file), object : UploadUtils.UploadCallback {
            override fun onSuccess(beanUrls: UploadedBean) {
                mView.onAvatarUploaded(beanUrls)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Null reaches the view before the toast, so the view learns of the failure first.
                mView.onAvatarUploaded(null)
                ToastUtil.showToast(msg)
            }

        })
    }

    fun updateProfile(userInfo: Map<String, String>) {
        val shopApi = ApiFactory.getInstance().getShopApi()
        val observable = shopApi.updateUserInfo2(params = userInfo)
        // The first lambda handles failure and ignores the code and message; the second runs on
        // success.
        observable.runWithContextCode(mView, { code, _ ->

            mView.onProfileUpdated(false)
        }, {
            mView.onProfileUpdated(true)
        })
    }

}
