package unnamed

import com.ixviria.android.model.businessobj.UserDataBean
import com.vv.bodylib.vbody.bean.UploadedBean

/** The profile screen as its presenter sees it: user data loaded, avatar uploaded, profile saved. */
interface PhotoCallback {
    fun onUserDataLoaded(data: UserDataBean?)

    fun onAvatarUploaded(uploadedBean: UploadedBean?)

    fun onProfileUpdated(isSuccess: Boolean)
}
