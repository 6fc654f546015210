/*
 * Runs a two-page verification flow in a ViewPager, with photo upload on page 0 and the result on
 * page 1. Intent extras choose the starting page and pass the shipping address id and order number
 * to the upload fragment. The upload page asks this activity to open the photo dialog, and picked
 * images are broadcast on the EventBus. A successful upload scrolls to the result page, and
 * closing the result page or the icon finishes the activity.
 */
package com.ixviria.android.module.payment.verify

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixviria.android.R
import com.ixviria.android.base.photo.BasePhotoAty
import com.ixviria.android.databinding.DialogVerifyBlacklistBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import unnamed.FControlTracker
import unnamed.Logger
import unnamed.PhotoConfig

class VerifyBlacklistDialog : BasePhotoAty<DialogVerifyBlacklistBinding>(),
    VerifyUploadFragment.PhotoListener,
    VerifyResultFragment.ResultCallback {

    override fun getLayoutId(): Int
        = R.layout.dialog_verify_blacklist

    override fun onPhotoSelected(index: Int) {
        photoPresenter.showPhotoDialog(index)
    }

    override fun doTransaction() {
        val extras = intent?.extras
        // A missing extra or a null intent falls back to 0 through both getInt's default and the
        // elvis, so the flow then starts on the upload page.
        val pageIndex = extras?.getInt("default_index_bundle_tag", 0) ?: 0
        val ship = extras?.getString("shipping_address_id_bundle_tag")
        val order = extras?.getString("order_sn")
        val fragment = VerifyUploadFragment.newInstance(pageIndex, ship, order)
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT. The upload fragment is built once outside
        // getItem, while a new result fragment is created whenever the adapter asks for page 1.
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getItem(pos: Int): Fragment {
                return if (pos == 0) fragment else VerifyResultFragment.newInstance(pageIndex)
            }

            override fun getCount(): Int {
                return 2
            }
        }
        mBinding.iconView.setOnClickListener {
            onResultClosed()
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The impression is tracked here only when the user pages from upload to result. A
                // flow that opens directly on page 1 is tracked by VerifyResultFragment instead.
                if (position == 1 && pageIndex == 0) {
                    FControlTracker.trackImpression("fcontrol_pup")
                }
            }
        })
        //默认设置显示activity携带的 fragment
        mBinding.viewPager.setCurrentItem(pageIndex, false)
    }

    override fun getPhotoConfig(): PhotoConfig {
            return PhotoConfig(myDirName = File.separator + "VerifyPic", tempFilePrefix = "verify_")
        }

    /**
     * Smooth-scrolls to the result page, which fires the impression tracking in onPageSelected
     * when the flow began on page 0.
     */
    override fun onUploadSuccess() {
        mBinding.viewPager.setCurrentItem(1, true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger.d("TAG", "requestCode=$requestCode, permissions=$permissions, grantResults=$grantResults")
    }

    override fun onImageSelected(file: File) {
        // The chosen file is delivered only as a SHOW_PHOTO_IMAGE_SUCCESS event, and subscribers
        // to that event consume it.
        EventBus.getDefault().post(MessageEvent(EventType.SHOW_PHOTO_IMAGE_SUCCESS, file))
    }

    override fun onResultClosed() {
        finish()
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }
}
