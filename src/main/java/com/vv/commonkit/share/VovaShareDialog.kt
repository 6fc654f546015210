package com.vv.commonkit.share

import android.app.Activity
import com.vv.commonkit.share.base.BaseShareDialogBuilder
import com.vv.commonkit.share.base.Constant
import com.vv.commonkit.share.base.mvp.BaseVovaShareDialog
import com.vv.commonkit.share.util.SharePlatformEnum

/** The bottom share dialog: its layout holds only the two rows of platforms and cancel. */
class VovaShareDialog(activity: Activity, builder: BaseShareDialogBuilder) : BaseVovaShareDialog(activity, builder) {

    /** For the affiliate origin: the day's chances to earn by sharing, and the reward of a share. */
    private val distributionShare =
        if (mOrigin == Constant.SHARE_DIALOG_USER.DISTRIBUTION) DistributionShare(activity, this) else null

    override fun contentViewDector() {
        distributionShare?.initShadowContentVisible()
    }

    override fun onShareUrlResult(result: String?, sharePlatform: SharePlatformEnum) {
        super.onShareUrlResult(result, sharePlatform)
        // a share went out: it spends a chance to earn and asks for its reward
        if (result != null) distributionShare?.showDistributionMoneyAnimation()
    }
}
