/*
 * Binds the rows of the cart screen in a multi-type RecyclerView. It maps integer view types to
 * layouts and, for each type, pushes the row's data into its data binding. Normal and expired
 * goods rows get their quantity and long-press listeners once, when the holder is created. Those
 * listeners look up the current item by adapter position and forward actions to the controller's
 * click event. Group headers subscribe to their group's discount-tip fields so that a change
 * replays a bounce animation. Binding the paging row is what triggers page loads through the
 * controller's presenter.
 */
package com.ixviria.android.module.main.cartv2.goods

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.IncludeCartEmptyViewBinding
import com.ixviria.android.databinding.ItemCartCheckWishlistBinding
import com.ixviria.android.databinding.ItemCartV2GoodsExpiredBinding
import com.ixviria.android.databinding.ItemCartV2GoodsExpiredMoreBinding
import com.ixviria.android.databinding.ItemCartV2GoodsNormalBinding
import com.ixviria.android.databinding.ItemCartV2GroupBinding
import com.ixviria.android.databinding.ItemCartV2VovaConfidenceBinding
import com.ixviria.android.model.businessobj.Content
import com.ixviria.android.model.cartv2.CartBanner
import com.ixviria.android.model.cartv2.CartGroup
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.cartv2.refreshStatus
import com.ixviria.android.utils.view.PopupMenuUtil
import com.ixviria.android.view.AddSubView
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.ixviria.android.module.main.cartv2.CartInfoManager
import unnamed.AnalyticsEvent
import unnamed.CartEmptyViewModel
import unnamed.GlideRequestFactory
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.StringUtils
import unnamed.UrlParamUtils
import unnamed.UrlUtils
import unnamed.setMarginByGravity

/**
 * The adapter's click handling and page loading both go through the controller. isFromAty only
 * matters for first-page reloads, where true also invalidates CartInfoManager.
 */
class CartGoodsAdapter(context: Context, private val controller: CartFullController, private val isFromAty: Boolean) :
    VVMultiAdapter(context, controller.clickEvent) {

    /**
     * Keeps the constructor context for the long-press popup menus and for logo image loading.
     */
    private val adapterContext: Context = context

    // view type -> layout id
    private var layoutIds: Map<Int, Int> = hashMapOf(
            196633 to R.layout.include_cart_empty_view,
            196629 to R.layout.item_you_might_like,
            196634 to R.layout.item_cart_v2_group,
            196635 to R.layout.item_cart_v2_goods_normal,
            196637 to R.layout.item_cart_v2_stock_title,
            196636 to R.layout.item_cart_v2_goods_expired,
            196638 to R.layout.item_cart_v2_vova_confidence,
            196655 to R.layout.item_cart_divide,
            196639 to R.layout.item_cart_v2_goods_expired_more,
            196640 to R.layout.item_cart_check_wishlist
    )

    /**
     * Hands the type-to-layout map to the base adapter, which uses it to inflate each row.
     */
    override fun getViewTypeMap(): Map<Int, Int> = layoutIds
    /**
     * One view model is shared by every empty-banner row, created on first use. Each bind
     * overwrites all of its values, so only the latest banner's data is held.
     */
    private val cartBannerModel: CartEmptyViewModel by lazy {
        CartEmptyViewModel()
    }
    /**
     * Keyed by binding, so a recycled header holds at most one tip callback. The entry is replaced
     * whenever the binding is rebound to a different group.
     */
    private val groupTipCallbacks = HashMap<ItemCartV2GroupBinding, Observable.OnPropertyChangedCallback>()


    /**
     * The row item is read first, and the base bind runs before the type-specific work below.
     */
    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        val item = data.mData
        super.bindItem(baseBinding, holder, viewType, data)
        when (viewType) {
            // empty cart banner
            196633 -> {
                // A null item is accepted too. The row then binds with every field null and
                // visible resolves to false, because there is no image URL, title or subtitle.
                if (baseBinding is IncludeCartEmptyViewBinding && (item == null || item is CartBanner)) {
                    val banner = item as? CartBanner
                    val elementName = UrlParamUtils.getString(banner?.event, "element_name")
                    // The snow-point impression fires only when the banner has a non-blank image
                    // URL and its event carries a non-empty element_name.
                    if (banner != null && !banner.image?.url.isNullOrBlank() && elementName.isNotEmpty()) {
                        SnowPointUtil.singleImpressionBuilder("cart").setElementName(elementName).track()
                    }
                    cartBannerModel.let {
                        it.title.value = banner?.title?.banner_title
                        // Both colours fall back to "#ffffff" when the banner title omits them.
                        val titleColor = banner?.title?.banner_title_color ?: "#ffffff"
                        it.subtitle.value = titleColor
                        it.buttonText.value = banner?.title?.banner_sub_title
                        val subTitleColor = banner?.title?.banner_sub_title_color ?: "#ffffff"
                        it.imageUrl.value = subTitleColor
                        it.description.value = banner?.image?.url
                        it.pageName.value = banner?.image?.size
                        it.eventId.value = banner?.vova_link
                        it.eventMap.value = UrlParamUtils.toStringMap(banner?.event)
                        // With an image URL the banner is always visible. Without one, it shows
                        // only if the title or the subtitle is non-blank.
                        it.visible.value = if (banner?.image?.url.isNullOrBlank()) {
                            var result = !banner?.title?.banner_title.isNullOrBlank()
                            if (!result && !banner?.title?.banner_sub_title.isNullOrBlank()) {
                                result = true
                            }
                            result
                        } else {
                            true
                        }
                    }
                    baseBinding.setViewModel(cartBannerModel)
                    // The analytics impression is sent on every bind where the banner ends up
                    // visible, always reported at resource position 1. A rebind of the same row
                    // therefore tracks it again.
                    if (cartBannerModel.visible.value == true) {
                        AnalyticsEvent.Builder().apply {
                            pageName = "cart"
                            resourceType = "banner"
                            resourceName = banner?.event?.get("element_name")?.toString()
                            resourcePosition = 1
                            url = banner?.vova_link
                        }.build().trackImpression()
                    }
                }
            }
            // goods group header
            196634 -> {
                if (baseBinding is ItemCartV2GroupBinding && item is CartGroup) {
                    // The root tag holds the group last bound to this view. Rebinding the same
                    // instance returns here, which leaves the callback, the margin and the binding
                    // untouched.
                    if (baseBinding.root.tag == item) return  //相同对象不需要重新刷新
                    item.hasLink.set(!item.vova_link.isNullOrBlank())
                    // Before the tag is overwritten, the old callback is detached from the
                    // previously bound group. Otherwise tip changes on that group would keep
                    // animating this reused view.
                    groupTipCallbacks[baseBinding]?.let { old ->
                        (baseBinding.root.tag as? CartGroup)?.let {
                            it.matchedDiscountTip.removeOnPropertyChangedCallback(old)
                            it.unmatchedDiscountTip.removeOnPropertyChangedCallback(old)
                        }
                    }
                    baseBinding.root.tag = item
                    baseBinding.setCartGroup(item)
                    // Only the header at adapter position 0 gets an 8dp top margin. Every other
                    // position resets it to 0, because recycled views may carry the earlier
                    // margin.
                    if (holder.adapterPosition == 0) {
                        baseBinding.topSpacer.setMarginByGravity(ScreenUtils.dp2px(8f), Gravity.TOP)
                    } else {
                        baseBinding.topSpacer.setMarginByGravity(0, Gravity.TOP)
                    }
                    val tipCallback = object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // The tag check stops the animation once this binding shows a
                            // different group, even if an old callback is still attached
                            // somewhere.
                            if (baseBinding.root.tag == item) playGroupAnimation(baseBinding.tvSaleInfoStart, item)
                        }
                    }
                    groupTipCallbacks[baseBinding] = tipCallback
                    item.matchedDiscountTip.addOnPropertyChangedCallback(tipCallback)
                    item.unmatchedDiscountTip.addOnPropertyChangedCallback(tipCallback)
                }
            }
            // normal goods
            196635 -> {
                // The cast assumes this view type always inflates the normal-goods binding. Any
                // other binding would throw here, before the item type is checked.
                val binding = baseBinding as ItemCartV2GoodsNormalBinding
                if (item is KCartGoodsInfo) {
                    item.refreshStatus()
                    bindActivityLogo(item, binding)
                    binding.setClickEvent(controller.clickEvent)
                    binding.setGoodsInfo(item)
                }
            }
            // expired goods
            196636 -> {
                if (baseBinding is ItemCartV2GoodsExpiredBinding) {
                    baseBinding.setClickEvent(controller.clickEvent)
                    if (item is KCartGoodsInfo) {
                        item.refreshStatus()
                        baseBinding.setGoodsInfo(item)
                    }
                }
            }
            196639 -> {
                if (baseBinding is ItemCartV2GoodsExpiredMoreBinding) {
                    // The summary comes from the controller's shared cartData, not from the row
                    // item, so it is null until cart data exists.
                    baseBinding.setSummaryInfo(CartFullController.cartData?.mSummayInfo)
                }
            }
            196638 -> {
                if (baseBinding is ItemCartV2VovaConfidenceBinding) {
                    if (item is Content) {
                        baseBinding.setContent(item)
                    }
                }
            }
            196640 -> {
                if (baseBinding is ItemCartCheckWishlistBinding && item is String) {
                    baseBinding.setText(item)
                }
            }
            // paging item
            BasePullLoadPresenter.PAGING_TYPE -> {
                // Binding the paging row is what starts a load. Type 0 reloads the first page, and
                // type 1 requests the page after item.next.
                if (item is Paging) {
                    // Type 0 with an activity host also invalidates CartInfoManager before
                    // reloading. Paging types other than 0 and 1 do nothing.
                    if (item.type == 0) {
                        if (isFromAty) {
                            CartInfoManager.invalidate()
                        }
                        controller.mPresenter.loadFirstPage(this, controller)
                    } else if (item.type == 1) {
                        controller.mPresenter.loadNextPage(item.next, this)
                    }
                }
            }
        }
    }


    /**
     * Scans only normal (196635) and expired (196636) goods rows and returns the index of the
     * first one whose rec_id matches. It returns 0 when items is null, when nothing matches, or as
     * soon as a goods row with null data is reached. A null argument matches any goods whose
     * rec_id is null.
     */
    fun indexOfGoods(cartGoodsInfo: KCartGoodsInfo?): Int {
        this.items?.forEachIndexed { index, mData ->
            if (mData is MultiTypeRecyclerItemData && (mData.mViewType == 196635 || mData.mViewType == 196636)) {
                val goods = mData.mData ?: return 0
                if (goods is KCartGoodsInfo && goods.rec_id == cartGoodsInfo?.rec_id) {
                    return index
                }
            }
        }
        return 0
    }

    private fun bindActivityLogo(goodsInfo: KCartGoodsInfo, baseBinding: ItemCartV2GoodsNormalBinding) {
        // The logo shows only for activity type 2 or 3 and only when both stored logo dimensions
        // exceed 1. Otherwise the logo is hidden and the plain name is used.
        if ((goodsInfo.kActivityType.get() == 2 || goodsInfo.kActivityType.get() == 3) &&
                goodsInfo.kActivityLogoWidth.get() > 1 && goodsInfo.kActivityLogoHeight.get() > 1
        ) {
            goodsInfo.kShowActivityLogo.set(true)
            val logoH = ScreenUtils.dp2px(15f)
            // The logo is fixed at 15dp tall, and its width keeps the source aspect ratio using
            // integer division. For example, a 60x20 logo with 15dp equal to 45px gives 60*45/20 =
            // 135px.
            val logoW = goodsInfo.kActivityLogoWidth.get() * logoH / goodsInfo.kActivityLogoHeight.get()
            //调整图片大小
            val goodsImageView = baseBinding.ivActivityLogo as ImageView
            goodsImageView.layoutParams.width = logoW
            goodsImageView.layoutParams.height = logoH
            val context = adapterContext
            run {
                // A missing tag URL becomes an empty string, so the load still runs and can fall
                // back to the error image.
                val imageUrl = goodsInfo.activity_tag_url ?: ""
                val errorImageId: Any = R.drawable.error_image_id_icon
                if (imageUrl == null) return@run
                // Skips loading when PictureUtil reports the context as no longer alive. The view
                // is still resized and the name is still indented below.
                if (!PictureUtil.isContextAlive(context)) return@run
                // Picks the request manager by the runtime type of the context. Activities match
                // the first branches, and any other context falls to the plain Context branch, so
                // the later branches are not reached.
                val requestManager = when (val target: Any = context) {
                    is FragmentActivity -> GlideRequestFactory.with(target)
                    is Activity -> GlideRequestFactory.with(target)
                    is Fragment -> GlideRequestFactory.with(target)
                    is Context -> GlideRequestFactory.with(target)
                    is android.app.Fragment -> GlideRequestFactory.with(target)
                    is View -> GlideRequestFactory.with(target)
                    else -> null
                } ?: return@run
                // URLs ending in ".gif" load as animated GIFs. Everything else loads as a
                // drawable.
                val reqBuilder = if (imageUrl is String && imageUrl.endsWith(".gif")) {
                    requestManager.asGif()
                } else {
                    requestManager.asDrawable()
                }
                val request = if (imageUrl is String) {
                    // String URLs are passed through UrlUtils.refactorUrl before loading.
                    reqBuilder.load(UrlUtils.refactorUrl(imageUrl))
                } else {
                    reqBuilder.load(imageUrl)
                }
                // The same error resource is used both as the placeholder and as the error image.
                val optionRequest = if (errorImageId is Drawable) {
                    request.placeholder(errorImageId).error(errorImageId)
                } else {
                    request.placeholder(errorImageId as Int).error(errorImageId)
                }
                // The image transform follows the ImageView's scaleType. MATRIX, FIT_XY,
                // FIT_START, CENTER and FIT_END get no transform, and any unlisted type falls back
                // to centerCrop.
                val finalRequest = when (goodsImageView.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> optionRequest.centerCrop()
                    ImageView.ScaleType.CENTER_INSIDE -> optionRequest.centerInside()
                    ImageView.ScaleType.MATRIX,
                    ImageView.ScaleType.FIT_XY,
                    ImageView.ScaleType.FIT_START,
                    ImageView.ScaleType.CENTER,
                    ImageView.ScaleType.FIT_END -> optionRequest.dontTransform()
                    ImageView.ScaleType.FIT_CENTER -> optionRequest.fitCenter()
                    else -> optionRequest.centerCrop()
                }
                finalRequest.into(goodsImageView)
            }
            // Indents the goods name by the logo width plus 5dp, so the text clears the logo drawn
            // at the start of the name.
            goodsInfo.goodsName.set(StringUtils.buildLeadingMarginSpan(logoW + ScreenUtils.dp2px(5f), goodsInfo.goods_name ?: ""))
        } else {
            goodsInfo.kShowActivityLogo.set(false)
            // Resets the name to the raw text so an item that no longer qualifies loses an indent
            // set on an earlier bind.
            goodsInfo.goodsName.set(goodsInfo.goods_name)


        }
    }

    /**
     * The scale pulses to 1.08 when a matched tip exists and to 1.17 otherwise, around the view's
     * centre. It runs together with an upward shift of 10% of the view's height. Each runs 225ms
     * with 3 reverse repeats, which gives four passes (900ms) that end back at rest.
     * AnimationSet(false) lets each child keep its own interpolator.
     */
    private fun playGroupAnimation(discountTags: View, group: CartGroup) {
        val scaleDownX = if (group.haveMatchedDiscountTip.get()) 1.08f else 1.17f
        val scaleDownY = if (group.haveMatchedDiscountTip.get()) 1.08f else 1.17f

        val scaleAnim =
                ScaleAnimation(1f, scaleDownX, 1f, scaleDownY, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim.duration = 225
        scaleAnim.fillBefore = true
        scaleAnim.repeatMode = Animation.REVERSE
        scaleAnim.repeatCount = 3
        val translateAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.1f)
        translateAnim.duration = 225
        translateAnim.fillBefore = true
        translateAnim.repeatMode = Animation.REVERSE
        translateAnim.repeatCount = 3
        val animSet = AnimationSet(false)
        animSet.addAnimation(scaleAnim)
        animSet.addAnimation(translateAnim)
        discountTags.startAnimation(animSet)
    }

    /**
     * Listeners are attached once per holder, not on each bind. They resolve the item from
     * adapterPosition when the event fires, so they act on whatever goods the holder shows at that
     * moment.
     */
    override fun onViewHolderCreated(viewHolder: BindingViewHolder<ViewDataBinding>, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        if (viewType == 196635) {
            val baseBinding = viewHolder.binding as ItemCartV2GoodsNormalBinding
            baseBinding.quantityView.setOnValueChangeListener(object : AddSubView.OnValueChangeListener { override fun onValueChanged(value: Int, changeType: AddSubView.ChangeType) {
                val item = getItem(viewHolder.adapterPosition)
                if (item is MultiTypeRecyclerItemData && item.mData is KCartGoodsInfo) {
                    when (changeType) {
                        AddSubView.ChangeType.SUB_CLICK -> {
                            controller.clickEvent.decreaseQuantity(item.mData as KCartGoodsInfo)
                        }
                        AddSubView.ChangeType.ADD_CLICK -> {
                            controller.clickEvent.increaseQuantity(item.mData as KCartGoodsInfo)
                        }
                        AddSubView.ChangeType.MAX_VALUE_ADD_CLICK -> {
                            // A missing buy limit becomes -1, which fails the range check, so no
                            // toast is shown. With a limit of 5, a value of 5 gives 5 in 0..5 and
                            // shows the toast, while a value of 4 does not.
                            val max = (item.mData as KCartGoodsInfo).buy_limit?.limit_num ?: -1
                            if (max in 0..value) {
                                ToastUtil.showToast(R.string.app_limitbuy_tip3)
                            }
                        }
                        else -> {}
                    }
                }
            } })


            baseBinding.root.setOnLongClickListener {
                val item = getItem(viewHolder.adapterPosition)
                // The item is captured at long-press time. Menu choice 0 adds it to the wishlist,
                // and any other choice deletes it.
                PopupMenuUtil.showCartLongClickMenu(adapterContext, it) {
                    if (item is MultiTypeRecyclerItemData && item.mData is KCartGoodsInfo) {
                        if (0 == it) {
                            controller.clickEvent.addToWishList(item.mData as KCartGoodsInfo)
                        } else {
                            controller.clickEvent.deleteGoods(item.mData as KCartGoodsInfo)
                        }
                    }
                }
                return@setOnLongClickListener true
            }
            // The discount badge background is mirrored for right-to-left layouts. It is chosen
            // once at holder creation, not on each bind.
            baseBinding.tvOff.background = if (ScreenUtils.isRtl()) {
                ResourceUtils.getDrawable(R.drawable.cart_goods_icon_2)
            } else {
                ResourceUtils.getDrawable(R.drawable.cart_goods_icon)
            }
        } else if (viewType == 196636) {
            val baseBinding = viewHolder.binding
            if (baseBinding is ItemCartV2GoodsExpiredBinding) {
                baseBinding.root.setOnLongClickListener {
                    val item = getItem(viewHolder.adapterPosition)
                    PopupMenuUtil.showCartLongClickMenu(adapterContext, it) {
                        if (item is MultiTypeRecyclerItemData && item.mData is KCartGoodsInfo) {
                            if (0 == it) {
                                controller.clickEvent.addToWishList(item.mData as KCartGoodsInfo)
                            } else {
                                controller.clickEvent.deleteGoods(item.mData as KCartGoodsInfo)
                            }
                        }
                    }
                    return@setOnLongClickListener true
                }
            }
        }
    }
}
