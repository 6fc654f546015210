/*
 * Runs a two-step centered dialog: the user picks parent categories, then child categories, and
 * the chosen child ids are submitted to claim a reward coupon. initView reads SurpriseData from
 * the arguments and fills a three-column grid of parents. The bottom button moves currentStep from
 * 1 to 2, which refills the same RecyclerView with the children of the selected parents. Selection
 * lives in the model objects' selected flags, so the enable checks and the claim read it straight
 * from surpriseData.
 */
package com.ixviria.android.module.surprise

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.DialogGetSurpriseCouponBinding
import com.ixviria.android.databinding.ItemSurpriseMainCategoryBinding
import com.ixviria.android.model.businessobj.SurpriseCategory
import com.ixviria.android.model.businessobj.SurpriseData
import com.ixviria.android.model.businessobj.SurpriseRewardCoupon
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import unnamed.ApiFactory
import unnamed.PopupEvent
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.runBaseResponse

class GetSurpriseCouponDialog : BaseCenterDialog<DialogGetSurpriseCouponBinding>() {

    private var surpriseData: SurpriseData? = null
    /**
     * Decides the tracking names, which enable check runs and the progress range. It only ever
     * moves from 1 to 2.
     */
    private var currentStep = 1 // 1: 选择父级分类, 2: 选择子级分类

    companion object {
        /**
         * The data is stored under "surprise_data", the same key initView reads back, so the two
         * must match.
         */
        fun newInstance(data: SurpriseData): GetSurpriseCouponDialog {
            return GetSurpriseCouponDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("surprise_data", data)
                }
            }
        }
    }

    override fun getLayoutId2(): Int = R.layout.dialog_get_surprise_coupon

    override fun initView(view: View) {
        surpriseData = arguments?.getParcelable("surprise_data")
        val categories = surpriseData?.categories
        // Closes at once, before any views are filled, when there is no data or the category list
        // is empty.
        if (surpriseData == null || categories.isNullOrEmpty()) {
            dismiss()
            return
        }
        startProgressAnimation()

        mBinding.tvTotal.text = surpriseData?.final_reward
        mBinding.tvDialogTitle.text = SpanUtils.fromStringRes(R.string.string_338_arg1, surpriseData?.final_reward)

        initStep1Categories()

        mBinding.closeImage.setOnClickListener {
            dismiss()
            SnowPointUtil.clickBuilder("homepage")
                .setElementName(
                    if (currentStep == 1) 
                        "surprise_popup_step1_click_close"
                    else 
                        "surprise_popup_step2_click_close"
                )
                .track()
        }

        // One button serves both steps: in step 1 it advances, and in step 2 it submits.
        mBinding.btnBottom.setOnClickListener {
            if (currentStep == 1) {
                showStep2()
                SnowPointUtil.clickBuilder("homepage")
                    .setElementName("surprise_popup_step1_click_next")
                    .track()
            } else {
                claimCoupon()
                SnowPointUtil.clickBuilder("homepage")
                    .setElementName("surprise_popup_step2_click_done")
                    .track()
            }
        }
    }

    private fun initStep1Categories() {

        val adapter = QuickAdp<SurpriseCategory, ItemSurpriseMainCategoryBinding>(mContext, R.layout.item_surprise_main_category, surpriseData?.categories) { itemBinding, position, item, _ ->
            itemBinding.setCategory(item)
            // The ObservableBoolean drives the bound layout, while item.selected is what
            // hasSelectedCategory reads, so the click handler updates both. The !! throws on a
            // null list entry.
            val isSelected = ObservableBoolean(item!!.selected)
            itemBinding.setSelected(isSelected)

            itemBinding.root.setOnClickListener {
                val newState = !isSelected.get()
                isSelected.set(newState)
                item.selected = newState
                updateButtonEnabled()
                SnowPointUtil.clickBuilder("homepage")
                    .setElementName("surprise_popup_step1_click_category1")
                    .setElementId(item.cat_id.toString())
                    .track()
            }
        }

        // Three columns for step 1. showStep2 later swaps this for a flexbox layout on the same
        // view.
        mBinding.rvCategory.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.rvCategory.adapter = adapter

        SnowPointUtil.singleImpressionBuilder("homepage")
            .setElementName("surprise_popup_step1")
            .track()

        // 弹窗归因曝光 — step1
        PopupEvent.Builder()
            .apply { setPopupName("surprise_step1") }
            .build()
            .trackImpression("homepage")
    }

    private fun showStep2() {
        // Must be set first, because startProgressAnimation and updateButtonEnabled both branch on
        // currentStep.
        currentStep = 2
        startProgressAnimation()
        mBinding.btnBottom.background = ResourceUtils.instance.getDrawable(R.drawable.bg_coupon_btn_enable)
        mBinding.tvListTitle.text = ResourceUtils.getString(R.string.string_339)
        mBinding.tvDialogTitle.text = SpanUtils.fromStringRes(R.string.string_334, surpriseData?.final_reward)

        // From here the button is enabled only while at least one child is selected.
        updateButtonEnabled()
        initStep2Categories()

        SnowPointUtil.singleImpressionBuilder("homepage")
            .setElementName("surprise_popup_step2")
            .track()

        // 弹窗归因曝光 — step2
        PopupEvent.Builder()
            .apply { setPopupName("surprise_step2") }
            .build()
            .trackImpression("homepage")
    }

    private fun initStep2Categories() {
        // Builds a flat list of type 100 header rows holding the parent name, each followed by
        // type 101 rows for its children, for selected parents only. Example: parent A is selected
        // with children a1 and a2, and B is not, giving [100 A, 101 a1, 101 a2].
        val datasList = ArrayList<MultiTypeRecyclerItemData>()
        surpriseData?.categories?.forEach { category ->
            if (category.selected) {
                datasList.add(MultiTypeRecyclerItemData(100, category.cat_name))
                category.children?.forEach { child ->
                    datasList.add(MultiTypeRecyclerItemData(101, child))
                }
            }
        }

        // With nothing to show, the step-1 grid adapter and layout stay in place.
        if (datasList.isEmpty()) {
            return
        }
        // The callback re-checks the button after each child toggle.
        val adapter = SurpriseChildCategoryAdapter(mContext) {
            updateButtonEnabled()
        }
        adapter.replaceItems(datasList)

        mBinding.rvCategory.layoutManager = FlexboxLayoutManager(mContext)
        mBinding.rvCategory.adapter = adapter
        mBinding.rvCategory.setPaddingRelative(0, 0, 0, 0)
    }

    private fun hasSelectedCategory(): Boolean {
        return surpriseData?.categories?.any { it.selected } ?: false
    }

    private fun hasSelectedChild(): Boolean {
        // Scans the children of every parent, not only the selected ones.
        return surpriseData?.categories?.any { category -> category.children?.any { it.selected } ?: false } ?: false
    }

    private fun updateButtonEnabled() {
        mBinding.btnBottom.isEnabled = if (currentStep == 1) hasSelectedCategory() else hasSelectedChild()
    }

    private fun startProgressAnimation() {
        // Step 1 animates from 0 to 50 and step 2 from 50 to 100, each over 1300 ms.
        ValueAnimator.ofInt(if (currentStep == 1) 0 else 50, if (currentStep == 1) 50 else 100).apply {
            duration = 1300
            addUpdateListener { animation ->
                mBinding.pbStep.progress = animation.animatedValue as Int
            }
            start()
        }
    }

    private fun claimCoupon() {
        // Collects the selected children of every category, whether or not the parent is still
        // selected. An empty result sends no request.
        val selectedChildIds = java.util.ArrayList<Int>()
        surpriseData?.categories?.forEach { category ->
            category?.children?.forEach { child ->
                if (child.selected) selectedChildIds.add(child.cat_id)
            }
        }
        if (selectedChildIds.isEmpty()) return

        // The ids are sent as one comma-joined string, so [12, 15] becomes "12,15".
        ApiFactory.instance.shopApi.submitSurpriseData(
            catIds = selectedChildIds.joinToString(",")
        ).runBaseResponse(object : RequestCallback<SurpriseRewardCoupon> {
            override fun success(response: SurpriseRewardCoupon?) {
                // A null response skips the event and the success dialog, but still closes this
                // dialog.
                response?.let {
                    EventBusUtils.notifyEvent(EventType.SURPRISE_COUPON_GET_SUCCESS)
                    
                    // Shows the success dialog only when mContext is a FragmentActivity; otherwise
                    // a null manager is passed.
                    SurpriseSuccessDialog.newInstance(it).replaceAndShow((mContext as? FragmentActivity)?.supportFragmentManager)
                }
                dismiss()
            }

            // On failure only a toast appears. The dialog stays open, so the user can press done
            // again.
            override fun onFailure(errorCode: Int, message: String?) {
                ToastUtil.showToast(message)
            }
        })
    }
}
