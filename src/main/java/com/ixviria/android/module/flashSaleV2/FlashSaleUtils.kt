/*
 * Helpers for the flash sale screens: building an intent that opens RnActivity on the flash sale
 * route, fetching the save-money message for the Upcoming page, and rebuilding the sticky tab
 * strip from category data. setupTabs passes the same list, reversed in RTL, to both the page
 * adapter and the tab layout, so tab index and page index refer to the same category. It then
 * posts a TabScrollTask, which selects the starting page once the tab layout has processed its
 * queue.
 */
package com.ixviria.android.module.flashSaleV2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentFlashSaleV2Binding
import com.ixviria.android.model.flashsale.FlashSaleCategory
import com.ixviria.android.module.flashSaleV2.page.FlashSalePageType
import com.ixviria.android.module.flashSaleV2.page.FlashSaleV2Fragment
import com.ixviria.android.rn.RnActivity
import com.vv.bodylib.vbody.ui.glide.util.ViewState
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.PageCodeUtil
import java.util.Locale
import unnamed.ApiFactory
import unnamed.ColorUtils
import unnamed.DrawableUtils
import unnamed.FlashSaleTracker
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.runWithContext
import unnamed.toDouble
import unnamed.setViewSize

object FlashSaleUtils {

    fun createIntent(context: Context): Intent {
        val intent = Intent(context, RnActivity::class.java).apply {
            putExtra("url", "/flashsale/main")
            // findLast with a non-null test picks the most recent page code that is set, or null
            // when none is.
            putExtra("referrer_page_code", PageCodeUtil.pageCodes.findLast { it != null })
        }
        return intent
    }

    fun updateSaveMoney(fragment: FlashSaleV2Fragment) {
        // Only the Upcoming page shows this message; other page types return without making a
        // request.
        if (fragment.uiModel.pageType.value != FlashSalePageType.Upcoming) return
        ApiFactory.getInstance().shopApi.getFlashSaleSaveMoneyMsg()
                .runWithContext(this, { code, message -> }, {
            // A remind amount of zero uses the server's nav_bar_msg as it stands; any other amount
            // is put into the localized remind string as a currency value.
            val msg = if (it.remind_amount.toDouble() == 0.0) {
                it.nav_bar_msg
            } else {
                String.format(Locale.getDefault(), ResourceUtils.getString2(R.string.flash_sale_remind_save), CurrencyUtil.getCurrencyValue(it.remind_amount))
            }
            fragment.uiModel.navBarMsg.value = msg
            // The countdown is hidden so the message can show; when the title is collapsed the
            // countdown is shown again 2500 ms later.
            fragment.setCountdownVisible(false)
            if (fragment.titleCollapsed) {
                Handler().postDelayed({ fragment.setCountdownVisible(true) }, 2500)
            }

        })
    }

    fun setupTabs(mFragment: FlashSaleV2Fragment, categories: MutableList<FlashSaleCategory>?) {
        var list: List<FlashSaleCategory>? = categories
        // In RTL the list is reversed so tabs read right to left; the reversed list is also what
        // the adapter receives.
        if (ScreenUtils.isRtl()) {
            list = categories?.reversed()
        }
        val binding = mFragment.mBinding as FragmentFlashSaleV2Binding
        val tabLayout = binding.idIncludeStickyTab.tabLayout

        val pageAdapter = mFragment.pageAdapter
        pageAdapter.setTabData(list)

        /*--new tab--*/
        tabLayout.removeAllTabs()
        list?.filterNotNull()?.forEachIndexed { index, category ->

            FlashSaleTracker.trackNavLabImpression(mFragment.uiModel.pageType.value, index)

            val tab = tabLayout.newTab()

            val tabView = LinearLayout(mFragment.activity)
            tabView.gravity = Gravity.CENTER


            val tabTitle = pageAdapter.getPageTitle(index)

            val tvTab = AppCompatTextView(mFragment.requireActivity())
            tvTab.setPadding(ScreenUtils.dpToPx(14), 0, ScreenUtils.dpToPx(14), 0)
            tvTab.gravity = Gravity.CENTER
            tvTab.isSingleLine = true
            tvTab.text = tabTitle

            // Text color switches between theme_text_dark and colorApp2 according to the view's
            // state.
            val tabTextColor = ColorUtils.instance.createColorStateList(ResourceUtils.getColor(R.color.theme_text_dark), ResourceUtils.getColor(R.color.colorApp2))
            tvTab.setTextColor(tabTextColor)
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            tabView.setViewSize(WRAP_CONTENT, ScreenUtils.dpToPxInt(30f))
            tabView.addView(tvTab)
            // Background colors depend on page type: OnSale uses theme_area and colorPrimary,
            // every other type uses theme_bg and theme_divider.
            val lineLayoutBg = DrawableUtils.instance.createStateDrawable(state = ViewState.SELECTED_OR_NOT, disDrawable = GradientDrawable().apply {
                cornerRadius = 0f
                val color = if (mFragment.uiModel.pageType.value == FlashSalePageType.OnSale)
                    R.color.theme_area
                else
                    R.color.theme_bg
                setColor(ResourceUtils.getColor(color))
            }, drawable = GradientDrawable().apply {
                cornerRadius = 0f
                val color = if (mFragment.uiModel.pageType.value == FlashSalePageType.OnSale)
                    R.color.colorPrimary
                else
                    R.color.theme_divider
                setColor(ResourceUtils.getColor(color))
            })
            tabView.background = lineLayoutBg
            tab.customView = tabView



            tabLayout.addTab(tab)
        }

        // Posted rather than run directly, so the pager is moved only after the tabs just added
        // have been queued on the tab layout.
        tabLayout.post(TabScrollTask(list, mFragment))
    }
}
