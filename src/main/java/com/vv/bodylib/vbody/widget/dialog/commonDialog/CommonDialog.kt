/*
 * Shows a centered dialog fragment configured entirely from a serializable CommonDialogBuilder.
 * newInstance stores the builder in the fragment arguments and copies its cancel flag; initView
 * reads the builder back, posts every value into CommonDialogVM for the layout's data binding,
 * then styles the views, sets text and images, and wires the buttons. Callbacks and the
 * auto-dismiss delay are plain fields set through chained setters, so they must be set before the
 * view is created. showDialog and showInActivity apply the cancel flag just before delegating to
 * BaseCenterDialog.
 */
package com.vv.bodylib.vbody.widget.dialog.commonDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.FragmentManager
import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.databinding.DialogCommonBinding
import com.vv.bodylib.vbody.glide.GlideHelper
import com.vv.bodylib.vbody.glide.transformation.RoundedCornerTransformation
import com.vv.bodylib.vbody.widget.dialog.base.BaseCenterDialog
import com.vv.rootlib.utils.ColorHelper
import com.vv.rootlib.utils.UrlUtil
import com.vv.rootlib.utils.VovaUIUtil

/**
 * Open so it can be subclassed; instances are meant to come from newInstance, which fills the
 * arguments that initView reads.
 */
open class CommonDialog : BaseCenterDialog<DialogCommonBinding>() {
    /**
     * Each button callback runs before the dialog dismisses itself; a null callback just
     * dismisses.
     */
    private var positiveCallback: (() -> Unit)? = null
    private var negativeCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    /**
     * Invoked from onDismiss, so it runs after the button callbacks and also on auto-dismiss or
     * cancel.
     */
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Copied from the builder in newInstance and pushed into isCancelable by the show methods; a
     * dialog built with the bare constructor keeps false.
     */
    private var cancelable = false
    /**
     * Read once in bindClickListeners; zero or a negative value means no timer is created.
     */
    private var autoDismissMillis: Long = 0
    /**
     * Kept so onDestroyView can stop a pending countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Mirrors the builder fields for layout data binding; values arrive through postValue, so
     * observers see them on a later main-thread pass rather than during initView.
     */
    class CommonDialogVM : ViewModel() {
        val cancelable = MutableLiveData<Boolean>()
        val showClose = MutableLiveData<Boolean>()  // true:显示'x'
        val titleText = MutableLiveData<String?>() //中间弹窗标题
        val contentText = MutableLiveData<String?>() //中间弹窗内容
        val contentAlignment = MutableLiveData<String>() //内容对齐方式 center | start | end
        val topImage = MutableLiveData<String?>() //中间弹窗上方banner
        val drawableRes = MutableLiveData<Int?>() //中间弹窗上方banner图片资源id，用于该气泡图片是本地资源
        val iconUrl = MutableLiveData<String?>() //图标地址
        val iconOutRate = MutableLiveData<Float?>() //图标高度中露出弹窗顶部的比例
        val btnWidthStyle = MutableLiveData<String?>() // "fill"|"wrap"
        val negativeButton = MutableLiveData<String?>() // 取消按钮文字
        val positiveButton = MutableLiveData<String?>() //确定按钮文字
        val iconVisibleFlag = MutableLiveData<Int>() // iconOutRate > 0 时为1，否则为0
    }

    companion object {
        /**
         * Only the cancel flag is copied into a field; everything else travels in the Bundle.
         */
        fun newInstance(commonDialogBuilder: CommonDialogBuilder): CommonDialog {
            val fragment = CommonDialog()
            fragment.cancelable = commonDialogBuilder.cancel
            val bundle = Bundle()
            // The key must match the one read back in initView.
            bundle.putSerializable("commonDialogInfo", commonDialogBuilder)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_layout
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    override fun getDialogWidth(): Int {
        return VovaUIUtil.getScreenW()
    }

    override fun initView(content: View?) {
        // The ViewModel is scoped to this fragment, so the binding and ViewModelProviders share
        // one instance per fragment.
        mBinding.vm = ViewModelProviders.of(this).get(CommonDialogVM::class.java)
        val commonDialogBuilder: CommonDialogBuilder? =
            arguments?.getSerializable("commonDialogInfo") as CommonDialogBuilder?

        with(mBinding.vm) {
            // postValue delivers asynchronously; the direct view setters in applyBuilderStyle and
            // bindBuilder take effect immediately, before these posted values reach the binding.
            this?.cancelable?.postValue(commonDialogBuilder?.cancel)
            this?.showClose?.postValue(commonDialogBuilder?.showClose)
            this?.titleText?.postValue(commonDialogBuilder?.titleText)
            this?.contentText?.postValue(commonDialogBuilder?.contentText)
            this?.contentAlignment?.postValue(commonDialogBuilder?.contentAlignment)
            this?.topImage?.postValue(commonDialogBuilder?.topImage)
            this?.drawableRes?.postValue(commonDialogBuilder?.drawableRes)
            this?.iconUrl?.postValue(commonDialogBuilder?.iconUrl)
            this?.iconOutRate?.postValue(commonDialogBuilder?.iconOutRate)
            this?.btnWidthStyle?.postValue(commonDialogBuilder?.btnWidthStyle)
            this?.negativeButton?.postValue(commonDialogBuilder?.negativeButton)
            this?.positiveButton?.postValue(commonDialogBuilder?.positiveButton)
            // Needs a builder with a non-null iconOutRate, since the !! throws otherwise; a rate
            // of 0.5 posts 1, a rate of 0 posts 0.
            this?.iconVisibleFlag?.postValue(if (commonDialogBuilder?.iconOutRate!! > 0) 1 else 0)
        }
        // Styling runs first, then text and images, then listeners and the optional timer.
        applyBuilderStyle(commonDialogBuilder)
        bindBuilder(commonDialogBuilder)
        bindClickListeners()
    }

    /**
     * Each click calls its callback, then dismiss(), which in turn reaches onDismiss and the
     * dismiss callback.
     */
    private fun bindClickListeners() {
        this.mBinding.tvDialogPositive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                positiveCallback?.invoke()
                this@CommonDialog.dismiss()
            }
        })

        this.mBinding.tvDialogNegative.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                negativeCallback?.invoke()
                this@CommonDialog.dismiss()
            }
        })

        this.mBinding.ivDialogClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeCallback?.invoke()
                this@CommonDialog.dismiss()
            }
        })

        // With 3000 ms the dialog closes about three seconds after the view is built;
        // dismissAllowingStateLoss lets this happen even after the host has saved its state.
        if (autoDismissMillis > 0) {
            // The 1000 ms tick interval has no effect on behavior because onTick does nothing.
            countDownTimer = object : CountDownTimer(autoDismissMillis, 1000) {
                override fun onFinish() {
                    this@CommonDialog.dismissAllowingStateLoss()
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * A null builder leaves the title, content, buttons and images as the layout defines them.
     */
    private fun bindBuilder(commonDialogBuilder: CommonDialogBuilder?) {
        when (commonDialogBuilder) {
            null -> {

            }
            else -> {
                // Title and button labels are plain text; only the content goes through HTML
                // parsing.
                mBinding.tvDialogTitle.text = commonDialogBuilder.titleText
                // A null contentText renders as empty text. The content is parsed as HTML in
                // legacy mode.
                mBinding.tvDialogContent.text = HtmlCompat.fromHtml(commonDialogBuilder.contentText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                mBinding.tvDialogPositive.text = commonDialogBuilder.positiveButton
                mBinding.tvDialogNegative.text = commonDialogBuilder.negativeButton

                // Converted to pixels once and used as the corner values for the top banner
                // transformation in both branches.
                val float = VovaUIUtil.dp2px(60f).toFloat()
                when {
                    // Only an exact 0 selects network images; any other resource id, and also a
                    // null drawableRes, falls into the local-resource branch.
                    commonDialogBuilder.drawableRes == 0 -> {
                        //是网络图片
                        val topImage = commonDialogBuilder.topImage
                        // Without a topImage URL no banner is loaded; the URL is rewritten by
                        // UrlUtil.refactorUrl first.
                        if (topImage != null) {
                            // When the fragment has no activity the load is skipped.
                            activity?.also {
                                GlideHelper.with(it).load(UrlUtil.refactorUrl(topImage))
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .apply(
                                        RequestOptions.bitmapTransform(
                                            RoundedCornerTransformation(float, 0f, float, 0f)
                                        )
                                    ).into(mBinding.ivDialogTop)
                            }
                        }

                        // The same icon URL is loaded into both ivDialogIcon and ivDialogIconOut;
                        // a null URL loads neither.
                        val iconUrl = commonDialogBuilder.iconUrl
                        when (iconUrl) {
                            null -> {

                            }
                            else -> {
                                activity?.also {
                                    GlideHelper.with(it).load(UrlUtil.refactorUrl(iconUrl))
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(mBinding.ivDialogIcon)
                                }

                                activity?.also {
                                    GlideHelper.with(it).load(
                                        UrlUtil.refactorUrl(
                                            iconUrl
                                        )
                                    )
                                        .diskCacheStrategy(
                                            DiskCacheStrategy.RESOURCE
                                        )
                                        .into(mBinding.ivDialogIconOut)
                                }
                            }
                        }
                    }
                    else -> {
                        // Here topImage only acts as a switch: when it is non-null the local
                        // drawableRes is shown in the banner, and the URL itself is not loaded.
                        if (commonDialogBuilder.topImage != null) {
                            activity?.also {
                                GlideHelper.with(it).load(commonDialogBuilder.drawableRes)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(
                                        RequestOptions.bitmapTransform(
                                            RoundedCornerTransformation(
                                                float,
                                                0f,
                                                float,
                                                0f
                                            )
                                        )
                                    ).into((mBinding.ivDialogTop))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun applyBuilderStyle(builder: CommonDialogBuilder?) {
        // A null builder keeps every layout default; alignment values other than start, end or
        // center leave the content gravity unchanged.
        if (builder == null) return

        // Content alignment
        when (builder.contentAlignment) {
            "start" -> mBinding.tvDialogContent.gravity = GravityCompat.START
            "end" -> mBinding.tvDialogContent.gravity = GravityCompat.END
            "center" -> mBinding.tvDialogContent.gravity = Gravity.CENTER
        }

        // Button width style
        val confirmParams = mBinding.tvDialogPositive.layoutParams
        val cancelParams = mBinding.tvDialogNegative.layoutParams
        // Any other value, including null, keeps the widths from the layout; reassigning
        // layoutParams makes the change take effect.
        when (builder.btnWidthStyle) {
            "fill" -> {
                confirmParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                cancelParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mBinding.tvDialogPositive.layoutParams = confirmParams
                mBinding.tvDialogNegative.layoutParams = cancelParams
            }

            "wrap" -> {
                confirmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                cancelParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.tvDialogPositive.layoutParams = confirmParams
                mBinding.tvDialogNegative.layoutParams = cancelParams
            }
        }

        // Icon out rate
        Glide.with(this)
            .asBitmap()
            .load(builder.iconUrl)
            .into(IconBitmapTarget(builder, this))

        // App Style
        if (android.text.TextUtils.isEmpty(builder.backgroundColor) && android.text.TextUtils.isEmpty(
                builder.themeColor
            )
        ) {
            // empty,use default skin
            applyDefaultStyle()
        } else if (!android.text.TextUtils.isEmpty(builder.themeColor)) {
            // the themeColor is not empty
            val confirmDrawable = GradientDrawable()
            // Reached whenever themeColor is non-empty, so themeColor wins when both colors are
            // set; the confirm button becomes a solid 44dp-radius pill with white text.
            val color = ColorHelper.parseColor(builder.themeColor)
            confirmDrawable.setColor(color)
            // corner radius
            confirmDrawable.cornerRadius = VovaUIUtil.dp2px(44F).toFloat()
            mBinding.tvDialogPositive.background = confirmDrawable
            mBinding.tvDialogPositive.setTextColor(ColorHelper.getResColor(R.color.white))

            // cancel button
            val roundRectDrawable = GradientDrawable()
            // The cancel button gets only a 1dp outline and text in the theme color, with no fill.
            roundRectDrawable.setStroke(
                VovaUIUtil.dp2px(1F),
                ColorHelper.parseColor(builder.themeColor)
            )
            roundRectDrawable.cornerRadius = VovaUIUtil.dp2px(44F).toFloat()
            mBinding.tvDialogNegative.background = roundRectDrawable
            mBinding.tvDialogNegative.setTextColor(ColorHelper.parseColor(builder.themeColor))

        } else if (!android.text.TextUtils.isEmpty(builder.backgroundColor)) {
            // use backgroundColor
            val roundRectDrawable = GradientDrawable()
            // Reached only when themeColor is empty: the card is filled with the background color
            // and the text turns white, while the confirm button uses the background color for its
            // text on a white button shape.
            roundRectDrawable.setColor(ColorHelper.parseColor(builder.backgroundColor))
            roundRectDrawable.cornerRadius = VovaUIUtil.dp2px(14F).toFloat()
            mBinding.llContainer.background = roundRectDrawable
            mBinding.tvDialogTitle.setTextColor(
                ColorHelper.getResColor(R.color.white)
            )
            mBinding.tvDialogContent.setTextColor(ColorHelper.getResColor(R.color.white))
            mBinding.tvDialogPositive.setTextColor(ColorHelper.parseColor(builder.backgroundColor))
            mBinding.tvDialogPositive.setBackgroundResource(R.drawable.shape_common_dialog_btn_confirm_white_44dp)

            mBinding.tvDialogNegative.setTextColor(ColorHelper.getResColor(R.color.white))
            mBinding.tvDialogNegative.setBackgroundResource(R.drawable.shape_common_dialog_btn_cancle_white_44dp)
        } else {
            // use the default
            mBinding.llContainer.setBackgroundResource(R.drawable.shape_ffffff_solid_rect_14dp)
        }
    }


    override fun showDialog(manager: FragmentManager?) {

        // Set right before showing so the builder's cancel flag governs back-press and
        // outside-touch cancellation.
        isCancelable = cancelable
        super.showDialog(manager)
    }

    override fun showInActivity() {
        // Same cancel handling for the path that shows the dialog in an activity.
        isCancelable = cancelable
        super.showInActivity()
    }

    /**
     * Used only when both backgroundColor and themeColor are empty.
     */
    private fun applyDefaultStyle() {
        // title
        mBinding.tvDialogTitle.setTextColor(ColorHelper.parseColor("#000000"))
        // content
        mBinding.tvDialogContent.setTextColor(ColorHelper.parseColor("#000000"))

        // confirm button
        mBinding.tvDialogPositive.setBackgroundResource(R.drawable.shape_common_dialog_btn_confirm_44dp)
        mBinding.tvDialogPositive.setTextColor(ColorHelper.getResColor(R.color.white))

        // cancel button
        mBinding.tvDialogNegative.setBackgroundResource(R.drawable.shape_common_dialog_btn_cancel_ff8a00_44dp)
        mBinding.tvDialogNegative.setTextColor(ColorHelper.getResColor(R.color.color_ff8a00))
    }

    /**
     * Each setter returns this for chaining; the function lives only in a field, not in the
     * arguments Bundle.
     */
    fun setPositiveCallback(function: (() -> Unit)?): CommonDialog {
        this.positiveCallback = function
        return this
    }

    fun setNegativeCallback(function: (() -> Unit)?): CommonDialog {
        this.negativeCallback = function
        return this
    }

    fun setCloseCallback(function: (() -> Unit)?): CommonDialog {
        this.closeCallback = function
        return this
    }

    fun setDismissCallback(function: (() -> Unit)?): CommonDialog {
        this.dismissCallback = function
        return this
    }

    /**
     * 传入自动关闭的时间毫秒数，如果>0，则自动关闭，否则不自动关闭
     * */
    fun setAutoDismissMillis(millis: Long): CommonDialog {
        // Must be called before the view is created, because bindClickListeners reads the value
        // only once.
        this.autoDismissMillis = millis
        return this
    }

    /**
     * super runs first, then the dismiss callback, for every way the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps a pending onFinish from dismissing a fragment whose view is gone.
        countDownTimer?.cancel()
    }

    /**
     * Target for the bitmap load started in applyBuilderStyle; it uses the loaded icon's pixel
     * height to shift the card and pad its content.
     */
    internal class IconBitmapTarget(
        val builder: CommonDialogBuilder?,
        val dialog: CommonDialog
    ) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val iconHeight: Int = resource.height
            // Example: a 200 px tall bitmap with rate 0.3 gives iconOutPart 60, so the card gets a
            // 60 px top margin and its content a 140 px top padding.
            val iconOutPart: Float = iconHeight * builder?.iconOutRate!!.toFloat()

            // With a rate of 0 or less the layout is left untouched.
            if (builder?.iconOutRate!! > 0) {
                // The cast requires llContainer to sit inside a RelativeLayout.
                val iconParams =
                    dialog.mBinding.llContainer.layoutParams as RelativeLayout.LayoutParams
                iconParams.topMargin = iconOutPart.toInt()
                dialog.mBinding.llContainer.layoutParams = iconParams

                // Side and bottom padding are fixed dp values; only the top padding depends on the
                // icon.
                dialog.mBinding.layoutDialogContent.setPadding(
                    VovaUIUtil.dp2px(18f), (iconHeight - iconOutPart).toInt(),
                    VovaUIUtil.dp2px(20f), VovaUIUtil.dp2px(20f)
                )
            }
        }
    }
}
