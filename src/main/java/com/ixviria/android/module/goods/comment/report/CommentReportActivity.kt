/*
 * Shows a report page for one comment: the comment is read from the launch intent, and its id goes
 * to CommentReportViewModel, which loads the report types. The reportData observer fills the
 * flexbox list and restores any earlier report into the view model. The reportResult observer
 * shows a page-closing dialog on success or an error toast otherwise. Progress and error views
 * come from the base activity's layout.
 */
package com.ixviria.android.module.goods.comment.report

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityCommentReportBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.CommentReportApiData
import com.ixviria.android.model.businessobj.ReviewBean
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.rootlib.utils.launchActivity
import unnamed.DimenUtil
import unnamed.ScreenUtils
import unnamed.setFlexboxLayoutManager
import unnamed.setMargins

class CommentReportActivity : BaseActivity<ActivityCommentReportBinding>() {
    companion object Launcher {
        /**
         * The bean is read back under the same key in doTransaction.
         */
        fun start(mContext: Context, bean: ReviewBean?) {
            mContext.launchActivity(
                CommentReportActivity::class.java,
                bundleOf("comment_data" to bean)
            )
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(page_code = "comment_report", needPageTime = true, autoPageViewType = true)
    }

    override fun getLayoutId(): Int = R.layout.activity_comment_report

    private val commentViewModel: CommentReportViewModel by viewModels()

    private var firstLoad = true

    override fun doTransaction() {
        mBinding.titleBar.setTitleBarModule(TitleBarModule(getString(R.string.page_pd_report_pagetitle)))
        mBinding.rvReportMsg.apply {
            setFlexboxLayoutManager(false)
            adapter = CommentReportAdapter(this@CommentReportActivity)
        }
        val reportComment = intent.getParcelableExtra<ReviewBean>("comment_data")
        // A missing bean or comment id leaves targetId empty, which loadData treats as an error
        // whose retry does nothing.
        commentViewModel.targetId = reportComment?.comment_id ?: ""

        observeData()
        loadData()
    }

    private fun loadData() {
        showProgress()
        if(commentViewModel.targetId.isBlank()) {
            showNetError { }
        } else {
            commentViewModel.loadReportTypes()
        }
    }

    private fun observeData() {
        mBinding.viewModel = commentViewModel
        // Null if the list holds another adapter type; updates are then skipped.
        val adapter = mBinding.rvReportMsg.adapter as? CommentReportAdapter
        commentViewModel.reportData.observe(this, Observer<CommentReportApiData?> {
            // A null response or an empty type list is a failure, and its retry reruns loadData.
            // The adapter is updated either way.
            if(it?.types.isNullOrEmpty()) {
                showNetError { loadData() }
            } else {
                hideProgress()
                hideNetError()
            }
            adapter?.updateReportData(it)

            // submitted is true only for a non-blank question_type; with no last_report, contact
            // and content become null and submitted is false.
            commentViewModel.contact.set(it?.last_report?.question_type)
            commentViewModel.contentLiveData.value = it?.last_report?.report_content
            commentViewModel.submitted.set(it?.last_report?.question_type?.isNotBlank() == true)
            // The title is string_key_1379 unless the report was submitted with blank content,
            // which gives an empty title.
            commentViewModel.titleLiveData.value = when {
                (!commentViewModel.submitted.get()) -> getString(R.string.string_key_1379)
                commentViewModel.contentLiveData.value.isNullOrBlank() -> ""
                else -> getString(R.string.string_key_1379)
            }
        })

        commentViewModel.reportResult.observe(this, Observer<Pair<Int?, String?>?> {
            // Code 0 is success: a dialog that ignores back presses and outside touches closes the
            // page from its button, showing the server message or string_key_1380 when that
            // message is blank.
            if(it?.first == 0) {
                SysCommonDialog.builder(supportFragmentManager).apply {
                    setPositiveButton(getString(R.string.string_key_58)) { finish() }
                    setContent(it.second?.takeIf { text -> text.isNotBlank() }
                        ?: getString(R.string.string_key_1380))
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            } else {
                // Any other code, or a null result, goes to the API error toast.
                ToastUtil.showApiErrorToast(it?.first, it?.second)
            }
        })


    }

    private fun showProgress() {
        // Only the first load hides the page behind an opaque background
        val stateLayout = Color.WHITE.takeIf { firstLoad.also { firstLoad = false } } ?: Color.TRANSPARENT
        mBaseBinding.includeProgress.run {
            progressParent.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            root.background = ColorDrawable(stateLayout)
        }
    }

    private fun hideProgress() {
        mBaseBinding.includeProgress.run {
            progressBar.visibility = View.GONE
            progressParent.visibility = View.GONE
        }
    }


    override fun showNetError(showBackFinishIcon: Boolean, f: () -> Unit) {
        super.showNetError(showBackFinishIcon, f)
        // Keep the error view below the status bar and title bar
        (mBaseBinding.viewStubNoNet.binding as? IncludeErrorLayoutBinding)?.apply {
            root.setMargins(0, DimenUtil.dp2px(44) + ScreenUtils.getStatusBarHeightSafe(), 0, 0)
        }
    }
}
