/*
 * Binds the checkout page's list, where each row carries a numeric view type and a payload, by
 * casting the row's binding and payload to what that type expects and filling them from the
 * presenter's state and shared click listener. getViewTypeMap supplies the layout for every type,
 * onViewHolderCreated does setup that is needed only once per holder (margins, listeners, a nested
 * list, impression tracking), and onBindViewHolder picks a background from the neighbouring rows'
 * types before the base bind. The distribution-method row and its radio listener share the
 * bindingDistribution flag and a per-user saved distribution id, which also decides the text of
 * the address row.
 */
package com.ixviria.android.module.checkoutv2.checkout

import com.ixviria.android.module.usercenter.addressv2.list.AddressListActivity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ItemCheckoutAddressBinding
import com.ixviria.android.databinding.ItemCheckoutBalanceBinding
import com.ixviria.android.databinding.ItemCheckoutBuyStepBinding
import com.ixviria.android.databinding.ItemCheckoutCountryBinding
import com.ixviria.android.databinding.ItemCheckoutDistributionMethodBinding
import com.ixviria.android.databinding.ItemCheckoutDutyBinding
import com.ixviria.android.databinding.ItemCheckoutMoneyBackGuaranteeBinding
import com.ixviria.android.databinding.ItemCheckoutMybagTitleBinding
import com.ixviria.android.databinding.ItemCheckoutMybayNewBinding
import com.ixviria.android.databinding.ItemCheckoutOutStockBinding
import com.ixviria.android.databinding.ItemCheckoutPropagandaBinding
import com.ixviria.android.databinding.ItemCheckoutQuickCreditCardV2Binding
import com.ixviria.android.databinding.ItemCheckoutShippingBinding
import com.ixviria.android.databinding.ItemCheckoutSummaryBinding
import com.ixviria.android.databinding.ItemCheckoutV2GoodsBinding
import com.ixviria.android.model.cartv2.DistributionMethod
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2
import com.ixviria.android.model.checkoutv2.CheckoutModule
import com.ixviria.android.model.checkoutv2.CheckoutOrderInfo
import com.ixviria.android.model.checkoutv2.CheckoutPageDetail
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.model.checkoutv2.ValidShipments
import com.ixviria.android.module.checkoutv2.checkout.extensions.decoratorGoods
import com.ixviria.android.module.checkoutv2.checkout.extensions.decoratorGoodsSimple
import com.ixviria.android.module.checkoutv2.checkout.extensions.decoratorNotSupportToStoreGoods
import com.ixviria.android.module.checkoutv2.checkout.extensions.decoratorOutStockGoods
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AddressUtils
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.UserSession
import unnamed.decoratorPropaganda
import unnamed.printIfDebug
import unnamed.setMargins

/**
 * presenter provides page status, detail info, view model and the click listener used by most
 * rows; withPadding and paddingPx control both the side margins set at holder creation and the row
 * backgrounds chosen in onBindViewHolder.
 */
class CheckoutAdapter (val presenter: CheckoutV2Presenter, private val withPadding: Boolean, private val paddingPx: Int, context: Context)
    : VVMultiAdapter(context) {

    /**
     * True only while the distribution row is setting its radio buttons during a bind, so the
     * radio group listener can tell that programmatic check from a user's tap and skip saving and
     * navigating; the try/finally clears it even if that code throws.
     */
    private var bindingDistribution = false

    /**
     * Most branches use safe casts, so a binding or payload of an unexpected type leaves the row
     * without its specific data instead of throwing; view types with no branch here, such as
     * 196646, 196650 and 6666, get only the base binding.
     */
    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        super.bindItem(baseBinding, holder, viewType, data)
        val mData = data.mData
        when (viewType) {
            //step
            196642 ->{
                val stepBinding = baseBinding as? ItemCheckoutBuyStepBinding
                // The binding is handed the pageStatus holder itself rather than a copied value,
                // and the set below then changes that holder.
                stepBinding?.setStep(presenter.pageStatus)
                val pageDetail = mData as? CheckoutPageDetail
                val addressId = pageDetail?.shipping_address?.address_id

                // no address yet: step 0, otherwise step 2
                val noAddress = addressId.isNullOrBlank()
                // Example: an address id that is null, "" or "   " gives 0, and any non-blank id
                // such as "42" gives 2; this branch sets no other value.
                presenter.pageStatus.set(if (noAddress) 0 else 2)
            }

            //address
            196649 -> {
                (baseBinding as? ItemCheckoutAddressBinding)?.let { binding ->
                    binding.setCheckoutModule(presenter.detailInfo?.checkoutModule)
                    binding.setClickListener(presenter.clickListener)
                    (mData as? ShippingAddress)?.let { address ->
                        binding.setShippingAddress(address)
                        // Taiwan users whose saved distribution id is 2 see the store name and
                        // store address joined by one space, falling back to the plain address
                        // when either is null or empty; all other users see address.address. The
                        // key is per user and is the same one the distribution radio listener
                        // writes.
                        binding.addressDesTv.text = if (CountryUtil.isTaiWan(presenter.viewModel.countryCode) && PreferenceStore2.instance.getValue("distribution_id" + UserSession.uid, 0).toInt() == 2){
                            if (address.store_name.isNullOrEmpty() || address.store_address.isNullOrEmpty()){
                                address.address
                            }else{
                                address.store_name + " " + address.store_address
                            }
                        }else{
                            address.address
                        }
                        binding.countryDesTv.text = AddressUtils.formatAddress(address)
                        // The user id line shows only for Taiwan when a certificate number is
                        // present.
                        binding.tvUserId.visibility = if (CountryUtil.isTaiWan(presenter.viewModel.countryCode) && !address.certificate_number.isNullOrEmpty()){
                            View.VISIBLE
                        }else View.GONE
                    }
                    // Runs after the fields above are set, and also when the payload is not a
                    // ShippingAddress, so the presenter always gets this binding on each bind of
                    // the address row.
                    presenter.updateAddressView(binding)
                }
            }

            //summary
            196648 -> {
                (baseBinding as? ItemCheckoutSummaryBinding)?.let { sb ->
                    (mData as? CheckoutModule)?.let {
                        sb.setModule(it)
                        sb.summaryView.setParams(it.summaryInfoViews)
                    }
                }
            }

            //my bag title
            196651 -> {
                (baseBinding as? ItemCheckoutMybagTitleBinding)?.let { mt ->
                    (mData as? Int)?.let {
                        // The payload is the item count: 3 gives the bag title followed by " (3)",
                        // while 0 or a negative count shows the bare title.
                        if (it>0){
                            mt.titleTv.text = ResourceUtils.getString(R.string.app_mybag) + " (" + it + ")"
                        }else{
                            mt.titleTv.text = ResourceUtils.getString(R.string.app_mybag).toString()
                        }
                    }
                }
            }

            //my bag goods
            196656 -> {
                (baseBinding as? ItemCheckoutMybayNewBinding)?.let { mb ->
                    if (mData is List<*>?) {
                        // The is-check accepts any list or null, and the elements are taken as
                        // CheckoutGoodsInfoV2; a null list still reaches decoratorGoods, and only
                        // a non-empty list sets its first entry as the binding's goods info.
                        val goodsList = mData as List<CheckoutGoodsInfoV2>?
                        presenter.decoratorGoods(mb, goodsList, presenter.detailInfo?.checkoutPageDetail, presenter.clickListener)
                        if (!goodsList.isNullOrEmpty())mb.setGoodsInfo(goodsList[0])
                        mb.setClickListener(presenter.clickListener)
                    }
                }
            }

            //goods not supported for store delivery
            196657 -> {
                (baseBinding as? ItemCheckoutMybayNewBinding)?.let { mb ->
                    val goodsList = mData as? List<CheckoutGoodsInfoV2>
                    // Shares the my-bag layout with 196656 but goes through the
                    // not-supported-for-store decorator; a payload that is not a list is passed on
                    // as null.
                    presenter.decoratorNotSupportToStoreGoods(mb, goodsList, presenter.clickListener)
                    if (!goodsList.isNullOrEmpty())mb.setGoodsInfo(goodsList[0])
                    mb.setClickListener(presenter.clickListener)
                }
            }


            //out of stock
            196653 -> {
                (baseBinding as? ItemCheckoutOutStockBinding)?.let { ob ->
                    if (mData is CheckoutOrderInfo) {
                        // Unlike the my-bag rows, the decorator receives the whole order info
                        // rather than a goods list.
                        presenter.decoratorOutStockGoods(ob, mData, presenter.clickListener)
                        ob.setClickListener(presenter.clickListener)
                    }
                }
            }


            //shipping
            196647 ->{
                (baseBinding as? ItemCheckoutShippingBinding)?.let { sb ->
                    if (mData is ValidShipments) {
                        // The module comes from the presenter, not the payload, so it is null when
                        // detail info or its module is absent.
                        sb.setShipments(mData)
                        sb.setModule(presenter.detailInfo?.checkoutModule)
                        sb.setClickListener(presenter.clickListener)
                    }
                }
            }

            //quick credit card
            6667 ->{
                (baseBinding as? ItemCheckoutQuickCreditCardV2Binding)?.let { cc ->
                    if (mData is CreditCard) {
                        // Payment method and button text are refreshed with the view model's
                        // current autoSelectCoupon setting before the module is handed to the
                        // binding; the CreditCard payload is used only for the type check.
                        presenter.detailInfo?.checkoutModule?.refreshPaymentMethodAndBtnText(presenter.viewModel.autoSelectCoupon)
                        cc.setModel(presenter.detailInfo?.checkoutModule)
                        cc.setClickListener(presenter.clickListener)
                    }
                }
            }

            //duty
            196654 ->{
                (baseBinding as? ItemCheckoutDutyBinding)?.let { cc ->
                    (mData as? Pair<*,*>)?.run {
                        // This impression is sent on every bind of the duty row, unlike the
                        // once-per-holder impressions in onViewHolderCreated.
                        SnowPointUtil.singleImpressionBuilder("checkout_new")
                            .setElementName("tariffpopup")
                            .track()
                        (first as? String)?.let {
                            // The pair's first half is the subtitle and its second the raw price
                            // passed through the currency formatter; a half that is not a String
                            // leaves that text as it was, which on a recycled view is the earlier
                            // row's value.
                            cc.tvSubtitle.text = it
                        }
                        (second as? String)?.let {
                            cc.tvDutyPrice.text = CurrencyUtil.getCurrentCurrencyValueString(it)
                        }
                    }
                }
            }

            //country
            196641 ->{
                (baseBinding as? ItemCheckoutCountryBinding)?.let { sb ->
                    if (mData is CountryBean) {
                        sb.setCountry(mData)
                        sb.setClickListener(presenter.clickListener)
                    }
                }
            }


            //balance
            6669 ->{
                (baseBinding as? ItemCheckoutBalanceBinding)?.let { ds ->
                    if (mData is CheckoutModule) {
                        ds.setCheckoutModule(mData)
                        ds.setClickListener(presenter.clickListener)
                    }
                }
            }

            //money back guarantee
            6668 ->{
                (baseBinding as? ItemCheckoutMoneyBackGuaranteeBinding)?.setClickListener(presenter.clickListener)
            }

            //module items bound through BR variable ids (module, click listener)
            196643, 196644 ->{
                if (mData is CheckoutModule) {
                    // Both view types share this path because no typed binding is cast; a payload
                    // other than CheckoutModule leaves these variables unset.
                    baseBinding.setVariable(114, mData)
                    baseBinding.setVariable(33, presenter.clickListener)
                }
            }


            //single goods
            196658 ->{
                if (baseBinding is ItemCheckoutV2GoodsBinding && mData is CheckoutGoodsInfoV2) {
                    // Both the binding type and the payload type must match, otherwise the row
                    // keeps only the base binding.
                    presenter.decoratorGoodsSimple(baseBinding, mData)
                }
            }

            //distribution method
            196652 ->{
                (baseBinding as? ItemCheckoutDistributionMethodBinding)?.run {
                    val list = mData as? List<DistributionMethod>
                    // The first list entry becomes the shipping method and the second the
                    // alternate; a shorter or null list leaves the missing ones null.
                    setShippingMethod(list?.getOrNull(0))
                    setAlternateMethod(list?.getOrNull(1))
                    // Read on each bind from the per-user key the listener writes; a user with no
                    // saved value reads 0.
                    val savedDistributionId = PreferenceStore2.instance.getValue("distribution_id" + UserSession.uid, 0).toInt()
                    bindingDistribution = true
                    try {
                        // shippingMethod reads the variable just set above. Example: saved id 2
                        // with a first method of id 1 checks the second radio, saved id 1 matching
                        // checks the first; saved 0 checks the second unless the first method's id
                        // is 0.
                        if (savedDistributionId != shippingMethod?.id){
                            secondRadio.isChecked = true
                        }else firstRadio.isChecked = true
                        // Runs pending bindings while the flag is still set, so any checked-change
                        // callback they trigger is also ignored.
                        executePendingBindings()
                    } finally {
                        bindingDistribution = false
                    }
                }
            }

            //propaganda
            196645 ->{
                presenter.decoratorPropaganda((baseBinding as ItemCheckoutPropagandaBinding), mData as Pair<*, *>)
            }


        }
    }

    /**
     * 当创建完Binding的时候，才能触及binding的任意View， 一些特殊点击和赋值以及曝光埋点可以放在这里
     */
    override fun onViewHolderCreated(viewHolder: BindingViewHolder<ViewDataBinding>, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The step row is the only type left without side margins; every other type gets paddingPx
        // on left and right.
        if (withPadding && viewType != 196642) {
            viewHolder.binding.root.setMargins(paddingPx, 0, paddingPx, 0)
        }
        when(viewType){
            //distribution method
            196652 ->{
                (viewHolder.binding as? ItemCheckoutDistributionMethodBinding)?.let {
                    // This listener is attached once per holder. Left maps to distribution id 1
                    // and right to 2. Either new choice opens the address list; the bind's check of
                    // the saved choice opens nothing.
                    it.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                        if (bindingDistribution) return@setOnCheckedChangeListener
                        // Returns when the checked side already equals the saved id, e.g. saved 1
                        // with the left button checked, so a choice that changes nothing writes
                        // nothing and opens no screen.
                        if (PreferenceStore2.instance.getValue("distribution_id" + UserSession.uid, 0).toInt() == (if (checkedId == R.id.radio_button_left) 1 else 2)) return@setOnCheckedChangeListener
                        if (checkedId == R.id.radio_button_left){
                            // The new id is stored before the address list opens, so it is already
                            // in place when the address row is bound again.
                            PreferenceStore2.put("distribution_id" + UserSession.uid, 1)
                            group.context.startActivity(Intent(group.context, AddressListActivity::class.java))
                        }else {
                            PreferenceStore2.put("distribution_id" + UserSession.uid, 2)
                            group.context.startActivity(Intent(group.context, AddressListActivity::class.java))
                        }
                    }
                }
            }
            //step
            196642 ->{
                SnowPointUtil.singleImpressionBuilder("checkout_new")
                    .setElementName("step")
                    .track()
            }
            //propaganda
            196645 ->{
                // Hard cast: a holder of this type must be inflated from the propaganda layout.
                val binding = viewHolder.binding as ItemCheckoutPropagandaBinding
                binding.rvPropaganda.run {
                    // With nested scrolling off, the inner list does not scroll on its own and
                    // moves with the outer checkout list.
                    isNestedScrollingEnabled = false
                    // flexbox layout settings
                    layoutManager = FlexboxLayoutManager(mContext).also {
                        it.flexWrap = 1
                        it.flexDirection = 0
                        it.justifyContent = 0
                        it.alignItems = 4
                    }
                    // The adapter starts with no data; each cell uses the propaganda cell layout
                    // and is bound by PropagandaTextBinder.
                    adapter = VVSimpleAdapter(mContext, R.layout.item_checkout_propaganda_cell, null, PropagandaTextBinder)
                }
                // Tracked once per created holder, so rebinding a recycled holder sends no further
                // impression.
                SnowPointUtil.singleImpressionBuilder("checkout_new")
                    .setElementName("protection")
                    .track()
            }
            //promo discount
            196644 ->{
                SnowPointUtil.singleImpressionBuilder("checkout_new")
                    .setElementName("promo_discount")
                    .track()
            }
            //duty
            196654 ->{
                // Set once per holder, with this adapter passed to the listener.
                viewHolder.binding.root.setOnClickListener(DutyFeeClickListener(this))
            }
        }
    }



    /**
     * Does its work only when withPadding is set: it picks each row's background from its
     * neighbours' types and then delegates to the base bind. Any exception here is caught and
     * printed, which leaves the background as it was while the base bind still runs.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (withPadding){
            try {
                val itemViewType = viewHolder.itemViewType
                // 196650: promotion items between which the backgrounds are joined
                if (position != 0 && position != items!!.lastIndex) {
                    // Promotion rows never receive a background here; only the rows around them
                    // do.
                    if (itemViewType != 196650) {
                        val previousType = getItemViewType(position - 1)
                        val nextType = getItemViewType(position + 1)
                        if (previousType == 196650 && nextType == 196650) {
                            viewHolder.itemView.background = ResourceUtils.getDrawable(R.drawable.ic_checkout_border)
                        }
                        if (previousType == 196650 && nextType != 196650) {
                            viewHolder.itemView.background = ResourceUtils.getDrawable(R.drawable.shape_mybag_bottom_last)
                        }
                        if (previousType != 196650 && nextType == 196650) {
                            viewHolder.itemView.background = ResourceUtils.getDrawable(R.drawable.shape_mybag_top)
                        }
                        if (previousType != 196650 && nextType != 196650) {
                            viewHolder.itemView.background = ResourceUtils.getDrawable(R.drawable.ic_checkout_border)
                        }
                    }
                } else if (itemViewType != 196650 && itemViewType != 196642) {
                    viewHolder.itemView.background = ResourceUtils.getDrawable(R.drawable.ic_checkout_border)
                }
            } catch (e: Exception) {
                e.printIfDebug()
            }
        }
        super.onBindViewHolder(viewHolder, position)
    }

    /**
     * Gives the layout for each view type; 196656 and 196657 share the my-bag layout, and several
     * entries use raw resource ids instead of R references.
     */
    private val viewTypeLayouts: Map<Int, Int> = hashMapOf(
        196642 to R.layout.item_checkout_buy_step,
        196641 to R.layout.item_checkout_country,
        196649 to R.layout.item_checkout_address,
        196643 to 2131558848,
        196644 to 2131558849,
        196645 to R.layout.item_checkout_propaganda,
        196646 to 2131558863,
        196647 to R.layout.item_checkout_shipping,
        196648 to R.layout.item_checkout_summary,
        196652 to R.layout.item_checkout_distribution_method,
        196650 to 2131558851,
        196653 to R.layout.item_checkout_out_stock,
        196654 to R.layout.item_checkout_duty,//duty
        196651 to R.layout.item_checkout_mybag_title,
        196656 to R.layout.item_checkout_mybay_new,
        196657 to R.layout.item_checkout_mybay_new,
        196658 to R.layout.item_checkout_v2_goods,
        6666 to 2131558860,
        6667 to R.layout.item_checkout_quick_credit_card_v2,//快捷信用卡支付
        6668 to R.layout.item_checkout_money_back_guarantee,
        6669 to R.layout.item_checkout_balance)

    /**
     * Returns the same fixed map instance on every call.
     */
    override fun getViewTypeMap(): Map<Int, Int> = viewTypeLayouts

}
