/*
 * Bottom sheet that lists promo tag descriptions above a bottom button. newInstance stores the
 * button model and tag list in the arguments bundle and keeps the click callback in a field.
 * initView reads both values back and dismisses at once if the list is null or empty. Otherwise it
 * wires the close icon, the binding's state listener and the list adapter with its divider. The
 * sheet spans the full width and 80 percent of the screen height.
 */
package com.ixviria.android.module.goods.detail.v5.tagdescription

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogPromoTagDesciptionBinding
import com.ixviria.android.model.businessobj.GoodsPromoTag
import com.ixviria.android.model.sku.ButtonUiModel
import com.ixviria.android.view.recyclerspacing.DividerItemDecorationNoLast
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.StateListener

class PromoTagDescriptionDialog : BaseBottomDialog<DialogPromoTagDesciptionBinding>() {

    override fun getLayoutId2(): Int {
        return R.layout.dialog_promo_tag_desciption
    }

    override fun initView(v: View) {

        val uiModel = arguments?.getParcelable<ButtonUiModel>("ui_model")
        val tagDescriptionList = arguments?.getParcelableArrayList<GoodsPromoTag>("tag_description_list")
        // With no tags there is nothing to show, so the dialog closes before the binding is
        // touched.
        if (tagDescriptionList.isNullOrEmpty()) {
            dismiss()
            return
        }

        mBinding.apply {
            promoIcon.setOnClickListener {
                dismiss()
            }
            buttonUiModel = uiModel
            // When the binding reports a state change, the flag goes to the caller's callback, if
            // one is set, and the dialog then closes.
            setPromoTagInfo(object : StateListener {
                override fun onStateChanged(flag: Boolean) {
                    bottomButtonClick?.invoke(flag)
                    dismiss()
                }
            })
            val adapter = PromoTagDescriptionAdapter(mContext)
            adapter.items = tagDescriptionList
            promoTagList.adapter = adapter
            val itemDecoration = DividerItemDecorationNoLast(mContext, RecyclerView.VERTICAL)
            itemDecoration.setDrawable(ResourceUtils.instance.getDrawable(R.drawable.divider_promo_tag_list))
            promoTagList.addItemDecoration(itemDecoration)

            // Flushes the variables set above to the views right away.
            executePendingBindings()
        }
    }

    /**
     * Set by newInstance but not stored in the arguments bundle. A dialog rebuilt from saved state
     * therefore starts with null here, and the invoke above then does nothing.
     */
    var bottomButtonClick: ((Boolean) -> Unit)? = null

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        // Multiplying before dividing keeps integer precision, e.g. a 2000 px screen gives 2000 *
        // 80 / 100 = 1600 px.
        return ScreenUtils.getScreenHeight() * 80 / 100
    }

    companion object {

        /**
         * The bundle keys written here must match the keys read in initView.
         */
        fun newInstance(buttonUiModel: ButtonUiModel, tagDescriptionList: ArrayList<GoodsPromoTag>, bottomButtonClick: (Boolean) -> Unit): PromoTagDescriptionDialog {
            val fragment = PromoTagDescriptionDialog()
            val bundle = Bundle()
            bundle.putParcelable("ui_model", buttonUiModel)
            bundle.putParcelableArrayList("tag_description_list", tagDescriptionList)
            fragment.arguments = bundle
            fragment.bottomButtonClick = bottomButtonClick
            return fragment
        }
    }
}
