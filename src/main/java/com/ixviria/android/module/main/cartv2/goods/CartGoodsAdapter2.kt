/*
 * Binds a multi-type cart list of goods rows, expired rows, group headers, an empty-cart banner
 * and a few info rows, each chosen by view type from the layout map passed in. Listeners are
 * attached once per holder in onCreateView. When they fire, they look up the current item through
 * adapterPosition and forward it to cartController.clickEvent. onBindItem then pushes data into
 * each binding. Group headers register a callback on their group's discount tips, tracked per root
 * view in tipCallbacks, that plays a pulse animation. Goods rows may show an activity logo that is
 * 15dp tall and loaded with Glide, with the goods name indented to clear it.
 */
package com.ixviria.android.module.main.cartv2.goods

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.vvlistadapter.VVMultiListAdapter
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
import unnamed.CartEmptyViewModel
import unnamed.GlideRequestFactory
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.StringUtils
import unnamed.UrlParamUtils
import unnamed.UrlUtils
import unnamed.setMarginByGravity

/**
 * positionMap is returned unchanged by getViewTypeLayoutMap, so it decides which layout each view
 * type inflates; context is used for the long-click menu and for Glide requests.
 */
class CartGoodsAdapter2(private val context: Context,
                             positionMap: Map<Int, Int>,
                             private val cartController: CartFullController) : VVMultiListAdapter() {

    private val positionMap = positionMap
    private var pendingLoad = false
    /**
     * Keyed by a group header's root view, each entry holds the group and callback last registered
     * through that view, so a rebind can unregister them; an entry is replaced only when the same
     * view is bound again.
     */
    private val tipCallbacks = HashMap<View, Pair<CartGroup, Observable.OnPropertyChangedCallback>>()

    /**
     * Runs once per holder, so the listeners set here capture no item and must resolve their data
     * at event time.
     */
    override fun onCreateView(viewHolder: BindingViewHolder<ViewDataBinding>, viewType: Int) {
        super.onCreateView(viewHolder, viewType)
        when (viewType) {
            196635 -> {
                (viewHolder.binding as ItemCartV2GoodsNormalBinding).apply {
                    quantityView.setOnValueChangeListener(object : AddSubView.OnValueChangeListener {
                        override fun onValueChanged(value: Int, changeType: AddSubView.ChangeType) {
                            // The position is read when the value changes, so a recycled holder
                            // acts on the item it shows now; items that are not KCartGoodsInfo are
                            // ignored.
                            val data = getItem(viewHolder.adapterPosition)
                            if (data is MultiTypeRecyclerItemData) {
                                if (data.mData is KCartGoodsInfo) {
                                    val mData = data.mData as KCartGoodsInfo
                                    when (changeType) {
                                        AddSubView.ChangeType.ADD_CLICK -> cartController.clickEvent.onAddClick(mData)
                                        AddSubView.ChangeType.SUB_CLICK -> cartController.clickEvent.onSubClick(mData)
                                        AddSubView.ChangeType.MAX_VALUE_ADD_CLICK -> {
                                            // A missing buy_limit gives -1 and skips the toast;
                                            // with limit_num 5 the toast shows once value reaches
                                            // 5, and with limit_num 0 it shows for any
                                            // non-negative value.
                                            val maxVal = mData.buy_limit?.limit_num ?: -1
                                            if (maxVal >= 0 && value >= maxVal) {
                                                ToastUtil.showToast(R.string.string_key_4026)
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }
                    })
                    root.setOnLongClickListener {
                        val item = getItem(viewHolder.adapterPosition)
                        // The item is taken when the long press starts, before the user picks from
                        // the menu; index 0 deletes it and any other index moves it to the
                        // wishlist.
                        PopupMenuUtil.showCartLongClickMenu(this@CartGoodsAdapter2.context, it) { index ->
                            if (item is MultiTypeRecyclerItemData) {
                                if (item.mData is KCartGoodsInfo) {
                                    val data = item.mData as KCartGoodsInfo
                                    if (index == 0) {
                                        cartController.clickEvent.onDeleteClick(data)
                                    } else {
                                        cartController.clickEvent.onMoveToWishlistClick(data)
                                    }
                                }
                            }
                        }
                        // Returning true consumes the long press so it is not also handled as a
                        // normal click.
                        true
                    }
                    // The mirrored background is picked for right-to-left layouts; it depends only
                    // on layout direction, so setting it once per holder is enough.
                    tvOff.background = if (ScreenUtils.isRtl()) {
                        ResourceUtils.getDrawable(R.drawable.bg_cart_v2_small_money_save_rtl)
                    } else {
                        ResourceUtils.getDrawable(R.drawable.bg_cart_v2_small_money_save)
                    }
                }
            }
            196636 -> {
                val binding = viewHolder.binding
                if (binding is ItemCartV2GoodsExpiredBinding) {
                    // Expired rows attach the same menu to expiredContent instead of the root
                    // view.
                    binding.expiredContent.setOnLongClickListener {
                        val item = getItem(viewHolder.adapterPosition)
                        PopupMenuUtil.showCartLongClickMenu(context, it) { index ->
                            if (item is MultiTypeRecyclerItemData) {
                                if (item.mData is KCartGoodsInfo) {
                                    val data = item.mData as KCartGoodsInfo
                                    if (index == 0) {
                                        cartController.clickEvent.onDeleteClick(data)
                                    } else {
                                        cartController.clickEvent.onMoveToWishlistClick(data)
                                    }
                                }
                            }
                        }
                        true
                    }
                }
            }
        }
    }

    override fun getViewTypeLayoutMap(): Map<Int, Int> = positionMap

    override fun onBindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        val item = data.mData
        super.onBindItem(baseBinding, holder, viewType, data)
        when (viewType) {
            BasePullLoadPresenter.PAGING_TYPE -> {
                // Emptiness comes from the shared CartFullController summary, and a null anywhere
                // in the chain counts as not empty.
                val clean = CartFullController.cartData?.mSummayInfo?.mIsEmpty?.get() ?: false
                if (clean) {
                    if (item is Paging) {
                    }
                } else {
                    if (pendingLoad) {
                        CartFullController.setCartCouponFlag(true)
                    }
                }
            }
            196634 -> {
                val binding = baseBinding as? ItemCartV2GroupBinding
                val group = item as? CartGroup
                if (null != binding && null != group) {
                    // The tag holds the item last bound to this header; if it equals the incoming
                    // item, the rebind is skipped and no callback is registered again.
                    if (binding.root.tag == item) {
                        return
                    }
                    // hasLink is true only for a non-blank vova_link.
                    group.hasLink.set(!group.vova_link.isNullOrBlank())
                    binding.root.tag = item
                    binding.cartGroup = group
                    // Only the header at position 0 gets an 8dp top margin; the else branch resets
                    // recycled headers to 0.
                    if (holder.adapterPosition == 0) {
                        binding.topSpacer.setMarginByGravity(ScreenUtils.dpToPxInt(8f), Gravity.TOP)
                    } else {
                        binding.topSpacer.setMarginByGravity(0, Gravity.TOP)
                    }
                    // Unregistering from the previous group stops a recycled header from animating
                    // when a group it no longer shows changes.
                    tipCallbacks.remove(binding.root)?.let { (oldGroup, oldCallback) ->
                        oldGroup.matchedDiscountTip.removeOnPropertyChangedCallback(oldCallback)
                        oldGroup.unmatchedDiscountTip.removeOnPropertyChangedCallback(oldCallback)
                    }
                    // One callback serves both tip fields, so a change to either one replays the
                    // animation on tvSaleInfoStart.
                    val tipCallback = object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            playTipAnimation(binding.tvSaleInfoStart, group)
                        }
                    }
                    group.matchedDiscountTip.addOnPropertyChangedCallback(tipCallback)
                    group.unmatchedDiscountTip.addOnPropertyChangedCallback(tipCallback)
                    tipCallbacks[binding.root] = group to tipCallback
                }
            }
            196635 -> {
                val binding = baseBinding as ItemCartV2GoodsNormalBinding
                if (item is KCartGoodsInfo) {
                    // refreshStatus runs before the logo logic and before goodsInfo is assigned,
                    // so the binding receives the refreshed item.
                    item.refreshStatus()
                    bindActivityLogo(item, binding)
                    binding.goodsInfo = item
                }
            }
            196636 -> {
                if (baseBinding is ItemCartV2GoodsExpiredBinding) {
                    // clickEvent is set on every bind of an expired row, while goodsInfo is set
                    // only when the item is a KCartGoodsInfo.
                    baseBinding.clickEvent = cartController.clickEvent
                    if (item is KCartGoodsInfo) {
                        item.refreshStatus()
                        baseBinding.goodsInfo = item
                    }
                }
            }
            196639 -> {
                if (baseBinding is ItemCartV2GoodsExpiredMoreBinding) {
                    // The summary comes from shared controller state and may be null.
                    baseBinding.summaryInfo = CartFullController.cartData?.mSummayInfo
                }
            }
            196640 -> {
                if (baseBinding is ItemCartCheckWishlistBinding && item is String) {
                    baseBinding.text = item
                }
            }
            196633 -> {
                if (baseBinding is IncludeCartEmptyViewBinding) {
                    // A null item is accepted too and produces a model with every field empty,
                    // default colours, and the banner hidden.
                    if (item is CartBanner || item == null) {
                        val mData = item as CartBanner?
                        val elementName = UrlParamUtils.getParam(mData?.event, "element_name")
                        mData?.image?.url?.let {
                            // Tracking is called on each bind where the image url is non-blank and
                            // an element name was found.
                            if (it.isNotBlank() && elementName.isNotEmpty()) {
                                SnowPointUtil.singleImpressionBuilder("cart")
                                        .setElementName(elementName)
                                        .track()
                            }
                        }
                        // Every banner row binds the same shared model instance, so its fields
                        // always reflect the latest bind.
                        val model = cartBannerModel
                        model.bannerTitle.value = mData?.title?.banner_title
                        // Title colours fall back to white when the banner gives none.
                        model.bannerTitleColor.value = mData?.title?.banner_title_color ?: "#ffffff"
                        model.bannerSubTitle.value = mData?.title?.banner_sub_title
                        model.bannerSubTitleColor.value = mData?.title?.banner_sub_title_color ?: "#ffffff"
                        model.imageUrl.value = mData?.image?.url
                        model.imageSize.value = mData?.image?.size
                        model.vovaLink.value = mData?.vova_link
                        model.eventParams.value = UrlParamUtils.toStringMap(mData?.event)
                        // The banner is hidden only when the image url, the title and the
                        // sub-title are all blank.
                        model.bannerVisible.value = !(mData?.image?.url.isNullOrBlank() &&
                                mData?.title?.banner_title.isNullOrBlank() &&
                                mData?.title?.banner_sub_title.isNullOrBlank())
                        baseBinding.viewModel = cartBannerModel
                    }
                }
            }
            196638 -> {
                if (baseBinding is ItemCartV2VovaConfidenceBinding && item is Content) {
                    baseBinding.content = item
                }
            }

            else -> {

            }
        }
    }

    /**
     * Created on the first banner bind and reused for the adapter's lifetime.
     */
    val cartBannerModel by lazy { CartEmptyViewModel() }

    /**
     * Writes kShowActivityLogo and goodsName on the item itself. Both branches set them so that a
     * recycled row never keeps another item's logo state. The logo is shown only for activity type
     * 2 or 3 when both stored dimensions are above 1.
     */
    fun bindActivityLogo(item: KCartGoodsInfo, binding: ItemCartV2GoodsNormalBinding) {
        if ((item.kActivityType.get() == 2 || item.kActivityType.get() == 3) && item.kActivityLogoWidth.get() > 1 && item.kActivityLogoHeight.get() > 1) {
            item.kShowActivityLogo.set(true)
            val height = ScreenUtils.dpToPxInt(15f)
            // Keeps the logo's aspect ratio at a 15dp height. For example, a 120x40 logo at 45px
            // height gives 120*45/40 = 135px width. Integer division truncates any remainder.
            val width = item.kActivityLogoWidth.get() * height / item.kActivityLogoHeight.get()
            binding.ivActivityLogo.layoutParams.width = width
            binding.ivActivityLogo.layoutParams.height = height
            // A null tag url becomes an empty string and is loaded as a drawable request, which
            // ends on the placeholder image.
            val logoUrl = item.activity_tag_url ?: ""
            val logoView = binding.ivActivityLogo
            val defaultImage = R.drawable.place_holder_r1_1
            // load the logo with Glide; gif urls are decoded as gif, the transform follows the view's scale type
            if (PictureUtil.isContextAlive(context)) {
                val requests = when (context) {
                    is FragmentActivity -> GlideRequestFactory.with(context)
                    is Activity -> GlideRequestFactory.with(context)
                    else -> GlideRequestFactory.with(context)
                }
                // The gif decoder is chosen only by a literal ".gif" ending on the url.
                val request = if (logoUrl.endsWith(".gif")) requests.asGif() else requests.asDrawable()
                val imageRequest = request.load(UrlUtils.refactorUrl(logoUrl))
                        .placeholder(defaultImage)
                        .error(defaultImage)
                // CENTER_INSIDE and FIT_CENTER use their Glide equivalents. MATRIX, FIT_XY,
                // FIT_START, CENTER and FIT_END load without a transform. Any other scale type,
                // such as CENTER_CROP, is center-cropped.
                val scaledRequest = when (logoView.scaleType) {
                    ImageView.ScaleType.CENTER_INSIDE -> imageRequest.centerInside()
                    ImageView.ScaleType.FIT_CENTER -> imageRequest.fitCenter()
                    ImageView.ScaleType.MATRIX,
                    ImageView.ScaleType.FIT_XY,
                    ImageView.ScaleType.FIT_START,
                    ImageView.ScaleType.CENTER,
                    ImageView.ScaleType.FIT_END -> imageRequest.dontTransform()
                    else -> imageRequest.centerCrop()
                }
                scaledRequest.into(logoView)
            }
            // The leading margin is the logo width plus 5dp, so the first line of the name starts
            // after the logo; a null goods_name gives an empty span.
            item.goodsName.set(StringUtils.buildLeadingMarginSpan(width + ScreenUtils.dpToPxInt(5f), item.goods_name
                    ?: ""))
        } else {
            // Hides the logo and restores the plain name for items that do not qualify.
            item.kShowActivityLogo.set(false)
            item.goodsName.set(item.goods_name)
        }
    }

    /**
     * Pulses the view about its centre while lifting it by 10% of its height. The peak scale is
     * 1.08 when the group has a matched discount tip and 1.17 otherwise.
     */
    private fun playTipAnimation(view: View, group: CartGroup) {
        val scale:Float = if (group.haveMatchedDiscountTip.get()) 1.08f else 1.17f
        val scaleAnimation = ScaleAnimation(
                1.0f,
                scale,
                1.0f,
                scale,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f)
        scaleAnimation.duration = 225
        scaleAnimation.fillBefore = true
        scaleAnimation.repeatMode = Animation.REVERSE
        // With REVERSE and three repeats, each animation runs four 225ms passes (out, back, out,
        // back), 900ms in all, and ends at the original size and position.
        scaleAnimation.repeatCount = 3

        val translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                -0.1f)
        translateAnimation.duration = 225
        translateAnimation.fillBefore = true
        translateAnimation.repeatMode = Animation.REVERSE
        translateAnimation.repeatCount = 3

        // Passing false lets each child animation keep its own interpolator instead of sharing the
        // set's.
        val ani = AnimationSet(false)
        ani.addAnimation(scaleAnimation)
        ani.addAnimation(translateAnimation)

        // Starting a new animation replaces any pulse still running on the view, so rapid tip
        // changes restart it rather than stacking.
        view.startAnimation(ani)
    }
}
