/*
 * A FrameLayout that shows a rotating batch of flash-sale goods, at most three at a time, and
 * swaps in the next batch when a seven-second countdown ends or the refresh row is tapped. setType
 * sets the click listener and page type, derives type 1 or 2 and calls getHotSaleData.
 * getHotSaleData requests the list from the shop API only while nothing is cached, otherwise it
 * reuses goodsList. updateGoods caches the list, hides the loading and error layouts, restarts the
 * countdown through resetTimer and hands the slice picked by rotateOffset to the adapter from
 * getProductAdapter. Detaching stops the spinner and cancels the countdown.
 */
package com.ixviria.android.module.flashSaleV2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.databinding.DataBindingUtil
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ItemFlashSaleHotBinding
import com.ixviria.android.databinding.ViewFlashSaleHotSaleBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.flashsale.HotSaleModule
import com.ixviria.android.module.flashSaleV2.interfaze.FlashSaleClickListener
import com.ixviria.android.module.flashSaleV2.tab.FlashTabFragment
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ApiFactory
import unnamed.CountDownController
import unnamed.NumberUtils
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.runWithContext
import java.util.Locale
import kotlin.math.min

// 抢购商品单元View
class FlashSaleHotSaleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Inflated with no parent; init adds its root to this FrameLayout.
     */
    private val binding: ViewFlashSaleHotSaleBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_flash_sale_hot_sale, null, false)
    /**
     * Bound to the layout as hotSale and given the timer's update time in initView.
     */
    private val hotSaleModule = HotSaleModule()
    /**
     * Seconds added to the current epoch second to set the countdown target.
     */
    private val countdownSeconds = 7
    private val timerManager = CountDownController()

    /**
     * Goods shown per batch; a list this size or smaller has nothing to rotate, so the refresh row
     * is hidden and no countdown starts.
     */
    private var visibleCount = 3
    private var fromPage: String? = null
    private var type: Int? = null
    /**
     * Full cached list; once it is non-empty, later loads rotate through it instead of calling the
     * API again.
     */
    private var goodsList: List<Goods>? = null
    private var clickListener: FlashSaleClickListener? = null
    /**
     * Index of the next good to show; it wraps to 0 and carries over between batches.
     */
    private var rotateOffset = 0


    private fun getHotSaleData() {
        startLoading()
        if (goodsList.isNullOrEmpty()) {
            // No request is made until setType has set fromPage.
            fromPage?.also {
                ApiFactory.instance.shopApi.getFlashsaleHotSale(fromPage = it).runWithContext(context,
                        { _: Int, _: String? ->
                            if (goodsList.isNullOrEmpty()) {
                                // A failed request with nothing cached stops the spinner and shows
                                // the error layout, whose tap retries.
                                stopLoading()
                                binding.errorLayout.visibility = View.VISIBLE
                            } else {
                                // With goods cached, a failure is tracked and the countdown
                                // restarts, so rotation over the cached list goes on.
                                SnowPointUtil.singleImpressionBuilder("flashsale").setListType("/$fromPage").setElementName("flashsaleListEmptyImp").track()
                                resetTimer()
                            }
                        }
                ) { flashSale ->
                    updateGoods(flashSale.product_list)
                }
            }
            // 没拿到数据
        } else {
            // Cached goods: show the next batch without a request.
            updateGoods(goodsList)
        }
    }

    private fun getProductAdapter(): VVSimpleAdapter<Goods, ItemFlashSaleHotBinding> {
        // A third of the recycler's width inside its margins; e.g. screen 1080 px with 30 px
        // margins gives 340, and goodsWidth is 340 minus 8dp (24 px at density 3) = 316, used as
        // the square thumbnail size.
        val itemWith = (ScreenUtils.getScreenWidth() - binding.recyclerView.marginStart - binding.recyclerView.marginEnd) / 3
        val goodsWidth = itemWith - ScreenUtils.dpToPxInt(8f)
        return VVSimpleAdapter<Goods, ItemFlashSaleHotBinding>(context, R.layout.item_flash_sale_hot, null) { dataBinding, _, info ->
                info?.convertThumb(goodsWidth, goodsWidth)
                // Passes type to the item layout: 1 for on-sale, 2 otherwise.
                dataBinding.position = type
                dataBinding.clickListener = clickListener
                dataBinding.goods = info
                PictureUtil.loadGranularRoundedImage(
                    context,
                    info?.getConvert_goods_thumb() ?: "",
                    ScreenUtils.dpToPxFloat(6f),
                    ScreenUtils.dpToPxFloat(6f),
                    ScreenUtils.dpToPxFloat(14f),
                    ScreenUtils.dpToPxFloat(14f),
                    dataBinding.secondImage,
                    R.drawable.code_v_newcomer
                )
                // Shop price shown in the current currency, with "0" when missing.
                info?.kShopPrice?.set(CurrencyUtil.getCurrentCurrencyValueString(info.shop_price_exchange ?: "0"))
                // Forces each item to itemWith so three items fill one row.
                val lp = dataBinding.contentContainer.layoutParams
                lp.width = itemWith
                dataBinding.contentContainer.layoutParams = lp

                // The market price shows only when stock is positive and the shop price is lower,
                // e.g. stock 5, 9.99 against 19.99; unparsable prices count as 0. INVISIBLE keeps
                // its space so items stay aligned.
                if ((info?.flash_store ?: 0) > 0 && (info?.shop_price_exchange?.toDoubleOrNull() ?: 0.0) < ((info?.market_price_exchange?.toDoubleOrNull()
                        ?: 0.0))) {
                    dataBinding.tvCenter.visibility = View.VISIBLE
                    dataBinding.tvCenter.text = CurrencyUtil.getCurrentCurrencyValueString(info?.market_price_exchange ?: "0")
                } else {
                    dataBinding.tvCenter.visibility = View.INVISIBLE
                }
                // show_label 1, 2 and 3 pick the new, coupon and special tags; any other value
                // hides the tag.
                when (info?.show_label) {
                    // new
                    1 -> {
                        dataBinding.imgTag.visibility = View.VISIBLE
                        dataBinding.tvTag.visibility = View.VISIBLE
                        dataBinding.imgTag.setBackgroundResource(R.drawable.bg_take_label_new)
                        dataBinding.tvTag.setText(R.string.new_label)
                        val drawable = ResourceUtils.getDrawable(R.drawable.icon_take_label_new)
                        // setCompoundDrawables draws with the drawable's own bounds, so they must
                        // be set first.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        dataBinding.tvTag.setCompoundDrawables(drawable, null, null, null)

                    }
                    // 优惠券
                    2 -> {
                        dataBinding.imgTag.visibility = View.VISIBLE
                        dataBinding.tvTag.visibility = View.VISIBLE
                        dataBinding.imgTag.setBackgroundResource(R.drawable.bg_take_label_coupon)
                        // show_value is read as a fraction: "0.3" becomes 30 and is put into the
                        // off string after a minus sign.
                        val value = ((info?.show_value?.toFloatOrNull() ?: 0f) * 100).toInt()
                        dataBinding.tvTag.text = "-" + String.format(Locale.US, context.getString(R.string.home_goods_off_plurals), value.toString())
                        // Clears any icon left from an earlier bind of this recycled item view.
                        dataBinding.tvTag.setCompoundDrawables(null, null, null, null)

                    }
                    // special
                    3 -> {
                        dataBinding.imgTag.visibility = View.VISIBLE
                        dataBinding.tvTag.visibility = View.VISIBLE
                        dataBinding.imgTag.setBackgroundResource(R.drawable.bg_take_label_special)
                        dataBinding.tvTag.text = info?.show_value ?: ""
                        val drawable = ResourceUtils.getDrawable(R.drawable.icon_take_label_special)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        dataBinding.tvTag.setCompoundDrawables(drawable, null, null, null)

                    }
                    else -> {
                        dataBinding.imgTag.visibility = View.GONE
                        dataBinding.tvTag.visibility = View.GONE
                    }
                }
                // 即将开抢已开抢文案+进度条
                if (type != 1) {
                    // Any type other than 1 gets the remind-me button and no progress bar.
                    dataBinding.tvStorage.text = ResourceUtils.getString2(R.string.remind_me2)
                    dataBinding.tvStorage.setBackgroundResource(R.drawable.selector_flash_remain_me)
                    dataBinding.progressBarStorage.visibility = View.GONE
                } else {
                    val flashStore = info?.flash_store ?: 0
                    // progress is read as a fraction: "0.1" gives 10 percent, which the bar raises
                    // to 23.
                    val percent = (NumberUtils.parseNumber(info?.progress) * 100).toInt()
                    // the bar never shows less than 23 percent
                    val progress = percent.run { if (this < 23) 23 else this }
                    // Stock of 0 or less reads sold out with a disabled bar, 1 to 100 shows the
                    // remaining count, and above 100 shows the unclamped released percent.
                    if (flashStore <= 0) {
                        dataBinding.tvStorage.text = ResourceUtils.getString2(R.string.sold_out)
                        dataBinding.progressBarStorage.isEnabled = false
                    } else if (flashStore <= 100) {
                        dataBinding.tvStorage.text = String.format(ResourceUtils.getString2(R.string.notify_remaining), flashStore)
                        dataBinding.progressBarStorage.isEnabled = true
                        dataBinding.progressBarStorage.progress = progress
                    } else {
                        dataBinding.tvStorage.text = String.format("%s %s", ResourceUtils.getString2(R.string.notify_released), "$percent%")
                        dataBinding.progressBarStorage.isEnabled = true
                        dataBinding.progressBarStorage.progress = progress
                    }
                    }
                }
    }

    private fun initView() {
        // Loading and error layouts get the thumbnail width plus 60dp as their height, e.g. 316 +
        // 180 = 496 px at density 3.
        val timerItemWith = (ScreenUtils.getScreenWidth() - binding.recyclerView.marginStart - binding.recyclerView.marginEnd) / 3 - ScreenUtils.dpToPxInt(8f) + ScreenUtils.dpToPxInt(60f)
        val lp = binding.loadLayout.layoutParams
        lp.height = timerItemWith
        binding.loadLayout.layoutParams = lp
        val flp = binding.errorLayout.layoutParams
        flp.height = timerItemWith
        binding.errorLayout.layoutParams = flp
        // The update time is set only if the timer already exists when the view is built.
        timerManager.timer?.timeSecLong?.also {
            hotSaleModule.setUpdateTime(it)
        }
        binding.hotSale = hotSaleModule
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = getProductAdapter()
        // Tapping refresh loads the next batch at once and tracks the click as onsale or upcoming.
        binding.linUpdate.setOnClickListener {
            getHotSaleData()
            SnowPointUtil.clickBuilder("flashsale")
                .setElementName("refresh")
                .setListType("/${when(type){
                    1->"onsale"
                    else->"upcoming"
                }}")
                .track()
        }
        binding.errorLayout.setOnClickListener {
            getHotSaleData()
        }
    }

     private fun resetTimer() {
        stopLoading()
        val size = goodsList?.size ?: 0
        // With more goods than visibleCount, the countdown is set to now plus countdownSeconds and
        // loads the next batch when it ends.
        if (size <= visibleCount) binding.linUpdate.visibility = View.INVISIBLE else {
            binding.linUpdate.visibility = View.VISIBLE
            timerManager.startCountDown((System.currentTimeMillis() / 1000 + countdownSeconds)) { getHotSaleData() }
        }
    }

    private fun updateGoods(data: List<Goods>?) {
        // Empty data hides the whole container and leaves goodsList and rotateOffset unchanged.
        if (data.isNullOrEmpty()) {
            binding.containerLayout.visibility = View.GONE
            return
        }

        goodsList = data
        binding.loadLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Restarts the countdown and stops the spinner before the adapter gets its new data.
        resetTimer()
        val size = data.size
        val adapter = binding.recyclerView.adapter as VVSimpleAdapter<Goods, ItemFlashSaleHotBinding>
        val showList = ArrayList<Goods>()
        val offsetList = ArrayList<Int>()
        // E.g. 5 goods with rotateOffset 3 take offsets 3, 4, 0 and leave rotateOffset at 1.
        val showCount = min(visibleCount, size)
        // 偏移量就可以计算出新的item下标
        repeat(showCount) {
            offsetList.add(rotateOffset)
            rotateOffset++
            if (rotateOffset >= size) rotateOffset = 0
        }
        // 根据偏移量取出新下标对应的数据
        offsetList.forEach {
            // Falls back to index 0 if an offset is outside the list.
            val position = if (it in 0 until size) it else 0
            showList.add(data[position])
        }
        adapter.replaceData(showList)
    }


    private fun startLoading() {
        // Spins about its center once every 100 ms until stopLoading clears it.
        val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.run {
            repeatCount = Animation.INFINITE
            duration = 100
        }
        binding.saleImage.startAnimation(rotate)
    }

    private fun stopLoading() {
        binding.saleImage.clearAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopLoading()
        // Cancels the countdown so it cannot start another load after the view leaves the window.
        timerManager.cancelSubscription()
    }

    /**
     * initView runs first so the adapter, sizes and listeners are set before the root is added.
     */
    init {
        // 计算宽高
        initView()
        addView(binding.root)
    }

    /**
     * Nothing loads until this is called; a page type of "onSale" gives type 1, anything else 2.
     */
    fun setType(mFragment: FlashTabFragment) {
        clickListener = FlashSaleClickListener(mFragment)
        fromPage = mFragment.getPageType().fromPageStr
        type = if (fromPage == "onSale") 1 else 2
        getHotSaleData()
    }
}
