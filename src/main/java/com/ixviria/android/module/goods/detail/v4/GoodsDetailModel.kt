/*
 * Runs the freebies goods-detail screen as a BaseDecorator. It owns one DetailModuleData that the
 * activity binding and the bottom bar both bind to, and fills it from a
 * FreebiesGoodsDetailPageInfo. It also fades the title bar, bubble and switcher as header and
 * scroll offsets change. The init block sets title-bar metrics, the shared click listener and
 * coupon state. When onExtraData gets page info, it clears loading, records a recently viewed
 * item, runs the translator steps and then convertGoodsDetail. Recycler items are bound per view
 * type by delegating to decorator functions.
 */
package com.ixviria.android.module.goods.detail.v4

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.ixviria.android.R
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.base.manager.TimerManager
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ActivityGoodsDetailBinding
import com.ixviria.android.databinding.ItemGoodsDetailGalleryNewDBinding
import com.ixviria.android.databinding.ItemGoodsDetailPriceContainerDBinding
import com.ixviria.android.databinding.ItemGoodsDetailStyleContainerDBinding
import com.ixviria.android.databinding.ItemNewGoodsDetailCommentDBinding
import com.ixviria.android.databinding.ItemNewGoodsDetailFunctionDBinding
import com.ixviria.android.model.BannerBean
import com.ixviria.android.model.ReturnPolicyBean
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.ReviewListApiModel
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.cartv2.FlashSaleEntrance
import com.ixviria.android.model.domain.DetailModuleData
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.refreshStatus
import com.ixviria.android.model.domain.updateFavStatus
import com.ixviria.android.module.goods.detail.GoodsDetailActivity
import com.ixviria.android.module.goods.detail.v4.extensions.decoratorComment
import com.ixviria.android.module.goods.detail.v4.extensions.bindFunctionBinding
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener
import com.ixviria.android.module.goods.detail.v4.widget.GoodsDetailStyleController
import com.ixviria.android.module.main.cartv2.CouponInfoManager
import com.ixviria.android.net.VovaNetPresenter
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.FreebiesDetailBase
import unnamed.FreebiesDetailDelegate
import unnamed.GoodsDetailTranslator
import unnamed.GoodsGalleryHolder
import unnamed.LoadingDialogHelper
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.RecentlyViewedManager
import unnamed.ScreenUtils
import unnamed.StringUtils
import unnamed.GoodsDetailGalleryDecorator
import unnamed.decoratorGoodInfo
import unnamed.decoratorSizeColor
import unnamed.shrinkTextToFit
import unnamed.toBoolean
import kotlin.math.abs

class GoodsDetailModel(
    mFragment: GoodsDetailFragment,
    mBinding: ActivityGoodsDetailBinding,
    var presenter: GoodsDetailPresenter?,
    val virtual_goods_id: String,
    var extraId: String? = "",
    var event_params: HashMap<String, String>
) : BaseDecorator() {
    val fragment = mFragment
    val binding = mBinding
    val moduleData: DetailModuleData = DetailModuleData()
    var detailClickListener: GoodDetailClickListener? = null
    /**
     * Both getters read detailClickListener on every access, so they always return whatever
     * listener is current.
     */
    val clickListener2: GoodDetailClickListener? get() = detailClickListener
    val itemClickListener: GoodDetailClickListener? get() = detailClickListener
    /**
     * Casts once at construction, so the fragment's context2 must already be a BaseActivity here.
     */
    val baseActivity = mFragment.context2 as BaseActivity<*>
    var netPresenter: VovaNetPresenter? = null
    var galleryListener: GoodsGalleryHolder? = null
    var flashSaleEntrance: FlashSaleEntrance? = null
    var userCoupons: List<UserCouponBean>? = null
    var coinEntrance: BannerBean? = null
    /**
     * Both values stay 0 until initTitleBar runs from init, and the alpha updates divide by them.
     */
    var scrollRange = 0f
    var titleBarHeight = 0f

    /**
     * initTitleBar must come first, because scroll callbacks divide by the scrollRange and
     * titleBarHeight it sets.
     */
    init {
        initTitleBar()
        initClickListener()
        loadCoupons()
        netPresenter = VovaNetPresenter(baseActivity)
    }

    fun initTitleBar() {
        // Example: at 3x density 58dp is 174px, so a top padding of 60px gives a titleBarHeight of
        // 234.
        titleBarHeight =
            ScreenUtils.dpToPxInt(58f) + binding.titlebarParent.paddingTop.toFloat()
        // With a 1080px screen and titleBarHeight 234, scrollRange is 846, and the title
        // background turns fully opaque after 846px of scroll.
        scrollRange = ScreenUtils.getScreenWidth() - titleBarHeight
        binding.bubbleView.setTitleSwitchView(binding.switcherView)
        binding.bubbleView.loadMessages(virtual_goods_id)
    }

    var styleController: GoodsDetailStyleController? = null

    fun initClickListener() {
        // The same instance is also stored in the inherited clickListener, so the base class and
        // the bindings share one listener.
        detailClickListener = GoodDetailClickListener(this).also {
            clickListener = it
        }
    }

    fun loadCoupons() {
        userCoupons = CouponInfoManager.userCoupons?.user_coupons
        coinEntrance = CouponInfoManager.userCoupons?.coin_entrance
        // The tip flag is only ever set to true here, when coupons exist and the stored preference
        // is not yet true; this code never resets it to false.
        if (!userCoupons.isNullOrEmpty() &&
            !(PreferenceStore2.getValue("discoupon_tips_show_first", false) as Boolean)
        ) {
            moduleData.isDisCouponTipsFirstShow.set(true)
        }
    }

    fun convertGoodsDetail(info: FreebiesGoodsDetailPageInfo) {
        // Reads the product from fragment.freebiesPageInfo, not from the info parameter.
        val product = fragment.freebiesPageInfo?.product
        product?.let { pd: Goods ->
            pd.goods_desc?.let { de: String -> moduleData.mDes.set(de.trim()) }
        }
        // A null display_storage counts as 0, so SKUs with 3, null and 2 give a total of 5.
        var totalStorage = 0
        fragment.freebiesPageInfo?.sku_list?.forEach {
            totalStorage += it.display_storage ?: 0
        }
        moduleData.mDisplayStorage.set(totalStorage)
        product?.let { it: Goods ->
            it.refreshStatus()
            // The buy bar needs the product on sale and a non-zero total, and it stays hidden when
            // mIsFreebls is true. If product is null, neither button's visibility changes.
            if (it.is_on_sale.toBoolean() && totalStorage != 0) {
                binding.bottomBinding.normalBuyContainer.visibility =
                    if (moduleData.mIsFreebls.get()) View.GONE else View.VISIBLE
                binding.bottomBinding.outOfStockButton.visibility = View.GONE
            } else {
                binding.bottomBinding.normalBuyContainer.visibility = View.GONE
                binding.bottomBinding.outOfStockButton.visibility = View.VISIBLE
            }
        }
        binding.setGoods(product)
        binding.setClickListener(detailClickListener)
        binding.setModuleData(moduleData)

        // The bottom bar gets the same goods, module data and listener as the main binding.
        binding.bottomBinding.apply {
            goods = product
            moduleData = this@GoodsDetailModel.moduleData
            clickListener = this@GoodsDetailModel.detailClickListener
            timerCard.setTimerModule(TimerManager.instance.getTimerModule())
        }
        // Posted so the price views are laid out before fitTitleText reads their measured widths.
        binding.bottomBinding.discountText.post { fitTitleText() }

        flashSaleEntrance = info.flash_sale_entrance
        // All three must hold: the entrance flag is true, kIsFlashSale is true, and flash_store
        // (null counts as 0) is above 0.
        product?.let { pd ->
            moduleData.hasFlash.set(
                info.flash_sale_entrance?.has_flash_sale_entrance == true &&
                    pd.kIsFlashSale.get() &&
                    (pd.flash_store ?: 0) > 0
            )
        }
        // The analytics event fires on each convertGoodsDetail call while hasFlash is true.
        moduleData.hasFlash.get()?.let {
            if (it) {
                AnalyticsAssistUtil.Flashsale.flashsale_productDetails_showTimeCount()
            }
        }
        Logger2.i("convert goodsdetail: " + info.sku_list)
        // Resets the header to the unscrolled state, with a transparent background, round-backed
        // icons and the bubble shown.
        updateTitleAlpha(0, 0f)
    }

    fun refreshFavAndSupport() {
        // Updates the favourite status before the freebies early return, so it runs in both cases.
        fragment.freebiesPageInfo?.product?.updateFavStatus()
        if (moduleData.mIsFreebls.get()) {
            return
        }
        DyHostConfigManager.getCachedConfig()?.switch?.forEach {
            when (it.name) {
                "zendesk_chat" -> if (it.active) return
            }
        }
    }

    var anchorView: View? = null;
    var returnPolicy: ReturnPolicyBean? = null
    var firstPopup: PopupWindow? = null;
    var secondPopup: PopupWindow? = null;
    var thirdPopup: PopupWindow? = null;
    var tipText: String? = null
    var freebiesDetail: FreebiesDetailBase? = null

    fun fitTitleText() {
        // Available width is the screen minus 15dp on each side, the add-to-cart button's width
        // and a further 34dp.
        val titleWidth =
            ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(15f) * 2 - binding.bottomBinding.addToCartButton?.width!! - ScreenUtils.dpToPxInt(
                34f
            )
        val tw = binding.bottomBinding.discountText?.measuredWidth!!;
        val ow =
            binding.bottomBinding.originalPriceText?.measuredWidth!!;
        // The original price is hidden only when the discount text overflows, and this method
        // never shows it again. The discount text is then shrunk to the same width.
        if (tw > titleWidth) {
            binding.bottomBinding.originalPriceText?.visibility = View.GONE
        }
        binding.bottomBinding.discountText?.let { v -> shrinkTextToFit(v, titleWidth, v.text.toString()) }
    }

    fun hideOverflowMarketPrice(binding: ItemGoodsDetailPriceContainerDBinding?) {
        binding?.let {
            val shopPrice = moduleData.mShopPrice.get()
            val shopWidth = it.shopPrice.paint.measureText(shopPrice)

            val marketPrice = moduleData.mMarketPrice.get()
            val marketWidth = it.marketPrice.paint.measureText(marketPrice)

            val orderNumText = it.tvGoodsOrderNum.text.toString()
            val orderNumWidth = it.tvGoodsOrderNum.paint.measureText(orderNumText)
            // Example at 3x density: 1080 - 90 - 200 (order number) - 162 gives 628. A shop price
            // of 300 plus a market price of 350 is 650, so the market price is hidden.
            val totalWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(15f) * 2 - orderNumWidth - ScreenUtils.dpToPxInt(54f)
            if (shopWidth + marketWidth > totalWidth) {
                it.marketPrice.visibility = View.GONE
            } else {
                it.marketPrice.visibility = View.VISIBLE
            }
        }
    }

    fun setImageWithBackground(view: ImageView?, imgres: Int, bgres: Int = -1) {
        view?.let {
            it.setImageResource(imgres)
            // Any bgres of 0 or below, including the -1 default, clears the background instead of
            // setting one.
            if (bgres > 0) it.setBackgroundResource(bgres)
            else it.setBackground(null)
        }
    }

    override fun onHeaderOffsetChanged(distanceY: Int) {
        // Header offset and list scroll go through the same two updates, so the title behaves the
        // same whichever one moves.
        updateTitleAlpha(distanceY, scrollRange)
        updateBubbleAlpha(distanceY)
    }

    override fun onScrollYChanged(distanceY: Int) {
        updateTitleAlpha(distanceY, scrollRange)
        updateBubbleAlpha(distanceY)
    }

    override fun onExtraData(data: Any) {
        (fragment.activity as? GoodsDetailActivity)?.let {
            LoadingDialogHelper.hideLoading(it)
            it.removeLoadingViews()
        }
        // The refresh finishes and loading is cleared whatever type data has, even if it is not
        // page info.
        binding.refreshLayout.finishRefresh()

        (data as? FreebiesGoodsDetailPageInfo)?.let { info: FreebiesGoodsDetailPageInfo ->
            info.product?.let { product ->
                presenter?.addRecentlyViewed(product) { isSuccess: Boolean ->
                    if (isSuccess) {
                        // The local recently viewed list and the RECENTLY_CHANGED_LOCAL event
                        // change only after the presenter reports success.
                        RecentlyViewedManager.addRecentlyViewed(product)
                        EventBus.getDefault().post(MessageEvent(EventType.RECENTLY_CHANGED_LOCAL))
                    }
                }
            }
            binding.titlebarParent.visibility = View.VISIBLE;
            // The translator steps run with this model before convertGoodsDetail binds the product
            // and bottom bar.
            GoodsDetailTranslator.translateFreebies(info, info, this)
            GoodsDetailTranslator.translateMerchant(info, info, this)
            GoodsDetailTranslator.translateReturnTip(info, info, this)
            GoodsDetailTranslator.translatePrice(info, info, this)
            GoodsDetailTranslator.translateFreeSale(this, info)
            this.convertGoodsDetail(info)
            info.product?.let {
                // A new delegate is made only when free_sale is non-null; otherwise any earlier
                // freebiesDetail stays as it was.
                if (null != it.free_sale) {
                    freebiesDetail = FreebiesDetailDelegate(info, this).apply {
                        updateDiscountState()
                        hideFreebiesUi()
                    }
                }
            }
        }
    }

    fun updateBubbleAlpha(distanceY: Int) {
        // The switcher fades in over titleBarHeight pixels, while the bubble fades out over just
        // 10dp. Example: titleBarHeight 234, 10dp = 30px and distanceY 15 give switcher alpha
        // 0.064 and bubble alpha 0.5.
        val switcherProgress = (abs(distanceY) / abs(titleBarHeight))
        val bubbleProgress = (abs(distanceY) / abs(ScreenUtils.dpToPxFloat(10f)))
        val clampedBubbleProgress = if (bubbleProgress > 1) 1f else bubbleProgress;
        val clampedSwitcherProgress = if (switcherProgress > 1) 1f else switcherProgress;
        binding.bubbleView.alpha = 1 - clampedBubbleProgress;
        binding.switcherView.alpha = clampedSwitcherProgress;
    }

    fun updateTitleAlpha(distanceY: Int, totalScrollRange: Float) {
        // Scroll progress is clamped to 1 and maps to background alpha 0..255. With scrollRange
        // 834px and distanceY 417, scrollProgress is 0.5 and the alpha is 127.
        var scrollProgress = abs(distanceY) / abs(totalScrollRange)
        if (scrollProgress > 1) scrollProgress = 1f
        val titleBarAlpha = ((255 * scrollProgress)).toInt()
        // near the top: icons on a round background, bubble shown; scrolled down: plain icons, bubble hidden
        if (scrollProgress < 0.3) {
            setImageWithBackground(binding.shareImage, R.drawable.share_image, R.drawable.share_image_2)
            setImageWithBackground(binding.backImage, R.drawable.back_image_2, R.drawable.share_image_2)
            binding.bubbleView.visibility = View.VISIBLE
        }
        if (scrollProgress > 0.9) {
            setImageWithBackground(binding.shareImage, R.drawable.left_res_id_icon)
            setImageWithBackground(binding.backImage, R.drawable.back_image)
            binding.bubbleView.visibility = View.GONE
        }
        // Returns when there is no background drawable. mutate() keeps the alpha change from
        // reaching other users of the same drawable state.
        binding.titlebarParent.background ?: return;
        binding.titlebarParent.background?.mutate()?.alpha = titleBarAlpha;
    }

    override fun retry() {
        fragment.refreshData()
    }

    override fun onMessageEvent(event: MessageEvent) {
        when (event.eventType) {
            EventType.GOODS_DETAIL_GALLERY -> {
                // The event data is parsed as the gallery page index and passed to the gallery
                // holder.
                val flag = StringUtils.parseIntSafe(event.data)
                galleryListener?.onPageSelected(flag)
            }
            EventType.GOODS_DETAIL_LOGIN_SUCCESS -> {
                // Login success continues the invite action through the shared click listener.
                detailClickListener?.freebiesInvite()
            }
            else -> {
            }
        }
    }

    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(holder, position, viewType, data)
        // Each item must be a MultiTypeRecyclerItemData, and its mData is what the typed branches
        // cast.
        val bodyData = (data as MultiTypeRecyclerItemData).mData
        // This local binding shadows the model's activity binding inside this method.
        val binding = holder.binding
        when (viewType) {
            8192 -> {
                (binding as? IncludeErrorLayoutBinding)?.let {
                    // Marks the error layout active and wires retry to a TYPE_RETRY pull through
                    // the presenter.
                    it.errorState = true;
                    it.retryButton.setOnClickListener {
                        presenter?.pull(PullType.TYPE_RETRY, null)
                    }
                }
            }
            8198 -> {
                GoodsDetailGalleryDecorator.decoratorGallery(this, binding as ItemGoodsDetailGalleryNewDBinding)
            }
            8199 -> {
                decoratorGoodInfo(binding as ItemGoodsDetailPriceContainerDBinding, bodyData as Goods)
            }
            8211 -> {
                decoratorSizeColor(binding as ItemGoodsDetailStyleContainerDBinding, bodyData as FreebiesGoodsDetailPageInfo)
            }
            8212 -> {
                bindFunctionBinding(binding as ItemNewGoodsDetailFunctionDBinding)
            }
            8200 ->
                decoratorComment(binding as ItemNewGoodsDetailCommentDBinding, bodyData as ReviewListApiModel)
            196629 ->
                if (moduleData.mIsFreebls.get()) {
                    binding.root.visibility = View.GONE
                }
        }
    }
}
