/*
 * Shows a centred, non-cancelable prize popup for a PrizePopupInfo. newInstance puts the info into
 * the fragment arguments, and initView reads it back to fill the title, the message, the reward
 * count and the image. When the count is zero, the count text is hidden and the goods layout is
 * stretched to the parent's end. Otherwise the count is shown as a small "x" followed by a larger
 * number. The image comes from the cached path when one is set, and from the network URL
 * otherwise.
 */
package com.ixviria.android.module.daily.signin

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogLayoutPrizeBinding
import com.ixviria.android.model.PrizePopupInfo
import com.vv.bodylib.vbody.glide.GlideHelper
import com.vv.bodylib.vbody.widget.dialog.base.BaseCenterDialog
import com.vv.rootlib.utils.L
import com.vv.rootlib.utils.StringUtils
import com.vv.rootlib.utils.UrlUtil
import com.vv.rootlib.utils.VovaUIUtil

class PrizeDialog : BaseCenterDialog<DialogLayoutPrizeBinding>() {
    companion object {
        /**
         * The info goes in under the same key that initView reads. A null info is stored as is,
         * and initView then leaves every view unfilled.
         */
        fun newInstance(mPrizePopupInfo: PrizePopupInfo?): PrizeDialog {
            return PrizeDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable("prize_popu_info", mPrizePopupInfo)
                this.arguments = bundle
            }
        }
    }

    override fun getDialogWidth(): Int {
        // The multiplication is done before the division, so the integer result truncates only
        // once; for example, a screen 1080 px wide gives 1080 * 13 / 15 = 936 px.
        return VovaUIUtil.screenW * 13 / 15
    }

    override fun initView(view: View?) {
        val info: PrizePopupInfo? = arguments?.getParcelable("prize_popu_info")

        mBinding.setListener(PrizeDialogListener(this))
        if (info != null) {
            val count = StringUtils.getInt(info.pop_up_data?.reward_count)
            // Zero takes the layout with no number.
            if (count == 0) {
                mBinding.tvDialogPrizeGoodsValue.visibility = View.GONE
                val layoutParams = (mBinding.layoutDialogPrizeGoods.layoutParams as ConstraintLayout.LayoutParams)
                // This changes the existing params object in place, so the goods layout ends at
                // the parent instead of at the hidden value text.
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                mBinding.tvDialogPrizeGoodsValue.visibility = View.VISIBLE
                // The "x" is drawn at 28dp and the count at 48dp; a count of 3 shows as "x3" with
                // a smaller "x". append keeps both spans on the same builder.
                val timesSign = SpannableStringBuilder("x")
                timesSign.setSpan(AbsoluteSizeSpan(VovaUIUtil.dp2px(28f)), 0, timesSign.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val sb = SpannableStringBuilder("$count")
                sb.setSpan(AbsoluteSizeSpan(VovaUIUtil.dp2px(48f)), 0, sb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvDialogPrizeGoodsValue.text = timesSign.append(sb)
            }

            // A null or empty cache path falls back to loading the refactored reward image URL.
            if(TextUtils.isEmpty(info.pop_up_data?.imageCachePath)){
                L.e("使用抽奖图片=url=" + UrlUtil.refactorUrl(info.pop_up_data?.reward_popup_image))
                GlideHelper.with(this)
                    .load(UrlUtil.refactorUrl(info.pop_up_data?.reward_popup_image))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mBinding.ivDialogPrizeImage)
            }else{
                L.e("使用抽奖图片=缓存=${info.pop_up_data?.imageCachePath}")
                GlideHelper.with(this)
                    .load(info.pop_up_data?.imageCachePath)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mBinding.ivDialogPrizeImage)
            }

            // Null text becomes an empty string, so no text from the layout is left showing.
            mBinding.tvDialogPrizeTitle.text = info.pop_up_title ?: ""
            mBinding.tvDialogPrizeMessage.text = info.pop_up_message ?: ""
        }
    }

    override fun showDialog(manager: FragmentManager?) {
        // Cancel is turned off before the dialog is shown, on both show paths.
        setCancelable(false)
        super.showDialog(manager)
    }

    override fun showInActivity() {
        setCancelable(false)
        super.showInActivity()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_prize
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
