/*
 * Shows a centered dialog with a paged banner of example photos and a title that lists the
 * examples. newInstance stores the example list in the fragment arguments, and initView reads it
 * back from there. When the list is not empty, initView calls buildTitleAndUrls to fill imgUrls
 * and titleText, and only then binds them to the banner and title views. Because setPages reads
 * imgUrls, buildTitleAndUrls must run before it.
 */
package com.ixviria.android.module.order.refund

import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogPhotoExamplesBinding
import com.ixviria.android.model.bean.ImgExample
import com.ixviria.android.view.banner.BannerV2ImageHolderView
import com.ixviria.android.view.banner.Holder
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import unnamed.CBViewHolderCreator
import unnamed.ResourceUtils

class PhotoExamplesDialogFragment :
    BaseCenterDialog<DialogPhotoExamplesBinding>() {

    private var imgExamples: ArrayList<ImgExample>? = null
    var imgUrls: ArrayList<String>? = null
    var titleText: String? = null

    companion object {

        /**
         * Passing the list through arguments rather than a field lets Android restore it when it
         * recreates the fragment.
         */
        fun newInstance(imgList: ArrayList<ImgExample>): PhotoExamplesDialogFragment {
            val fragment = PhotoExamplesDialogFragment()
            val bundle = Bundle()
            // The "img_list" key must match the one read back in initView.
            bundle.putParcelableArrayList("img_list", imgList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_photo_examples
    }

    override fun initView(v: View) {
        val bundle = arguments
        imgExamples = bundle?.getParcelableArrayList("img_list")
        mBinding.examplesTitle.setOnClickListener { dismiss() }
        val imgSize = imgExamples?.size ?: 0

        // With no examples (missing arguments, or a null or empty list), the method returns here,
        // so the title and banner are left unset.
        if (imgSize <= 0) return
        buildTitleAndUrls()
        titleText.let {
            mBinding.tvTitle.text = titleText
        }

        // Each entry of imgUrls becomes one banner page drawn by BannerV2ImageHolderView. The two
        // drawables are used as the focused and unfocused indicator dots.
        mBinding.examplesBanner.apply {
            setPages(
                object : CBViewHolderCreator {
                    override fun createHolder(view: View?): Holder<*> {
                        return BannerV2ImageHolderView(this@PhotoExamplesDialogFragment.mContext, view)
                    }

                    override fun getLayoutId(): Int {
                        return R.layout.item_home_v2_banner_image
                    }
                },
                imgUrls
            )
            setPageIndicator(
                intArrayOf(R.mipmap.dot_focused, R.mipmap.dot_unfocused)
            )
        }
    }

    /**
     * Collects the example image urls and builds the numbered title from the non-blank example titles.
     */
    fun buildTitleAndUrls() {
        // A new list is made on each call, so running it twice does not duplicate urls.
        imgUrls = ArrayList()
        val titleBuilder = StringBuilder(ResourceUtils.getString(R.string.base_v2_pay_title))
        // Numbering follows the original positions. For example, titles "Front", blank and "Label"
        // append "1. Front; 3. Label; " to the base title, keeping the trailing "; ".
        imgExamples?.forEachIndexed { i, example ->
            val index = i + 1
            if (!example.title.isNullOrBlank()) {
                titleBuilder.append("${index}. ${example.title}; ")
            }
            // A url is added for every example, even one with a blank title, with null stored as
            // an empty string, so there is one page per example.
            imgUrls?.add(example.url ?: "")
        }
        titleText = titleBuilder.toString()
    }
}
