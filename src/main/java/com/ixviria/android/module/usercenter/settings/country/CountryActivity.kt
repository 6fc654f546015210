/*
 * Shows a searchable country list, lets the user tick one, and confirms the choice either by
 * posting it on EventBus or by switching the app-wide country. onLoadState stores the loaded rows
 * in items, and every search edit re-filters that list into the adapter. Filtering and the soft
 * keyboard share the filterActive and keyboardShown flags, which decide whether the header row,
 * side bar and notice are visible. The Done button runs confirmSelection, which, depending on the
 * intent extras, asks the view model to validate checkout stock, posts a selection event, or loads
 * host config and the tab bar before saving. selectedCountryName is the single selection state
 * that rows, confirmation and event posting all read.
 */
package com.ixviria.android.module.usercenter.settings.country

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.R
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.base.vvadapter.DivideViewAdapter
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.ActivityCountryV2Binding
import com.ixviria.android.databinding.ItemCountryBinding
import com.ixviria.android.databinding.ItemCountryDivideTextBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment
import com.ixviria.android.module.main.middlebar.MainMiddleBarVC
import com.ixviria.android.view.recyclerspacing.StickyItemDecoration
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.baseview.VVLayoutManagerType
import com.vv.bodylib.vbody.ui.recyclerview.baseview.VVPullActivity
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AddressUtils
import unnamed.CheckoutSnowPlowTracker
import unnamed.GlideRequestFactory
import unnamed.HomeListCacheHelper
import com.gyf.barlibrary.ImmersionBar
import unnamed.LoadStateEntity
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.UrlUtils
import com.gyf.barlibrary.OnKeyboardListener

class CountryActivity : VVPullActivity<CountryViewModel, ActivityCountryV2Binding, VVMultiAdapter>() {
    /**
     * Country shown in the fixed current-country header; resolved from the intent code or the
     * stored selection, and null if neither resolves.
     */
    private var initialCountry: CountryBean? = null
    /**
     * From the intent; when false, confirmSelection only reports the choice to callers instead of
     * saving it app-wide.
     */
    private var changeCurrentCountry = true
    /**
     * Name of the ticked country; rows compare region_name against it, and every confirm path
     * turns it back into a code through CountryUtil.
     */
    private var selectedCountryName = CountryUtil.getSelectedCountryName()
    /**
     * Full unfiltered list from the last load; filterCountries always starts from it, so the
     * adapter can be narrowed and restored without reloading.
     */
    private val items: MutableList<MultiTypeRecyclerItemData> = ArrayList()
    /**
     * Intent extra; the value 1 switches the title, notice bar, stock-check rule, posted event
     * type and tracking action.
     */
    private var countryFrom = 0
    /**
     * Intent extra; when countryFrom is not 1, the value 1 here together with pending checkout ids
     * triggers stock validation.
     */
    private var originFrom = 0

    /**
     * Kept so the sticky group header can be removed when filtering or reloading, rather than
     * stacking a second decoration.
     */
    private var stickyDecoration: StickyItemDecoration? = null
    /**
     * Set once the user closes the notice, so later visibility updates keep it hidden.
     */
    private var notifyDismissed = false
    /**
     * Last keyboard state reported by the immersion bar listener; read by updateViewsForFilter.
     */
    private var keyboardShown = false
    /**
     * Whether a non-empty query is active; read by the keyboard listener so it does not re-show
     * views that filtering hid.
     */
    private var filterActive = false

    /**
     * An empty query copies every row. Otherwise it keeps only view type 3001 (country rows)
     * outside the "#" group whose region_name starts with the query, ignoring case. For example,
     * "ca" keeps a "Canada" row but drops every divider row.
     */
    private fun filterCountries(query: String) {
        val filteredItems: MutableList<MultiTypeRecyclerItemData> = if (TextUtils.isEmpty(query)) {
            items.toMutableList()
        } else {
            items.filter { item ->
                item.mViewType == 3001
                        && (item.mData as CountryBean).group_name?.toString() != "#"
                        && (item.mData as CountryBean).region_name?.startsWith(query, ignoreCase = true) == true
            }.toMutableList()
        }
        (adapter as VVMultiAdapter).run {
            // The whole data set is swapped without diffing, so a full notifyDataSetChanged is
            // needed.
            replaceItems(filteredItems)
            notifyDataSetChanged()
        }

        // The filter state follows the query text, not the result count, so a query with no
        // matches still hides the headers.
        val isNotEmpty = !TextUtils.isEmpty(query)
        updateViewsForFilter(isNotEmpty)
    }

    override fun getCurrentValue(): VVMultiAdapter = CountryAdapter()

    override fun getRootLayout(): ViewGroup = mBinding.homeRootLayout

    /**
     * Tracking for this page is reported under the page code "deliver_to", with page views sent
     * automatically.
     */
    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity("deliver_to",
                autoPageViewType = true)
    }


    override fun getLayoutId(): Int = R.layout.activity_country_v2

    override fun initViews() {
        super.initViews()
        // Extras are read before initTitleBar and initNotifyLayout because both branch on
        // countryFrom.
        changeCurrentCountry = intent.getBooleanExtra("is_change_current_country", true)
        countryFrom = intent.getIntExtra("country_from", 0)
        originFrom = intent.getIntExtra("orign_from", 0)

        initTitleBar()

        mPullLayout.mRecyclerView.setBackgroundColor(Color.WHITE)

        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Runs on every change, including text set in code, so the list always matches the box
            // contents.
            override fun afterTextChanged(s: Editable?) {
                filterCountries(s.toString())
            }
        })

        // A string extra passed to getCountryByCountryCode; when it resolves to nothing, the
        // stored selected code is tried instead.
        val selectedCountryCode = intent.getStringExtra("sel_country_bean")
        initialCountry =
                CountryUtil.getCountryByCountryCode(selectedCountryCode) ?: let {
                    val selectedCountryCode = CountryUtil.getSelectedCountryCode()
                    CountryUtil.getCountryByCountryCode(selectedCountryCode)
                }

        // Fills the header row and seeds selectedCountryName, so the current country starts ticked
        // and confirming without a change just closes.
        initialCountry?.let { country ->
            mBinding.divideTextBinding.dividerText.text = getString(R.string.country_v2_current_country)
            mBinding.countryBinding.textView2.text = country.region_name

            val context = mContext
            val iconUrl = country.region_icon
            val targetView = mBinding.countryBinding.imageView1

            // The icon is requested only when there is a URL and PictureUtil reports the context
            // alive.
            if (iconUrl != null && targetView != null && PictureUtil.isContextAlive(context)) {
                // Chooses a Glide request manager from the runtime type of the context; the first
                // matching branch wins, so FragmentActivity is tested before Activity.
                val requestManager = when (val target: Any = context) {
                    is FragmentActivity -> GlideRequestFactory.withFragmentActivity(target)
                    is Activity -> GlideRequestFactory.withActivity(target)
                    is Fragment -> GlideRequestFactory.withFragment(target)
                    is Context -> GlideRequestFactory.withContext(target)
                    is android.app.Fragment -> GlideRequestFactory.withAppFragment(target)
                    is View -> GlideRequestFactory.withView(target)
                    else -> null
                }

                requestManager?.let { mgr ->
                    val builder = if (iconUrl.endsWith(".gif")) mgr.asGif() else mgr.asDrawable()
                    builder.load(UrlUtils.refactorUrl(iconUrl)).run {
                        // Maps the ImageView scale type onto a Glide transform; types with no
                        // matching transform load untransformed, and anything else falls back to
                        // centerCrop.
                        when (targetView.scaleType) {
                            ImageView.ScaleType.FIT_CENTER -> fitCenter()
                            ImageView.ScaleType.CENTER_INSIDE -> centerInside()
                            ImageView.ScaleType.CENTER_CROP -> centerCrop()
                            ImageView.ScaleType.FIT_XY,
                            ImageView.ScaleType.FIT_START,
                            ImageView.ScaleType.FIT_END,
                            ImageView.ScaleType.CENTER,
                            ImageView.ScaleType.MATRIX -> dontTransform()
                            else -> centerCrop()
                        }
                    }.into(targetView)
                }
            }

            // A null region name becomes an empty string, which CountryUtil then resolves to a
            // code in later confirm paths.
            selectedCountryName = country.region_name ?: ""
        }

        // Hides the check mark on the header row, which shares the country item binding.
        mBinding.countryBinding.imageView3.visibility = View.GONE
        initNotifyLayout()

        viewModel.run {
            // Result of validateGoodsStock. The loading dialog closes and shouldRefresh is reset
            // to false; it is set true only after invalid goods are reported. A null or empty
            // invalid list posts the selection straight away.
            goodsCheckResult.observe(this@CountryActivity) { goodsCheckDataBean ->
                LoadingDialogHelper.dismissLoading(this@CountryActivity)
                CheckoutV2Fragment.shouldRefresh = false

                if (goodsCheckDataBean?.invalid_order_goods_list.isNullOrEmpty()) {
                    postCountrySelection()
                } else {
                    goodsCheckDataBean?.takeIf { it != null }?.let {
                        // Builds a toast naming the target country in the out-of-stock message,
                        // still posts the selection, and records an impression whose action
                        // depends on countryFrom.
                        val targetCountryCode = CountryUtil.getCountryCodeByCountryName(selectedCountryName)
                        val targetCountry = CountryUtil.getCountryByCountryCode(targetCountryCode)
                        val toastMessage = SpannableStringBuilder().apply {
                            val baseMessage = ResourceUtils.getString2(R.string.deliver_to_no_in_stock)
                            val formattedMessage = AddressUtils.replaceBraceSegment(
                                    baseMessage,
                                    targetCountry?.region_name ?: ""
                            )
                            append(formattedMessage)
                        }.toString()

                        ToastUtil.showGravityToast(toastMessage)
                        postCountrySelection()

                        SnowPlowPointHelper.trackEvent(
                                SnowPlowEvent(
                                        pageCode = "deliver_to",
                                        eventType = SnowPlowEventType.IMPRESSION,
                                        eventStruct = ImpressionEventStruct(
                                                type = NGoodsType.normal,
                                                list = arrayListOf(ImpressionItem(extra = mapOf(
                                                        "entrance" to "checkout_out_of_stock",
                                                        "action" to if (countryFrom == 1) "deliver" else "edit")
                                                )
                                                )
                                        )
                                )
                        )

                        // Asks the checkout screen to refresh, because some of its goods are not
                        // in stock for the new country.
                        CheckoutV2Fragment.shouldRefresh = true
                    }
                }
            }

            // Failures only close the loading dialog and show the message, so the activity stays
            // open and the user can press Done again.
            errorMsg.observe(this@CountryActivity) { errorMessage ->
                LoadingDialogHelper.dismissLoading(this@CountryActivity)
                ToastUtil.showToast(errorMessage ?: "")
            }
        }
    }

    /**
     * The title depends on countryFrom. The left button closes without choosing, and the secondary
     * "Done" text triggers confirmSelection.
     */
    fun initTitleBar() {
        val titleText = when (countryFrom) {
            1 -> ResourceUtils.getString2(R.string.countrystring_deliver_title)
            else -> ResourceUtils.getString2(R.string.country_v2_title)
        }

        mBinding.titleBarBinding.titleBarModule = object : TitleBarModule(
                titleText,
                isShowRight = true
        ) {
            override fun leftClick(clickView: View) {
                finish()
            }
        }

        mBinding.titleBarBinding.secondaryText.run {
            visibility = View.VISIBLE
            text = ResourceUtils.getString2(R.string.country_v2_done)
            setTextColor(ResourceUtils.getColor(R.color.black_500))
            setOnClickListener {
                confirmSelection()
            }
        }
    }

    /**
     * The notice may show only when countryFrom is 1 and the user has not closed it; both
     * visibility rule sets consult this.
     */
    fun shouldShowNotify(): Boolean {
        return !notifyDismissed && countryFrom == 1
    }

    /**
     * When countryFrom is 1, also records a screen view and wires the close icon that hides the
     * notice for the rest of the session.
     */
    fun initNotifyLayout() {
        if (countryFrom == 1) {
            SnowPointUtil.screenViewBuilder("deliver_to").track()
            mBinding.notifyLayout.visibility = View.VISIBLE
            mBinding.iconImage.setOnClickListener {
                mBinding.notifyLayout.visibility = View.GONE
                notifyDismissed = true
            }
        } else {
            mBinding.notifyLayout.visibility = View.GONE
        }
    }

    /**
     * Resolves the selected name to a code and posts it, with the event type chosen by countryFrom
     * and the class name as the sender, then finishes. The code can be null if the name does not
     * resolve.
     */
    private fun postCountrySelection() {
        val code = CountryUtil.getCountryCodeByCountryName(selectedCountryName)
        if (countryFrom == 1) {
            EventBus.getDefault().post(
                    MessageEvent(
                            EventType.ADDRESS_COUNTRY_SELECT_CHECKOUT,
                            code,
                            CountryActivity::class.java.name
                    )
            )
        } else {
            EventBus.getDefault().post(
                    MessageEvent(
                            EventType.ADDRESS_COUNTRY_SELECT,
                            code,
                            CountryActivity::class.java.name
                    )
            )
        }
        finish()
    }

    /**
     * Checks run in order: a name that resolves to no code closes with no change, and re-picking
     * initialCountry closes too. Otherwise the loading dialog opens and one of two paths runs. The
     * reporting path (changeCurrentCountry false) posts the choice or first validates stock. The
     * global path loads host config, then the tab bar, and saves only when both arrive; a null
     * result at either step opens the retry dialog.
     */
    private fun confirmSelection() {
        val countryCode = CountryUtil.getCountryCodeByCountryName(selectedCountryName)
        if (countryCode.isNullOrEmpty()) {
            closeActivity()
            return
        }

        if (TextUtils.isEmpty(countryCode)) {
            showExitDialog()
            return
        }

        initialCountry?.let {
            // Names are compared, so choosing the same country as the header closes without
            // posting an event.
            if (selectedCountryName == it.region_name) {
                closeActivity()
                return
            }
        }

        LoadingDialogHelper.showLoading(this)

        // Reporting path. When countryFrom is 1, any pending checkout ids force a stock check
        // first; with no ids the checkout event is posted and the activity finishes.
        if (!changeCurrentCountry) {
            if (countryFrom == 1) {
                val orderIds = CheckoutV2Fragment.recIds
                if (!orderIds.isNullOrEmpty()) {
                    // Returns with the loading dialog still showing; the goodsCheckResult observer
                    // closes it and posts the selection.
                    viewModel.validateGoodsStock(orderIds.toTypedArray(), countryCode)
                    return
                }
                postCountrySelection()
            } else {
                // For other callers, a stock check happens only when originFrom is 1 and checkout
                // ids are pending; otherwise a plain selection event is posted.
                val orderIds = CheckoutV2Fragment.recIds
                if (originFrom == 1 && !orderIds.isNullOrEmpty()) {
                    viewModel.validateGoodsStock(orderIds.toTypedArray(), countryCode)
                    return
                }
                EventBus.getDefault().post(
                    MessageEvent(
                        EventType.ADDRESS_COUNTRY_SELECT,
                        countryCode,
                        CountryActivity::class.java.name
                    )
                )
            }
            LoadingDialogHelper.dismissLoading(this)
            closeActivity()
            return
        }

        val language = LanguageUtil.getSelectedLanguageValueForWeb()
        val currency = countryCode

        // Global path: the selected code is sent as the currency, with the web language value,
        // before the tab bar for that country is loaded.
        DyHostConfigManager.loadConfig(language, currency ?: "US") { config ->
            if (config != null) {
                MainMiddleBarVC.loadTabBar(countryCode = currency) { tabBar ->
                    if (tabBar != null) {
                        // Applies the newly loaded tab bar through defaultCall before the country
                        // is saved, so both reflect the new country.
                        MainMiddleBarVC.defaultCall.invoke(tabBar)
                        saveCountryAndFinish()
                    } else {
                        showExitDialog()
                    }
                }
            } else {
                showExitDialog()
            }
        }
    }

    fun closeActivity() {
        finish()
    }

    /**
     * Closes the loading dialog first so it does not cover this dialog. Confirm retries
     * confirmSelection from the start; cancel and close leave without saving.
     */
    private fun showExitDialog() {
        LoadingDialogHelper.dismissLoading(this)

        CommonDialog.newInstance(CommonDialogBuilder()
                .setContent(ResourceUtils.getString2(R.string.global_logout_error_tip))
                .setIsCanCancel(true)
                .setIsShowClose(true)
                .setNegativeName(ResourceUtils.getString2(R.string.dialog_cancel))
                .setPositiveName(ResourceUtils.getString2(R.string.dialog_confirm)))
                .apply {
                    setNegativeClickListener { closeActivity() }
                    setPositiveClickListener { confirmSelection() }
                    setCloseClickListener { closeActivity() }
                }
                .replaceAndShow(supportFragmentManager)
    }

    /**
     * Saves by country name, then clears the home list cache so home content is reloaded for the
     * new country, then confirms with a toast and closes.
     */
    private fun saveCountryAndFinish() {
        LoadingDialogHelper.dismissLoading(this)

        CountryUtil.saveCountryInfo(countryName = selectedCountryName)
        HomeListCacheHelper.clearHomeCache()

        ToastUtil.showGravityToast(R.string.country_v2_update_success)
        closeActivity()
    }

    /**
     * Visibility rules: the header rows hide while filtering; the side bar and notice also hide
     * while the keyboard is up; the notice additionally needs shouldShowNotify. The keyboard
     * listener repeats these rules, so both must change together.
     */
    fun updateViewsForFilter(hasFilter: Boolean) {
        filterActive = hasFilter

        mBinding.sideBarView.visibility = when {
            hasFilter -> View.GONE
            keyboardShown -> View.GONE
            else -> View.VISIBLE
        }
        mBinding.divideTextBinding.root.visibility = if (hasFilter) View.GONE else View.VISIBLE
        mBinding.countryBinding.root.visibility = if (hasFilter) View.GONE else View.VISIBLE
        mBinding.notifyLayout.visibility = when {
            hasFilter -> View.GONE
            keyboardShown -> View.GONE
            !shouldShowNotify() -> View.GONE
            else -> View.VISIBLE
        }

        // Resets the side bar's stored scroll offset, because the list contents just changed.
        mBinding.sideBarView.recyclerView_dy = 0

        // The sticky header is removed while filtering, because filtered results contain no
        // divider rows. It is rebuilt over the adapter's current items when the query clears, but
        // only if no decoration is attached.
        if (hasFilter) {
            stickyDecoration?.let {
                mPullLayout.mRecyclerView.removeItemDecoration(it)
                stickyDecoration = null
            }
        } else {
            if (mPullLayout.mRecyclerView.itemDecorationCount == 0) {
                (adapter as VVMultiAdapter).items.let { dataSet ->
                    val mGroupHeaderUi = LayoutInflater.from(this)
                            .inflate(
                                    R.layout.item_country_divide_text,
                                    mPullLayout.mRecyclerView, false
                            )
                    stickyDecoration = StickyItemDecoration(dataSet, mGroupHeaderUi)
                    stickyDecoration?.let { mPullLayout.mRecyclerView.addItemDecoration(it) }
                }
            }
        }
    }

    /**
     * The keyboard listener records keyboardShown and applies the same visibility rules, using the
     * stored filterActive in place of the query.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).setOnKeyboardListener(object : OnKeyboardListener {
            override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                keyboardShown = isPopup

                mBinding.sideBarView.visibility = when {
                    filterActive -> View.GONE
                    isPopup -> View.GONE
                    else -> View.VISIBLE
                }
                mBinding.divideTextBinding.root.visibility = if (filterActive) View.GONE else View.VISIBLE
                mBinding.countryBinding.root.visibility = if (filterActive) View.GONE else View.VISIBLE
                mBinding.notifyLayout.visibility = when {
                    filterActive -> View.GONE
                    isPopup -> View.GONE
                    !shouldShowNotify() -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }).run {
            statusBarDarkFont(true, 0.2f)
            statusBarColor(R.color.white)
            ImmersionBarUtils.navigationBar(this, R.color.black100, true).run {
                keyboardEnable(true)
                init()
            }
        }

        // Pads the root by the status bar height so the content starts below the status bar.
        mBinding.root.setPadding(0, ScreenUtils.getStatusBarHeightSafe(), 0, 0)
    }

    override fun onRequestData(isErrorRetry: Boolean) {
        // Every request, including error retries, reloads the full country list; load more is
        // disabled below.
        viewModel.loadCountries()
    }

    override fun getLayoutManagerType(): VVLayoutManagerType = VVLayoutManagerType.LinearLayout

    /**
     * Replaces items with the loaded rows, swaps the sticky decoration (removing the old one first
     * so two never stack), and binds the side bar to the new list.
     */
    override fun onLoadState(data: LoadStateEntity<MutableList<MultiTypeRecyclerItemData>>?) {
        super.onLoadState(data)
        data?.data?.apply {
            items.clear()
            items.addAll(this)
            val mGroupHeaderUi = LayoutInflater.from(this@CountryActivity)
                    .inflate(
                            R.layout.item_country_divide_text,
                            mPullLayout.mRecyclerView, false)
            stickyDecoration?.let { mPullLayout.mRecyclerView.removeItemDecoration(it) }
            stickyDecoration = StickyItemDecoration(this, mGroupHeaderUi)
            stickyDecoration?.let { mPullLayout.mRecyclerView.addItemDecoration(it) }
            mBinding.sideBarView.bindRecyclerView(mPullLayout.mRecyclerView, this)
        }
    }

    override fun isLoadMoreEnabled(): Boolean = false

    /**
     * View type 3001 inflates the country row and 3002 the group divider; filterCountries relies
     * on 3001 meaning a country row.
     */
    inner class CountryAdapter : DivideViewAdapter(mContext) {
        override fun getViewTypeMap() = mapOf(
                3001 to R.layout.item_country,
                3002 to R.layout.item_country_divide_text
        )

        override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
            super.bindItem(baseBinding, holder, viewType, data)
            data.mData.let { bean ->
                when {
                    baseBinding is ItemCountryBinding && bean is CountryBean -> {
                        baseBinding.textView2.text = bean.region_name
                        // Only the row whose name equals selectedCountryName shows the check mark.
                        baseBinding.imageView3.visibility =
                                if (bean.region_name == selectedCountryName) View.VISIBLE
                                else View.GONE
                        // A tap only changes the selection and rebinds all rows so the mark moves;
                        // nothing is confirmed until Done is pressed.
                        baseBinding.rootLayout.setOnClickListener { view ->
                            selectedCountryName = bean.region_name ?: ""
                            // Popular-country clicks are tracked only when countryFrom is 1 and
                            // the row is marked isPrior.
                            if (countryFrom == 1 && bean.isPrior) {
                                CheckoutSnowPlowTracker.trackDeliverToPopularClick()
                            }
                            notifyDataSetChanged()

                        }
                        val context = mContext
                        val iconUrl = bean.region_icon
                        val targetView = baseBinding.imageView1
                        
                        // Icon loading matches the header row: same context guard, GIF check and
                        // scale-type mapping.
                        if (iconUrl != null && targetView != null && PictureUtil.isContextAlive(context)) {
                            val requestManager = when (val target: Any = context) {
                                is FragmentActivity -> GlideRequestFactory.withFragmentActivity(target)
                                is Activity -> GlideRequestFactory.withActivity(target)
                                is Fragment -> GlideRequestFactory.withFragment(target)
                                is Context -> GlideRequestFactory.withContext(target)
                                is android.app.Fragment -> GlideRequestFactory.withAppFragment(target)
                                is View -> GlideRequestFactory.withView(target)
                                else -> null
                            }
                            
                            requestManager?.let {
                                val builder = if (iconUrl.endsWith(".gif")) {
                                    it.asGif()
                                } else {
                                    it.asDrawable()
                                }
                                
                                builder.load(UrlUtils.refactorUrl(iconUrl))
                                    .run {
                                        when (targetView.scaleType) {
                                            ImageView.ScaleType.FIT_CENTER -> fitCenter()
                                            ImageView.ScaleType.CENTER_INSIDE -> centerInside()
                                            ImageView.ScaleType.CENTER_CROP -> centerCrop()
                                            ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START, 
                                            ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER,
                                            ImageView.ScaleType.MATRIX -> dontTransform()
                                            else -> centerCrop()
                                        }
                                    }
                                    .into(targetView)
                            }
                        }
                    }
                    baseBinding is ItemCountryDivideTextBinding && bean is CountryBean -> {
                        // A null group or any group other than '#' shows its own text (empty for
                        // null); the '#' group shows the hot-countries label instead, and
                        // filtering drops that group's rows.
                        if (bean.group_name?.let { group ->
                                    group != '#'
                                } != false) {
                            baseBinding.dividerText.text =
                                    bean.group_name?.toString() ?: ""
                        } else {
                            baseBinding.dividerText.text = ResourceUtils.getString2(R.string.country_v2_hot)
                        }
                    }
                }
            }
        }

    }
}
