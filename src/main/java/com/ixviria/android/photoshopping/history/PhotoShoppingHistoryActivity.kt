/*
 * Runs the image-search history screen: a list fed by the view model, a back button, and a
 * delete-all button shown only while the list has items. Tapping an image passes its Uri to the
 * view model for analysis, and each new analysis result opens the result screen. Delete-all asks
 * for confirmation in a dialog, and only its positive button clears the history. Both buttons use
 * listener classes whose clicks pass through an aspect before analytics tracking.
 */
package com.ixviria.android.photoshopping.history

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.photoshopping.R
import com.ixviria.android.photoshopping.databinding.ActivityPhotoShoppingHistoryBinding
import com.ixviria.android.photoshopping.result.PhotoShoppingResultActivity
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import org.aspectj.lang.JoinPoint
import unnamed.DeleteAllClickClosure
import unnamed.FinishClickClosure
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.ResourceUtils

class PhotoShoppingHistoryActivity : BaseActivity<ActivityPhotoShoppingHistoryBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_photo_shopping_history

    /**
     * The view model is scoped to this activity and kept across configuration changes, so an
     * earlier analysis result can still be held when the screen is recreated.
     */
    private val viewModel: PhotoShoppingHistoryViewModel by viewModels()

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity("image_search_history", autoPageViewType = true, needPageTime = true)
    }

    /**
     * The adapter callback forwards the tapped Uri to analyseImage, and results come back only
     * through the analysed-image observer below.
     */
    override fun doTransaction() {
        mBinding.ivBack.setOnClickListener(FinishClickListener(this))
        mBinding.ivDelete.setOnClickListener(DeleteAllClickListener(this))
        val adapter = ImageHistoryAdapter(this) { viewModel.analyseImage(it) }
        mBinding.historyList.adapter = adapter
        // A null list is shown as empty and hides the delete button, so delete-all is only offered
        // when there is something to clear.
        viewModel.getHistoryItems().observe(this, Observer {
            adapter.replaceItems(it.orEmpty())
            mBinding.ivDelete.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        val analysedImage = viewModel.getAnalysedImage()
        // A result already held when this screen is created was handled by an earlier instance.
        var retained = analysedImage.value
        analysedImage.observe(this, Observer {
            // Reference equality skips only the exact instance held at creation, which LiveData
            // redelivers to a new observer; any other non-null result opens the result screen.
            if (it != null && it !== retained) {
                PhotoShoppingResultActivity.start(this, it)
            }
            // Cleared after the first delivery, so after that even the same instance opens the
            // result screen if it is posted again.
            retained = null
        })
    }

    class FinishClickListener(private val activity: PhotoShoppingHistoryActivity) :
        View.OnClickListener {

        companion object {
            private lateinit var clickJoinPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            fun initJoinPoints() {
                val factory = JoinPointFactory("PhotoShoppingHistoryActivity.kt", FinishClickListener::class.java)
                clickJoinPoint = factory.makeStaticPart(
                    "method-execution",
                    factory.makeMethodSignature("11", "onClick", "com.ixviria.android.photoshopping.history.PhotoShoppingHistoryActivity\$doTransaction\$1", "android.view.View", "it", "", "void"),
                    23
                )
            }

            @JvmStatic
            fun handleClick(listener: FinishClickListener, view: View, joinPoint: JoinPoint) {
                listener.activity.finish()
            }
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The click runs through the aspect as a linked closure, then gets tracked
            JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view).let {
                OperateAspect.aspectOf().aroundClick(FinishClickClosure(arrayOf(this, view, it)).linkClosureAndJoinPoint(69648))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class DeleteAllClickListener(private val activity: PhotoShoppingHistoryActivity) : View.OnClickListener {

        companion object {
            private lateinit var clickJoinPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            fun initJoinPoints() {
                val factory = JoinPointFactory("PhotoShoppingHistoryActivity.kt", DeleteAllClickListener::class.java)
                clickJoinPoint = factory.makeStaticPart(
                    "method-execution",
                    factory.makeMethodSignature("11", "onClick", "com.ixviria.android.photoshopping.history.PhotoShoppingHistoryActivity\$doTransaction\$2", "android.view.View", "it", "", "void"),
                    35
                )
            }

            @JvmStatic
            fun handleClick(listener: DeleteAllClickListener, view: View, joinPoint: JoinPoint) {
                // The dialog is shown through the activity's fragment manager. Cancelling does
                // nothing, and the view model is reached only from the positive button.
                val builder = SysCommonDialog.builder(listener.activity.supportFragmentManager)
                builder.setContent(ResourceUtils.getString(R.string.app_cart_note_delete_all))
                builder.setNegativeButton(ResourceUtils.getString(R.string.app_cancel))
                builder.setPositiveButton(ResourceUtils.getString(R.string.app_ok_uppercase)) {
                    // If clearHistory changes the observed items, the history observer then
                    // refreshes the list and hides the delete button.
                    listener.activity.viewModel.clearHistory()
                }
                builder.show()
            }
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The click runs through the aspect as a linked closure, then gets tracked
            JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view)
                .let { OperateAspect.aspectOf().aroundClick(DeleteAllClickClosure(arrayOf(this, view, it)).linkClosureAndJoinPoint(69648)) }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object {
        fun start(context: Context) {
            // Starts the screen with no extras, since all its data comes from the view model.
            context.startActivity(Intent(context, PhotoShoppingHistoryActivity::class.java))
        }
    }
}
