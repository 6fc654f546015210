/*
 * Shows a centered dialog with the selected country's name and icon, texts taken from a
 * StopSellingPopupInfo, and two buttons. newInstance stores the popup info in the fragment
 * arguments, and initView reads it back together with the country found from CountryUtil's
 * selected code. If either is missing, initView dismisses the dialog at once; otherwise it fills
 * the views, attaches the two listeners and records an impression. Each listener's onClick builds
 * an AspectJ join point and passes a closure to OperateAspect.aroundClick; the static handleClick
 * methods hold each button's navigation, tracking and dismiss steps.
 */
package com.ixviria.android.module.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogStopSellingCountryBinding
import com.ixviria.android.model.StopSellingPopupInfo
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import org.aspectj.lang.JoinPoint
import unnamed.AppNavigator
import unnamed.ChangeCountryClosure
import unnamed.CloseClosure
import unnamed.GlideApp
import unnamed.GlideRequest
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.PopupEvent
import unnamed.ScreenUtils
import unnamed.UrlUtils

/**
 * Dialog fragment for displaying stop selling country information
 */
class StopSellingCountryDialogFragment : BaseCenterDialog<DialogStopSellingCountryBinding>() {

    companion object {
        /**
         * The info travels in the arguments Bundle under the key "data", which initView reads
         * back, so it is still there when the fragment is recreated from saved state.
         */
        fun newInstance(data: StopSellingPopupInfo): StopSellingCountryDialogFragment {
            return StopSellingCountryDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
            }
        }
    }

    override fun initView(view: View) {
        val data = arguments?.getParcelable<StopSellingPopupInfo>("data")
        val currentCountryItem = CountryUtil.getCountryByCountryCode(CountryUtil.getSelectedCountryCode())

        // The dialog dismisses itself before touching any view, so a missing argument or an
        // unknown selected country never shows a half-filled dialog.
        if (data == null || currentCountryItem == null) {
            dismiss()
            return
        }

        // Hide the icon when the country name leaves too little room for it
        val textWidth = ScreenUtils.measureTextWidth(currentCountryItem.region_name, 16f)
        // The available width is 80% of the screen width minus 58dp; for example, on a 1080px
        // screen at density 3 that is 864 - 174 = 690px, so a name measuring more than 690px at
        // size 16 hides the icon.
        val maxAvailableWidth = ScreenUtils.getScreenWidth() * 0.8 - ScreenUtils.dpToPxFloat(58f)
        if (maxAvailableWidth < textWidth) {
            // GONE removes the icon from the layout as well as hiding it, so the name can use the
            // freed space.
            mBinding.ivCountry.visibility = View.GONE
        }

        // Set country name
        mBinding.tvCountry.text = currentCountryItem.region_name

        // Load country icon
        loadIconOption(currentCountryItem)

        // Set notification texts
        mBinding.tvCountryMark.text = data.sub_title
        mBinding.tvContent.text = data.content
        // titleText gets button_up and acts as the change-country button; actionText gets
        // button_down and acts as the close button (see setupClickListeners).
        mBinding.titleText.text = data.button_up
        mBinding.actionText.text = data.button_down

        // Setup click listeners
        setupClickListeners(data)

        // Track impression
        SnowPointUtil.singleImpressionBuilder("homepage").setElementName("stopsellPopup").track()
    }

    /**
     * Attach the click listeners of the two buttons
     */
    private fun setupClickListeners(popupInfo: StopSellingPopupInfo) {
        // Each listener keeps a reference to this fragment so its handleClick can use mContext and
        // call dismiss.
        mBinding.titleText.apply {
            setOnClickListener(ChangeCountryClickListener(this@StopSellingCountryDialogFragment, popupInfo))
        }
        mBinding.actionText.apply {
            setOnClickListener(CloseClickListener(this@StopSellingCountryDialogFragment, popupInfo))
        }
    }

    /**
     * Load country icon with appropriate glide configuration
     */
    private fun loadIconOption(countryItem: CountryBean) {

        val url = countryItem.region_icon
        val iconView = mBinding.ivCountry

        // Loading stops here when there is no icon URL or PictureUtil reports the context as not
        // alive.
        if (url == null || iconView == null || !PictureUtil.isContextAlive(mContext)) {
            return
        }

        // Pick the request manager matching the kind of context
        val context: Any? = mContext
        // The first matching type wins, so a FragmentActivity takes the first branch rather than
        // the Activity or Context branch. A null context matches no branch, gives null and ends
        // the method.
        val requestManager = when (context) {
            is FragmentActivity -> GlideApp.with(context)
            is Activity -> GlideApp.with(context)
            is Fragment -> GlideApp.with(context)
            is Context -> GlideApp.with(context)
            is android.app.Fragment -> GlideApp.with(context)
            is View -> GlideApp.with(context)
            else -> null
        } ?: return

        var builder: GlideRequest<*>? = null
        // The check is case-sensitive: "a.gif" loads as an animated GIF, while "a.GIF" goes
        // through the drawable path. Both paths pass the URL through UrlUtils.refactorUrl.
        if (url.endsWith(".gif")) {
            builder = requestManager.asGif().load(UrlUtils.refactorUrl(url))
        } else {
            builder = requestManager.asDrawable().load(UrlUtils.refactorUrl(url))
        }

        var alterBuilder: GlideRequest<*>? = builder
        val viewScale = iconView.scaleType
        // The scale type picks the Glide transformation. FIT_END, FIT_START, FIT_XY, CENTER and
        // MATRIX skip transforms and leave placement to the ImageView. CENTER_INSIDE, CENTER_CROP
        // and FIT_CENTER get the matching transform, and any other value falls back to centerCrop.
        if (viewScale == ImageView.ScaleType.FIT_END ||
            viewScale == ImageView.ScaleType.FIT_START ||
            viewScale == ImageView.ScaleType.FIT_XY ||
            viewScale == ImageView.ScaleType.CENTER ||
            viewScale == ImageView.ScaleType.MATRIX) {
            alterBuilder = alterBuilder?.dontTransform()
        } else if (viewScale == ImageView.ScaleType.CENTER_INSIDE) {
            alterBuilder = alterBuilder?.centerInside()
        } else if (viewScale == ImageView.ScaleType.CENTER_CROP) {
            alterBuilder = alterBuilder?.centerCrop()
        } else if (viewScale == ImageView.ScaleType.FIT_CENTER) {
            alterBuilder = alterBuilder?.fitCenter()
        } else {
            alterBuilder = alterBuilder?.centerCrop()
        }
        alterBuilder?.into(iconView)
    }

    /**
     * An extra PopupEvent impression under "stop_selling" is recorded after the base class shows
     * the dialog; this is separate from the impression sent in initView.
     */
    override fun replaceAndShow(fragmentManager: FragmentManager?) {
        super.replaceAndShow(fragmentManager)
        PopupEvent.Builder().setPopupName("stop_selling").build().trackImpression(
            "homepage")
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_stop_selling_country
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Click listener for change country button
     */
    class ChangeCountryClickListener(
        private val fragment: StopSellingCountryDialogFragment,
        popupInfo: StopSellingPopupInfo
    ) : View.OnClickListener {

        companion object {
            /**
             * The static part is built once, when the companion object is initialised, and is
             * shared by every instance and every click of this listener.
             */
            private var joinPointPart: JoinPoint.StaticPart? = null

            init {
                initJoinPoints()
            }

            private fun initJoinPoints() {
                val factory = JoinPointFactory("StopSellingCountryDialogFragment.kt", ChangeCountryClickListener::class.java)
                joinPointPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("11", "onClick",
                        "com.ixviria.android.module.main.StopSellingCountryDialogFragment\$dialogBusiness\$\$inlined\$apply\$lambda\$1",
                        "android.view.View", "it", "", "void"), 49)
            }

            /**
             * Handle click event for change country
             */
            @JvmStatic
            fun handleClick(owner: ChangeCountryClickListener, v: View, jp: JoinPoint) {
                // The selector is opened with the current country code before dismiss, while the
                // fragment's mContext is still the one it was attached with.
                AppNavigator.instance.openCountrySelectorWithParams(owner.fragment.mContext, true, CountryUtil.getSelectedCountryCode(), 1)
                SnowPointUtil.clickBuilder("homepage").setElementName("stopsellPopupChangeCountryBut").track()
                PopupEvent.Builder().setPopupName("stop_selling").setButtonName("main_button").build().trackClick("homepage")
                owner.fragment.dismiss()
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Each click creates a fresh join point from the shared static part, this listener and
            // the view. The closure carries the listener, the view and the join point into
            // OperateAspect.aroundClick.
            JoinPointFactory.makeJoinPoint(joinPointPart, this, this, v).let { jp ->
                OperateAspect.getInstance().aroundClick(ChangeCountryClosure(arrayOf(this, v, jp)).linkClosureAndJoinPoint(69648))
            }
            // The click is reported to the analytics SDK after aroundClick returns.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }


    }

    /**
     * Click listener for close/dismiss button
     */
    class CloseClickListener(
        private val fragment: StopSellingCountryDialogFragment,
        popupInfo: StopSellingPopupInfo
    ) : View.OnClickListener {

        companion object {
            private var joinPointPart: JoinPoint.StaticPart? = null

            init {
                initJoinPoints()
            }

            private fun initJoinPoints() {
                val factory = JoinPointFactory("StopSellingCountryDialogFragment.kt", CloseClickListener::class.java)
                joinPointPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("11", "onClick",
                        "com.ixviria.android.module.main.StopSellingCountryDialogFragment\$dialogBusiness\$\$inlined\$apply\$lambda\$2",
                        "android.view.View", "it", "", "void"), 68)
            }

            /**
             * Handle click event for close button
             */
            @JvmStatic
            fun handleClick(owner: CloseClickListener, v: View, jp: JoinPoint) {
                // The close button only records the click and dismisses; the selected country
                // stays as it is.
                SnowPointUtil.clickBuilder("homepage").setElementName("stopsellPopupViewOnlyBut").track()
                PopupEvent.Builder().setPopupName("stop_selling").setButtonName("close_button").build().trackClick("homepage")
                owner.fragment.dismiss()
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            JoinPointFactory.makeJoinPoint(joinPointPart, this, this, v).let { jp ->
                OperateAspect.getInstance().aroundClick(CloseClosure(arrayOf(this, v, jp)).linkClosureAndJoinPoint(69648))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }


    }
}
