/*
 * Shows eleven score cells, 0 to 10, in a list. A tap goes through MarkClickListener to
 * onScoreSelected, which records the score and clears closeOnDismiss before dismissing, then opens
 * the tags step with that score and npsTags. The close image only dismisses, leaving
 * closeOnDismiss as it was.
 */
package com.ixviria.android.module.main.account

import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.DialogNpsMarksBinding
import com.ixviria.android.databinding.ItemNpsDialogMarksBinding
import com.ixviria.android.model.businessobj.NpsTag
import org.aspectj.lang.JoinPoint

/**
 * First NPS step: the user picks a score from 0 to 10, then NpsTagsDialog asks for the reasons.
 */
class NpsMarkDialog : BaseNpsDialog<DialogNpsMarksBinding>() {
    override fun getLayoutId2(): Int
        = R.layout.dialog_nps_marks

    companion object {
        /**
         * The tags travel in the arguments Bundle under "nps_tag_list"; a null list is stored as
         * null.
         */
        fun newInstance(tags: ArrayList<NpsTag>?): NpsMarkDialog {
            val dialog = NpsMarkDialog()
            val args = Bundle()
            args.putParcelableArrayList("nps_tag_list", tags)
            dialog.arguments = args
            return dialog
        }
    }

    /** A tap on score [score]: this step closes without a close report and the tags step opens. */
    class MarkClickListener(private val dialog: NpsMarkDialog, private val score: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.onScoreSelected(score)
        }

        companion object {
            @JvmStatic
            fun handleClick(listener: MarkClickListener, view: View?, joinPoint: JoinPoint?) {
                listener.onClick(view)
            }
        }
    }

    fun onScoreSelected(score: Int) {
        selectedScore = score
        closeOnDismiss = false
        // The manager is taken before dismiss(), so the tags dialog is still shown through the
        // manager this step was in.
        val manager = parentFragmentManager
        dismiss()
        NpsTagsDialog.newInstance(score, npsTags).replaceAndShow(manager)
    }

    override fun initView(view: View) {
        val marks = (0..10).toList()
        mBinding.marksList.adapter = QuickAdp(
            mContext,
            R.layout.item_nps_dialog_marks,
            marks,
            null
        ) { itemDataBinding: ItemNpsDialogMarksBinding, _: Int, item: Int?, _: Boolean ->
            itemDataBinding.marksTextView.text = item?.toString()
            // A null item would fall back to score 0, but the list built above holds no nulls.
            itemDataBinding.root.setOnClickListener(MarkClickListener(this, item ?: 0))
        }
        mBinding.closeImage.setOnClickListener { dismiss() }
    }
}
