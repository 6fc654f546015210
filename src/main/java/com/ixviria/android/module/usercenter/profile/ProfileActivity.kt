/*
 * Drives the profile screen where the user views and edits their user name, first and last name,
 * birthday and avatar. A UserInfo from the intent, or one loaded through ProfilePresenter, is
 * copied into the Module's observable fields, which the layout binds and the edit dialogs write
 * back to. Leaving the screen by back press or title bar always goes through submitProfileChanges.
 * It either exits when nothing differs from the loaded UserInfo, or sends the changed fields to
 * the presenter and waits for onProfileUpdated. A picked avatar is uploaded at once, but its
 * server path is only saved with the next submit.
 */
package com.ixviria.android.module.usercenter.profile

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.arouter.impl.LoginRouterImpl
import com.ixviria.android.base.photo.BasePhotoAty
import com.ixviria.android.base.photo.CropType
import com.ixviria.android.databinding.ActivityProfileBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.UserDataBean
import com.ixviria.android.model.businessobj.UserInfo
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.PVEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.PVViewType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.pointout.sp.v2.transformUriMap
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.rootlib.utils.KeyboardUtils
import java.io.File
import unnamed.AppNavigator
import unnamed.LoadingDialogHelper
import unnamed.PhotoCallback
import unnamed.PhotoConfig
import unnamed.ResourceUtils
import unnamed.UriHelper
import unnamed.UserSession

@Route(path = "/activity/profile", extras = 2)
class ProfileActivity : BasePhotoAty<ActivityProfileBinding>(), PhotoCallback {


    override fun getLayoutId() = R.layout.activity_profile

    /**
     * Overrides the photo base class's config: picked avatars are compressed, kept under a
     * "UserPic" folder with "avatar_" temp names, and cropped with UCrop.
     */
    override fun getPhotoConfig() = PhotoConfig(
        needCompress = true,
        myDirName = File.separator + "UserPic",
        tempFilePrefix = "avatar_",
        cropType = CropType.UCrop
    )

    /**
     * Set in doTransaction, so nothing may touch it earlier. As a lateinit it throws if read
     * before then.
     */
    private lateinit var mModule: Module
    private lateinit var mPresenter: ProfilePresenter
    /**
     * Baseline snapshot that submitProfileChanges compares edits against. It stays null until the
     * intent supplies it or onUserDataLoaded sets it.
     */
    private var userInfo: UserInfo? = null
    /**
     * Sent as the page "source" parameter in createSnowBaseParam, as an empty string when the
     * intent has no "from" extra.
     */
    private var fromSource: String? = null

    /**
     * The presenter and mModule must exist before initIntent. That call may start
     * mPresenter.loadProfile, and bindUserInfo writes into mModule.
     */
    override fun doTransaction() {
        mPresenter = ProfilePresenter().apply {
            setView(this@ProfileActivity)
        }
        mModule = Module(this)
        mBinding.module = mModule
        initIntent()
        // The title bar's back arrow saves or leaves through submitProfileChanges, just like the
        // hardware back button.
        mBinding.titlebar.titleBarModule = object : TitleBarModule(
            getString(R.string.app_acc_my_profile),
            isShowLeft = true
        ) {
            override fun leftClick(clickView: View) {
                submitProfileChanges()
            }
        }

        // Trims one trailing character from the changePwd text when it holds an ASCII or
        // full-width colon, e.g. "Password:" becomes "Password". The last character is dropped
        // whichever character it is. The length check keeps at least one character.
        val phoneText = mBinding.changePwd.text?.toString()
        if (!phoneText.isNullOrEmpty() && (phoneText.contains(":") || phoneText.contains("："))){
            if (phoneText.length > 1){
                mBinding.changePwd.setText(phoneText.subSequence(0, phoneText.length - 1).toString())
            }
        }
    }

    private fun initIntent() {
        // The safe cast turns a missing or wrongly typed extra into null, which takes the
        // remote-load branch.
        userInfo = intent?.getSerializableExtra("userInfo") as? UserInfo
        fromSource = intent?.getStringExtra("from")
        if (userInfo != null) {
            bindUserInfo()
        } else {
            // The loading dialog shown here is dismissed in onUserDataLoaded.
            LoadingDialogHelper.showLoading(mContext)
            mPresenter.loadProfile()
        }
    }

    /**
     * Presenter callback for updateProfile. If the context is gone it returns without touching the
     * UI. On success it broadcasts UPDATE_PROFILE and closes the screen. On failure it offers a
     * dialog: retry by resubmitting, or give up.
     */
    override fun onProfileUpdated(isSuccess: Boolean) {
        if (!(PictureUtil.isContextAlive(mContext))) return
        LoadingDialogHelper.dismissLoading(this)
        if (isSuccess) {
            EventBusUtils.notifyEvent(EventType.UPDATE_PROFILE, "", "")
            finish()
            return
        }

        try {
            val dialog = CommonDialog.newInstance(
                CommonDialogBuilder()
                    .setContent(ResourceUtils.getString2(R.string.text_401_35))
                    .setIsCanCancel(true)
                    .setIsShowClose(true)
                    .setNegativeName(ResourceUtils.getString2(R.string.text_401_10))
                    .setPositiveName(ResourceUtils.getString2(R.string.text_401_50))
            )
            dialog.setNegativeClickListener {
                // super.onBackPressed skips this class's override, which would otherwise call
                // submitProfileChanges again instead of leaving.
                super.onBackPressed()
            }
            dialog.setPositiveClickListener {
                submitProfileChanges()
            }
            dialog.setCloseClickListener {
                super.onBackPressed()
            }
            dialog.replaceAndShow(supportFragmentManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With null data, userInfo becomes null and bindUserInfo sets nothing. A later submit then
     * just leaves the screen.
     */
    override fun onUserDataLoaded(data: UserDataBean?) {
        LoadingDialogHelper.dismissLoading(this)
        userInfo = data?.user_info
        bindUserInfo()
    }

    /**
     * Every back press goes through the save check instead of closing directly.
     */
    override fun onBackPressed() {
        submitProfileChanges()
    }

    private fun bindUserInfo() {
        // Email is only set when non-null, and the avatar only when its URL is non-empty, so the
        // default avatar drawable otherwise stays. The names and birthday are copied even when
        // null.
        userInfo?.let {
            mModule.userName.set(it.user_name)
            it.email?.let {email->
                mModule.email.set(email)
            }
            mModule.birthday.set(it.birthday)
            it.avatar_url?.let {avatarUrl->
                if (avatarUrl.isNotEmpty()) {
                    mModule.avatarUri.set(UriHelper.instance.parseUrl(it.avatar_url))
                }
            }
            mModule.firstName.set(it.first_name)
            mModule.lastName.set(it.last_name)
        }
    }

    /**
     * Leaves via super.onBackPressed when userInfo is null, or when names, birthday and user name
     * match it and no avatar was uploaded. Email is not compared. Example: changing first name
     * "Ann" to "Anna" fails the match, so the changed values are posted.
     */
    private fun submitProfileChanges() {
        if (mModule.firstName.get() == userInfo?.first_name &&
            mModule.lastName.get() == userInfo?.last_name &&
            mModule.userName.get() == userInfo?.user_name &&
            mModule.birthday.get() == userInfo?.birthday &&
            mModule.avatarUrl == null) {
            super.onBackPressed()
        } else if (userInfo == null) {
            super.onBackPressed()
        }
        // Both exit branches fall through to here. Returning once the activity is finishing keeps
        // an update from being sent while leaving.
        if (isFinishing) {
            return
        }
        // Only non-empty fields are added, under "data[...]" keys. A field cleared to empty is
        // left out instead of being sent blank.
        val map = mutableMapOf<String, String>()
        if (!mModule.userName.get().isNullOrEmpty()) {
            map["data[user_name]"] = mModule.userName.get()!!
        }
        if (!mModule.birthday.get().isNullOrEmpty()) {
            map["data[birthday]"] = mModule.birthday.get()!!
        }
        if (!mModule.firstName.get().isNullOrEmpty()) {
            map["data[first_name]"] = mModule.firstName.get()!!
        }
        if (!mModule.lastName.get().isNullOrEmpty()) {
            map["data[last_name]"] = mModule.lastName.get()!!
        }
        if (!mModule.avatarUrl.isNullOrEmpty()) {
            map["data[avatar_url]"] = mModule.avatarUrl!!
        }
        // Dismissed in onProfileUpdated, which also decides whether the screen closes.
        LoadingDialogHelper.showLoading(this)
        mPresenter.updateProfile(map)
    }

    /**
     * Shows the local file in the avatar view right away, before the upload finishes. The upload
     * result arrives in onAvatarUploaded.
     */
    override fun onImageSelected(file: File) {
        PictureUtil.loadFile(this, file, mBinding.avatarImage)
        LoadingDialogHelper.showLoading(this)
        mPresenter.uploadAvatar(file)
    }

    override fun onAvatarUploaded(uploadedBean: UploadedBean?) {
        LoadingDialogHelper.dismissLoading(this)
        // Only the first returned path is kept. A null or empty array leaves avatarUrl as it was
        // and logs no success events.
        val imagePath = uploadedBean?.image_path_arr
        if (!imagePath.isNullOrEmpty()) {
            // Stored but not yet sent. Its non-null value makes the next submit post the profile,
            // including data[avatar_url].
            mModule.avatarUrl = imagePath[0]

            // 保存个人图像成功埋点
            val snowPlowEvent = SnowPlowEvent(
                pageCode = "api_request",
                eventType = SnowPlowEventType.CLICK,
                eventStruct = ClickEventStruct(
                    type = NGoodsType.normal,
                    element_name = "pictureSaveSucceeded",
                    extra = hashMapOf(
                        "list_uri" to "upload_profilePicture",
                        "element_content" to "${UserSession.uid}"
                    )
                )
            )
            SnowPlowPointHelper.trackEvent(snowPlowEvent)

            // 保存个人图像成功 AppsFlyer埋点
            AnalyticsAssistUtil.Setting.myPicture_save_success()
        }
    }

    /**
     * Binding model for the layout. The ObservableFields push changes to the views. avatarUrl is a
     * plain var holding the uploaded server path, while avatarUri is what the image view shows.
     */
    inner class Module(val activity: ProfileActivity) {
        val userName = ObservableField("")
        val birthday = ObservableField("")
        val email = ObservableField("")
        val avatarUri = ObservableField(UriHelper.instance.drawableUri(R.drawable.avatar))
        val firstName = ObservableField("")
        val lastName = ObservableField("")
        var avatarUrl: String? = null
        // Row texts as the layout binds them: email, user name, first name, last name, birthday.
        val titleText get() = email
        val subtitleText get() = userName
        val hintText get() = firstName
        val footerText get() = lastName
        val labelText get() = birthday
        val imageUri get() = avatarUri
        /**
         * Layout entry points that delegate to editSysCommonDialogChange and birthdayClick.
         */
        fun editField(fieldCode: Int) = editSysCommonDialogChange(fieldCode)
        fun onBirthdayClick(context: Context) = birthdayClick(context)


        //添加生日
        fun birthdayClick(context: Context) {
            // The callback's string becomes the new birthday. It therefore counts as a change in
            // submitProfileChanges' comparison.
            LoginRouterImpl().birthdayClick(context, {
                birthday.set(it)
            })
        }

        fun openAccountSecurity() {
            AppNavigator.openChangePassword(activity)
        }

        // 1: user name, 2: first name, 3: last name
        fun editSysCommonDialogChange(fieldCode: Int) {
            // An unknown code yields a null field and an empty name. The dialog still opens, but
            // its input is stored nowhere.
            val tempObservableField = when (fieldCode) {
                1 -> userName
                2 -> firstName
                3 -> lastName
                else -> null
            }
            val editTargetName = when (fieldCode) {
                1
                -> ResourceUtils.getString2(R.string.text_401_03)
                2
                -> ResourceUtils.getString2(R.string.first_name)
                3
                -> ResourceUtils.getString2(R.string.last_name)
                else -> ""
            }
            val defaultValue = tempObservableField?.get() ?: ""
            val title = SpanUtils.build(
                ResourceUtils.getString2(R.string.text_401_90),
                editTargetName,
                style = 1
            ).toString()
            // The dialog starts with the field's current value, and its hint is text_402_65
            // formatted with the field name.
            val dialog = SysCommonDialog.build(
                SysCommonDialogBuilder().apply {
                    setPositiveName(ResourceUtils.getString2(R.string.text_401_04))
                    setNegativeName(ResourceUtils.getString2(R.string.text_401_10))
                    setTitle(title)
                    setInputHint(
                        String.format(activity.getString(R.string.text_402_65), editTargetName)
                    )
                    setInput(defaultValue)
                }
            )
            dialog.setNegativeClick {
                KeyboardUtils.instance.hideKeyboard(activity)
            }
            // This listener is the only path from the dialog's text to the field. The positive and
            // negative clicks just hide the keyboard.
            dialog.setInputListener {
                tempObservableField?.set(it)
            }
            dialog.setPositiveClick {
                KeyboardUtils.instance.hideKeyboard(activity)
            }
            dialog.replaceAndShow(this@ProfileActivity.supportFragmentManager)
        }

        fun onMyPictureClick() {
            // Opens the base class's photo dialog. A chosen image comes back through
            // onImageSelected.
            this@ProfileActivity.photoPresenter.showPhotoDialog(0)

            // 添加我的图片点击事件埋点
            val snowPlowEvent = SnowPlowEvent(
                pageCode = "my_profile",
                eventType = SnowPlowEventType.CLICK,
                eventStruct = ClickEventStruct(
                    type = NGoodsType.normal,
                    element_name = "myProfileMyPicture"
                )
            )
            SnowPlowPointHelper.trackEvent(snowPlowEvent)

            // 添加我的图片点击事件 AppsFlyer 埋点
            AnalyticsAssistUtil.Setting.profile_myPicture_click()
        }
    }

    /**
     * PhotoCallback hook for the camera option. It only records SnowPlow and AppsFlyer click
     * events tagged with the upload_profilePicture list URI.
     */
    override fun onCameraStart() {
        // 拍照选项 点击埋点
        val snowPlowEvent = SnowPlowEvent(
            pageCode = "upload_picture_popup",
            eventType = SnowPlowEventType.CLICK,
            eventStruct = ClickEventStruct(
                type = NGoodsType.normal,
                element_name = "picPopupTakePhoto",
                extra = hashMapOf(
                    "list_uri" to "upload_profilePicture"
                )
            )
        )
        SnowPlowPointHelper.trackEvent(snowPlowEvent)

        // 点击拍照选项 Appsflyer 埋点
        AnalyticsAssistUtil.Setting.profile_takePhoto_click()
    }

    /**
     * Same as onCameraStart, but for the gallery option.
     */
    override fun onGalleryStart() {
        // 从图库中选择选项点击埋点
        val snowPlowEvent = SnowPlowEvent(
            pageCode = "upload_picture_popup",
            eventType = SnowPlowEventType.CLICK,
            eventStruct = ClickEventStruct(
                type = NGoodsType.normal,
                element_name = "picPopupChoosePhoto",
                extra = hashMapOf(
                    "list_uri" to "upload_profilePicture"
                )
            )
        )
        SnowPlowPointHelper.trackEvent(snowPlowEvent)

        // 从图库中选择选项点击 Appsflyer 埋点
        AnalyticsAssistUtil.Setting.profile_chooseFromPhotos_click()
    }

    /**
     * Records a page view of the upload popup. transformUriMap attaches "origin" = "my_profile" to
     * the event before it is tracked.
     */
    override fun onPhotoDialogShown() {
        // 上传照片浮层PV埋点
        val snowPlowEvent = SnowPlowEvent(
            pageCode = "upload_picture_popup",
            eventType = SnowPlowEventType.PV,
            eventStruct = PVEventStruct(
                pvType = PVViewType.show
            )
        )
        snowPlowEvent.transformUriMap(hashMapOf("origin" to "my_profile"))
        SnowPlowPointHelper.trackEvent(snowPlowEvent)
    }

    /**
     * Records the cancel choice on the photo popup. It does not change any profile state.
     */
    override fun onPhotoDialogCancel() {
        // 取消选项点击埋点
        val snowPlowEvent = SnowPlowEvent(
            pageCode = "upload_picture_popup",
            eventType = SnowPlowEventType.CLICK,
            eventStruct = ClickEventStruct(
                type = NGoodsType.normal,
                element_name = "picPopupCancel",
                extra = hashMapOf(
                    "list_uri" to "upload_profilePicture"
                )
            )
        )
        SnowPlowPointHelper.trackEvent(snowPlowEvent)

        // 取消选项点击 Appsflyer 埋点
        AnalyticsAssistUtil.Setting.profile_cancel_click()
    }

    /**
     * Page-level analytics parameters for this screen: page code my_profile with the caller's
     * "from" value as "source".
     */
    override fun createSnowBaseParam(): SnowBaseEntity? {
        // map 自定义参数
        val slefPagramMap = HashMap<String, String>()
        slefPagramMap["source"] = fromSource ?: ""

        return SnowBaseEntity(
            page_code = "my_profile",
            pageViewParam = slefPagramMap,
            autoPageViewType = true
        )
    }
}
