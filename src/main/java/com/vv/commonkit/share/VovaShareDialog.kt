package com.vv.commonkit.share

import android.app.Activity
import com.vv.commonkit.share.base.BaseShareDialogBuilder
import com.vv.commonkit.share.base.mvp.BaseVovaShareDialog

/** The bottom share dialog: its layout holds only the two rows of platforms and cancel. */
class VovaShareDialog(activity: Activity, builder: BaseShareDialogBuilder) : BaseVovaShareDialog(activity, builder) {
    override fun contentViewDector() {
    }
}
