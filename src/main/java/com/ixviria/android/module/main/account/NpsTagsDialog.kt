/*
 * Shows a dialog that asks the user to pick one or more tags explaining their score, plus an
 * optional free-text description, then submits them. initView reads the score from the fragment
 * arguments, picks a title by score band and builds the tag list with one ObservableBoolean per
 * tag. Tapping a tag flips its flag. submit joins the chosen tag codes and hands them to the
 * inherited submitNps, but only when at least one tag is chosen.
 */
package com.ixviria.android.module.main.account

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.DialogNpsTagsBinding
import com.ixviria.android.databinding.ItemNpsDialogTagsBinding
import com.ixviria.android.model.businessobj.NpsTag
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ResourceUtils

class NpsTagsDialog : BaseNpsDialog<DialogNpsTagsBinding>() {
    /**
     * One flag per tag, at the same index as npsTags. It stays null when the tag list is null or
     * empty.
     */
    private var tagSelections: List<ObservableBoolean>? = null
    override fun getLayoutId2(): Int
        = R.layout.dialog_nps_tags

    companion object {
        /**
         * The "score" key is read back in initView.
         */
        fun newInstance(score: Int, tags: ArrayList<NpsTag>?): NpsTagsDialog {
            val dialog = NpsTagsDialog()
            val args = Bundle()
            args.putInt("score", score)
            args.putParcelableArrayList("nps_tag_list", tags)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Tags whose code is null are skipped. For example, selected codes "a" and "c" become "a,c".
     * When nothing is selected the result is null.
     */
    private fun selectedTagCodes(): String? {
        val codes = mutableListOf<String>()
        tagSelections?.forEachIndexed { index, selected ->
            if (selected.get()) {
                npsTags?.get(index)?.code?.let { codes.add(it) }
            }
        }
        return if (codes.isEmpty()) null else codes.joinToString(separator = ",")
    }

    private fun setupTagList() {
        val tagList = npsTags
        if (tagList.isNullOrEmpty()) return
        tagSelections = List(tagList.size) { ObservableBoolean(false) }
        val tagSelectionsCount = tagSelections!!.size
        val adapter = QuickAdp(
            mContext,
            R.layout.item_nps_dialog_tags,
            tagList,
            null
        ) { itemDataBinding: ItemNpsDialogTagsBinding, itemPosition: Int, item: NpsTag?, _: Boolean ->
            itemDataBinding.tvTitle.text = item?.title
            // Binding the shared flag lets a toggle in the click listener redraw the item without
            // notifying the adapter.
            itemDataBinding.setSelectedFlag(tagSelections!![itemPosition])
            itemDataBinding.root.setOnClickListener {
                if (itemPosition in 0..tagSelectionsCount) {
                    tagSelections!![itemPosition].apply {
                        set(!get())
                    }
                }
            }
        }
        mBinding.rvTags.adapter = adapter
    }

    private fun submit() {
        val selectedTags = selectedTagCodes()
        // With no tag chosen, a toast is shown and the dialog stays open.
        if (selectedTags.isNullOrBlank()) {
            ToastUtil.showToast(R.string.nps_tags_required)
            return
        }
        closeOnDismiss = false
        submitNps("0", selectedScore.toString(), selectedTags, mBinding.etNpsDescription.text.toString())
        dismiss()
    }

    override fun initView(view: View) {
        // If arguments exist but lack "score", getInt gives 0, not 10.
        selectedScore = arguments?.getInt("score") ?: 10
        // For example, 6 maps to nps_below_7, 8 to nps_average_7_8, and 9 or 10 to nps_above_9.
        val titleText = when (selectedScore) {
            in 0..6 -> R.string.nps_below_7
            in 7..8 -> R.string.nps_average_7_8
            else -> R.string.nps_above_9
        }
        mBinding.tvMainTitle.text = ResourceUtils.getString2(titleText)
        setupTagList()
        mBinding.closeImage.setOnClickListener { dismiss() }
        mBinding.submitText.setOnClickListener { submit() }
        SnowPointUtil.singleImpressionBuilder("me")
            .setElementName("npsLabelPopup")
            .track()
    }
}
