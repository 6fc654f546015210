/*
 * Hosts the OnSale and Upcoming flash sale pages as two fragments in one container, switched by a
 * radio group, and shows a cart badge. doTransaction binds the view model, wires the radio group
 * and the cart observer, then shows the page named by the page_index extra. The cart count lives
 * in FlashAtyUIModel and grows when an ADD_FLASH_SALE_SUCCESS event arrives.
 */
package com.ixviria.android.module.flashSaleV2

import unnamed.getStringExtraNonNull
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityFlashSaleV2Binding
import com.ixviria.android.module.flashSaleV2.page.FlashSalePageType
import com.ixviria.android.module.flashSaleV2.page.FlashSaleV2Fragment
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.ClickTracker2
import unnamed.FlashSaleTracker
import com.gyf.barlibrary.ImmersionBar
import unnamed.getStringExtra
import unnamed.toSafeInt

@Route(path = "/activity/flash_sale_v2")
class FlashSaleV2Activity : BaseActivity<ActivityFlashSaleV2Binding>() {
    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity("flashsale", autoPageViewType = true)
    }

    override fun getLayoutId(): Int = R.layout.activity_flash_sale_v2

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    val viewModel: FlashAtyUIModel by lazy { ViewModelProvider(this).get(FlashAtyUIModel::class.java) }

    fun doSubscribe() {
        // Captured by the observer, this limits the cart impression to the first time the count
        // reaches one or more.
        var isTrack = false
        viewModel.cartNumLd.observe(this, Observer<Int> {
            if (it < 1) {
                mBinding.layoutFsCartCenter.visibility = View.GONE
            } else {
                mBinding.layoutFsCartCenter.visibility = View.VISIBLE
                // Counts above 99 are capped in the text, so 120 shows as "99+".
                mBinding.tvCartCount.text = if (it > 99) "99+" else it.toString()
                if (!isTrack) {
                    FlashSaleTracker.trackTabCartImpression()
                    isTrack = true
                }
            }
        })
    }

    override fun doTransaction() {
        mBinding.uiModel = viewModel
        initPageSwitch()
        doSubscribe()
        // Underscores are removed and the result is matched to enum names ignoring case, so
        // "on_sale" becomes "onsale" and matches OnSale; a value matching no name keeps OnSale.
        val pageIndex = intent.getStringExtraNonNull("page_index").replace("_", "")
        var pageType = FlashSalePageType.OnSale
        pageType = FlashSalePageType.values().find { it.name.equals(pageIndex, true) } ?: pageType

        // Upcoming maps to index 1 and every other type to 0, matching the order of the fragments
        // array.
        when (pageType) {
            FlashSalePageType.OnSale -> showFragment(0)
            FlashSalePageType.Upcoming -> showFragment(1)
            else -> showFragment(0)
        }
    }

    /**
     * Created once with the activity; index 0 is OnSale and index 1 is Upcoming, the indexes
     * showFragment expects.
     */
    private val fragments = arrayOf(
            FlashSaleV2Fragment.newInstance(FlashSalePageType.OnSale),
            FlashSaleV2Fragment.newInstance(FlashSalePageType.Upcoming)
    )

    fun initPageSwitch() {
        // Any checked id other than the Upcoming button shows the OnSale page.
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == mBinding.rdbFsUpcoming.id) {
                showFragment(1)
            } else {
                showFragment(0)
            }
        }
    }

    fun showFragment(index: Int) {
        val showFr = fragments[index]
        val ft = supportFragmentManager.beginTransaction()
        // Both own fragments are hidden, and fragments in the same container that are not these
        // two instances are removed, so only the chosen page stays visible.
        fragments.forEach {
            ft.hide(it)
        }
        supportFragmentManager.fragments.filter {
            it !in fragments && it.id == mBinding.fragmentContainer.id
        }.forEach { ft.remove(it) }
        // A fragment is added only the first time it is shown; later calls just show it again.
        if (showFr.isAdded) {
            ft.show(showFr)
        } else {
            ft.add(mBinding.fragmentContainer.id, showFr).show(showFr)
        }
        ft.commit()
        // Tracking runs on every call, including the first one made from doTransaction.
        ClickTracker2.trackTabClick(index)
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        when (event.eventType) {
            EventType.ADD_FLASH_SALE_SUCCESS -> {
                // The event object is parsed as a count and added to the current total. The update
                // runs on the main thread, so this can be called from any thread.
                val added = event.obj.toString().toSafeInt()
                runOnUiThread {
                    viewModel.cartNumLd.value = added + (viewModel.cartNumLd.value ?: 0)
                }
            }
            else -> {}
        }
    }
}
