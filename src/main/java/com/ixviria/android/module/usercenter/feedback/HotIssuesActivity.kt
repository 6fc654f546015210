/*
 * Lists the hot questions passed in through the parcelable "list" extra, below a titled bar. Row 0
 * is shown as a header: it loses its jump arrow and its text becomes the rank caption. Every other
 * row opens its question's link when tapped.
 */
package com.ixviria.android.module.usercenter.feedback

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.ActivityHotIssuesBinding
import com.ixviria.android.databinding.ItemFeedbackHotQuestionBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.feedback.GuessQuestion
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.ActionUtils
import unnamed.ResourceUtils

class HotIssuesActivity : BaseActivity<ActivityHotIssuesBinding>    () {

    override fun getLayoutId() = R.layout.activity_hot_issues

    override fun createSnowBaseParam(): SnowBaseEntity? = null

    override fun initView() {
        // Sets the title model through the generated BR id instead of a typed setter.
        mBinding.titleBar.setVariable(com.ixviria.android.BR.titleBar, TitleBarModule(getString(R.string.app_hot_issues)))
    }


    override fun doTransaction() {
        val hotQuestionList=intent?.getParcelableArrayListExtra<GuessQuestion>("list")
        // A missing or empty list returns before any adapter is attached, so the list stays blank.
        if(hotQuestionList.isNullOrEmpty()) return


        val hotAdapter = QuickAdp(
            this,
            R.layout.item_feedback_hot_question,
            hotQuestionList,
            null
        ) { binding: ItemFeedbackHotQuestionBinding, position: Int, item: GuessQuestion?, _: Boolean ->
            if(position==0){
                binding.ivJump.visibility=View.GONE
                // This overwrites question on the GuessQuestion object held in the list, not on a
                // copy, before it is bound.
                item?.question = ResourceUtils.getString(R.string.str_hot_question_rank)
            }else{
                binding.root.setOnClickListener {
                    // Passes the link straight through, so a null item gives a null link.
                    ActionUtils.openLink(this@HotIssuesActivity, item?.link)
                }
            }
            binding.question = item
        }
        mBinding.rvHotIssues.adapter=hotAdapter
    }


}
