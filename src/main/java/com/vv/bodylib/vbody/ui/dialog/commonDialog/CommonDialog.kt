/*
 * Shows a centred, configurable alert dialog built from a CommonDialogBuilder that is serialized
 * into the fragment arguments. newInstance stores the builder. initView reads it back and posts
 * its fields into CommonDialogVM for the data-bound layout. It then calls applyLayoutStyle for
 * alignment, button widths and colours, bindInfo for texts and images, and setListener for the
 * buttons and an optional auto-dismiss timer. Click callbacks and canClose are read at click time,
 * but the delay must be set before initView runs, and every way of dismissing ends in onDismiss.
 */
package com.vv.bodylib.vbody.ui.dialog.commonDialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.databinding.DialogCommonLayoutBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.ColorUtils
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.UrlUtils

/**
 * The chained setters below return this, so callbacks and options can be attached after
 * newInstance and before showing.
 */
class CommonDialog : BaseCenterDialog<DialogCommonLayoutBinding>() {
    private var positiveClickListener: (() -> Unit)? = null
    private var negativeClickListener: (() -> Unit)? = null
    private var closeClickListener: (() -> Unit)? = null
    private var onDismissAction: (() -> Unit)? = null
    private var cancelable: Boolean = false
    /**
     * A value of 0 keeps the dialog open after a button or close-icon click; any other value,
     * including null, lets the click dismiss it.
     */
    private var canClose: Int? = 1

    companion object CommonDialogFactory {
        /**
         * The cancel flag is copied into a field, not only into the arguments, because
         * showOnTopActivity and replaceAndShow apply it through setCancelable just before showing.
         */
        fun newInstance(builder: CommonDialogBuilder) = CommonDialog().apply {
            cancelable = builder.cancel
            arguments = Bundle().apply {
                putSerializable("commonDialogInfo", builder)
            }
        }
    }

    /**
     * Holds the builder values as LiveData for the layout binding; the get-only properties expose
     * read-only views of the mutable fields.
     */
    class CommonDialogVM : ViewModel() {
        val cancelData = MutableLiveData<Boolean>()
        val showCloseData = MutableLiveData<Boolean>()
        val titleData = MutableLiveData<String>()
        val contentData = MutableLiveData<String>()
        val contentAlignmentData = MutableLiveData<String>()
        val topImageData = MutableLiveData<String?>()
        val drawableResData = MutableLiveData<Int>()
        val iconUrlData = MutableLiveData<String?>()
        val iconOutRateData = MutableLiveData<Float>()
        val btnWidthStyleData = MutableLiveData<String?>()
        val negativeButtonData = MutableLiveData<String?>()
        val positiveButtonData = MutableLiveData<String?>()
        val iconVisibleData = MutableLiveData<Int?>()

        // The names dialog_common_layout reads.
        val titleText: LiveData<String> get() = titleData
        val contentText: LiveData<String> get() = contentData
        val topImage: LiveData<String?> get() = topImageData
        val negativeButton: LiveData<String?> get() = negativeButtonData
        val positiveButton: LiveData<String?> get() = positiveButtonData
        val iconVisible: LiveData<Int?> get() = iconVisibleData
        val showClose: LiveData<Boolean> get() = showCloseData
        val drawableRes: LiveData<Int> get() = drawableResData
    }

    /**
     * The callback runs before dismiss, so it executes while the dialog is still showing; canClose
     * then decides whether the dialog closes.
     */
    class PositiveClickListener(private val dialog: CommonDialog) : View.OnClickListener {
        override fun onClick(it: View) {
            dialog.positiveClickListener?.invoke()
            if (dialog.canClose == 0) {

            } else {
                dialog.dismiss()
            }
        }
    }

    /**
     * Same order as the positive button: callback first, then dismiss unless canClose is 0.
     */
    class NegativeClickListener(private val dialog: CommonDialog) : View.OnClickListener {
        override fun onClick(it: View) {
            dialog.negativeClickListener?.invoke()
            if (dialog.canClose == 0) {

            } else {
                dialog.dismiss()
            }
        }
    }

    /**
     * Handles the close icon with the same callback-then-dismiss rule as the two buttons.
     */
    class CloseClickListener(private val dialog: CommonDialog) : View.OnClickListener {
        override fun onClick(it: View) {
            dialog.closeClickListener?.invoke()
            if (dialog.canClose == 0) {

            } else {
                dialog.dismiss()
            }
        }
    }

    /**
     * Once the icon bitmap loads, this fits it to the screen width and pushes the card down so
     * part of the icon overlaps its top edge.
     */
    class IconBitmapTarget(
        val builder: CommonDialogBuilder,
        private val dialog: CommonDialog
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            var ratio = 1.0f
            val width = resource.width
            val height = resource.height
            // Scales only when the bitmap is wider than the screen minus the 40 dp value. For a
            // 960 px limit and a 1200×600 bitmap, ratio = 0.8 and the shown height is 480.
            if (width > ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(40)) {
                ratio =
                    (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(40)).toFloat() / width
            }

            val resultHeight = height * ratio
            // iconOutRate must be non-null here. With rate 0.5 and height 480, the top margin
            // becomes 240 and the content's top padding becomes the remaining 240, so text starts
            // below the icon.
            val iconOutHeight = builder.iconOutRate!! * resultHeight
            // Assumes the container sits in a RelativeLayout; a different parent would make this
            // cast throw ClassCastException.
            val layoutParams = dialog.mBinding.llContainer
                .layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = iconOutHeight.toInt()
            dialog.mBinding.llContainer.layoutParams = layoutParams
            dialog.mBinding.llContent.setPadding(
                ScreenUtils.dpToPxInt(18f),
                (resultHeight - iconOutHeight).toInt(),
                ScreenUtils.dpToPxInt(20f),
                ScreenUtils.dpToPxInt(20f)
            )
        }
    }

    private var delayTimeMillis: Long = 0
    /**
     * Created only when delayTimeMillis is positive; it is cancelled in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId2(): Int = R.layout.dialog_common_layout

    override fun initView(v: View) {
        // Tying the ViewModel to this fragment keeps one instance across view re-creation of the
        // same fragment.
        mBinding.viewModel = ViewModelProvider(this)[CommonDialogVM::class.java]
        val commonDialogInfo = arguments?.getSerializable("commonDialogInfo") as CommonDialogBuilder?
        mBinding.viewModel?.apply {
            // postValue delivers values on the main thread later, so binding observers see them
            // after this call returns, not synchronously.
            cancelData.postValue(commonDialogInfo?.cancel)
            showCloseData.postValue(commonDialogInfo?.showClose)
            titleData.postValue(commonDialogInfo?.titleText)
            contentData.postValue(commonDialogInfo?.contentText)
            contentAlignmentData.postValue(commonDialogInfo?.contentAlignment)
            topImageData.postValue(commonDialogInfo?.topImage)
            drawableResData.postValue(commonDialogInfo?.drawableRes)
            iconUrlData.postValue(commonDialogInfo?.iconUrl)
            iconOutRateData.postValue(commonDialogInfo?.iconOutRate)
            btnWidthStyleData.postValue(commonDialogInfo?.btnWidthStyle)
            negativeButtonData.postValue(commonDialogInfo?.negativeButton)
            positiveButtonData.postValue(commonDialogInfo?.positiveButton)
            // Requires a builder with a non-null iconOutRate; otherwise this throws
            // NullPointerException. A rate above 0 sets the flag to 1, anything else to 0.
            iconVisibleData.postValue(if (commonDialogInfo?.iconOutRate!! > 0f) 1 else 0)
        }
        applyLayoutStyle(commonDialogInfo)
        bindInfo(commonDialogInfo)
        setListener()
        // When enabled, the listener stays registered and re-checks on every layout pass,
        // switching content to start alignment once it wraps to three or more lines.
        if (adjustGravityOnLayout) {
            mBinding.tvDialogContent.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (mBinding.tvDialogContent.lineCount >= 3) {
                        mBinding.tvDialogContent.gravity = Gravity.START
                    }
                }
            })
        }
    }

    /**
     * Does nothing when there is no builder. Unrecognised alignment or width-style strings leave
     * the layout's own values in place.
     */
    private fun applyLayoutStyle(commonDialogInfo: CommonDialogBuilder?) {
        commonDialogInfo ?: return

        // 设置对齐方式
        when (commonDialogInfo.contentAlignment) {
            "start" -> mBinding.tvDialogContent.gravity = Gravity.START
            "center" -> mBinding.tvDialogContent.gravity = Gravity.CENTER
            "end" -> mBinding.tvDialogContent.gravity = Gravity.END
        }
        val params1 = mBinding.tvDialogPositive.layoutParams
        val params2 = mBinding.tvDialogNegative.layoutParams
        // 设置按钮宽度风格
        when (commonDialogInfo.btnWidthStyle) {
            "fill" -> {
                params1.width = ViewGroup.LayoutParams.MATCH_PARENT
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT
                mBinding.tvDialogPositive.layoutParams = params1
                mBinding.tvDialogNegative.layoutParams = params2
            }
            "wrap" -> {
                params1.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params2.width = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.tvDialogPositive.layoutParams = params1
                mBinding.tvDialogNegative.layoutParams = params2
            }
        }
        // Glide.with(this) binds the request to this fragment's lifecycle, so the load is dropped
        // if the fragment goes away. IconBitmapTarget then adjusts margins from the bitmap size.
        if (commonDialogInfo.iconOutRate!! > 0) {
            Glide.with(this).asBitmap().load(UrlUtils.refactorUrl(commonDialogInfo.iconUrl))
                .into(IconBitmapTarget(commonDialogInfo, this))
        }
        // Colour rules: with neither colour set, the default styling applies. A theme colour wins
        // whenever present, even if a background colour is also set. A background colour alone
        // recolours the card.
        if (TextUtils.isEmpty(commonDialogInfo.backgroundColor) && TextUtils.isEmpty(
                commonDialogInfo.themeColor
            )
        ) {
            applyButtonColors()
        } else if (!TextUtils.isEmpty(
                commonDialogInfo.themeColor
            )
        ) {
            // With a theme colour, the positive button becomes a filled pill of that colour with
            // white text, and the negative button an outlined pill of the same colour.
            val shapeControl1 = GradientDrawable()
            shapeControl1.setColor(ColorUtils.parseColor(commonDialogInfo.themeColor))
            shapeControl1.cornerRadius = ScreenUtils.dpToPxInt(44f).toFloat()
            mBinding.tvDialogPositive.background = shapeControl1
            mBinding.tvDialogPositive.setTextColor(ResourceUtils.getColor(R.color.white))
            val shapeControl2 = GradientDrawable()
            shapeControl2.setStroke(
                ScreenUtils.dpToPxInt(1f),
                ColorUtils.parseColor(commonDialogInfo.themeColor)
            )
            shapeControl2.cornerRadius = ScreenUtils.dpToPxInt(44f).toFloat()
            mBinding.tvDialogNegative.background = shapeControl2
            mBinding.tvDialogNegative.setTextColor(ColorUtils.parseColor(commonDialogInfo.themeColor))
        } else if (!TextUtils.isEmpty(
                commonDialogInfo.backgroundColor
            )
        ) {
            // With a background colour, the card uses that colour with 14 dp corners and white
            // title and content text. The positive button shows the background colour as its text
            // on a white pill.
            val shapeControl = GradientDrawable()
            shapeControl.setColor(ColorUtils.parseColor(commonDialogInfo.backgroundColor))
            shapeControl.cornerRadius = ScreenUtils.dpToPxInt(14f).toFloat()
            mBinding.llContainer.background = shapeControl
            mBinding.tvDialogTitle.setTextColor(ResourceUtils.getColor(R.color.white))
            mBinding.tvDialogContent.setTextColor(ResourceUtils.getColor(R.color.white))
            mBinding.tvDialogPositive.setTextColor(
                ColorUtils.parseColor(commonDialogInfo.backgroundColor)
            )
            mBinding.tvDialogPositive.setBackgroundResource(R.drawable.shape_common_dialog_btn_confirm_white_44dp)

            mBinding.tvDialogNegative.setTextColor(ResourceUtils.getColor(R.color.white))
            mBinding.tvDialogNegative.setBackgroundResource(R.drawable.shape_common_dialog_btn_cancle_white_44dp)
        } else {
            mBinding.llContainer.setBackgroundResource(R.drawable.shape_ffffff_solid_rect_14dp)
        }
    }

    private var adjustGravityOnLayout: Boolean = false

    /**
     * Restores the default look: dark title and content text, and the layout's stock confirm and
     * cancel button drawables.
     */
    private fun applyButtonColors() {
        // 默认逻辑（原样式）
        mBinding.tvDialogTitle.setTextColor(ColorUtils.parseColor("#000000"))
        mBinding.tvDialogContent.setTextColor(ColorUtils.parseColor("#000000"))

        mBinding.tvDialogPositive.setBackgroundResource(R.drawable.shape_common_dialog_btn_confirm_44dp)
        mBinding.tvDialogPositive.setTextColor(
            ResourceUtils.getColor(R.color.white)
        )

        mBinding.tvDialogNegative.setBackgroundResource(R.drawable.shape_common_dialog_btn_cancel_ff8a00_44dp)
        mBinding.tvDialogNegative.setTextColor(
            ResourceUtils.getColor(R.color.color_ff8a00)
        )
    }

    /**
     * Fills texts and images from the builder. Content is parsed as legacy-mode HTML, and a null
     * content string becomes empty text.
     */
    private fun bindInfo(commonDialogInfo: CommonDialogBuilder?) {
        commonDialogInfo?.let {
            mBinding.tvDialogTitle.text = it.titleText
            mBinding.tvDialogContent.text =
                HtmlCompat.fromHtml(it.contentText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Lets long content scroll inside the TextView instead of growing the dialog.
            mBinding.tvDialogContent.movementMethod = ScrollingMovementMethod.getInstance()
            mBinding.tvDialogPositive.text = it.positiveButton
            mBinding.tvDialogNegative.text = it.negativeButton
            // Only a drawableRes of exactly 0 falls through to the URL images. Null or any other
            // value goes to setPicture with drawableRes, so topImage and iconUrl are then ignored.
            if (it.drawableRes == null || it.drawableRes != 0) {
                PictureUtil.setPicture(
                    activity,
                    mBinding.ivTopImage,
                    it.drawableRes,
                    placeHolder = R.drawable.placeholder_default
                )
            } else {
                // Only the top corners are rounded, using the same 14 dp as the card background,
                // so the image lines up with the card's top edge. Nothing loads when the fragment
                // has no activity.
                it.topImage?.let { imageUrl ->
                    activity?.let { activity ->
                        val cornerRadius = ScreenUtils.dpToPxInt(14f).toFloat()
                        val adjustedImageUrl = UrlUtils.refactorUrl(imageUrl)
                        // 这里直接调用加载方法，具体实现在 PictureUtil 中
                        PictureUtil.loadGranularRoundedImage(
                            context = activity,  // 注意这里需要context
                            url = adjustedImageUrl,
                            topLeft = cornerRadius,
                            topRight = cornerRadius,
                            bottomLeft = 0f,
                            bottomRight = 0f,
                            imageView = mBinding.ivTopImage,
                            errorId = R.drawable.placeholder_default
                        )
                    }
                }
                // A positive iconOutRate loads into the large overlapping icon that
                // IconBitmapTarget positions; otherwise the small inline icon is used. A null rate
                // counts as 0 here.
                it.iconUrl?.let { url ->
                    activity?.let { activity ->
                        val iconOutRate = it.iconOutRate ?: 0f
                        if (iconOutRate > 0) {
                            PictureUtil.setPicture(
                                activity,
                                mBinding.ivIconBig,
                                url
                            )
                        } else {
                            PictureUtil.setPicture(
                                activity,
                                mBinding.ivIcon,
                                url
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Each listener holds a reference to this dialog, so it reads the current callbacks and
     * canClose when clicked rather than at wiring time.
     */
    private fun setListener() {
        mBinding.tvDialogPositive.setOnClickListener(PositiveClickListener(this))
        mBinding.tvDialogNegative.setOnClickListener(NegativeClickListener(this))
        mBinding.ivClose.setOnClickListener(CloseClickListener(this))
        // The timer starts only if setDelayTimeMillis was called before the view was created. It
        // ticks once a second with no per-tick work and dismisses when the delay runs out.
        if (delayTimeMillis > 0) {
            countDownTimer = object : CountDownTimer(delayTimeMillis, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    dismiss()
                }
            }
            countDownTimer?.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops a pending timer from calling dismiss after the view is gone.
        countDownTimer?.cancel()
    }

    fun setDismissListener(onDismissCallback: (() -> Unit)?): CommonDialog {
        onDismissAction = onDismissCallback
        return this
    }

    fun setPositiveClickListener(btnClickListener: (() -> Unit)?): CommonDialog {
        positiveClickListener = btnClickListener
        return this
    }

    fun setNegativeClickListener(btnClickListener: (() -> Unit)?): CommonDialog {
        negativeClickListener = btnClickListener
        return this
    }

    fun setCloseClickListener(closeClickListener: (() -> Unit)?): CommonDialog {
        this.closeClickListener = closeClickListener
        return this
    }

    fun setCanClose(canClose: Int?): CommonDialog {
        // A null argument becomes 1, so passing null restores closing on click.
        this.canClose = canClose ?: 1
        return this
    }

    /** Shows or hides the close icon in place of the builder's setting. */
    fun setCloseIconVisible(visible: Boolean): CommonDialog {
        (arguments?.getSerializable("commonDialogInfo") as CommonDialogBuilder?)?.showClose = visible
        // Changes showClose on the builder read from the arguments. The call does nothing when the
        // arguments hold no builder.
        return this
    }

    fun setDelayTimeMillis(delayTimeMillis: Long): CommonDialog {
        // Read only in setListener, so changing it after the view exists does not start or restart
        // the timer.
        this.delayTimeMillis = delayTimeMillis
        return this
    }

    /**
     * The dialog window spans the full screen width; the card's own margins and padding create the
     * visible inset.
     */
    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal for every path: buttons, close icon, timer, or user cancel
        // when cancelable.
        onDismissAction?.invoke()
    }

    override fun showOnTopActivity() {
        // Applies the builder's cancel flag right before the base class shows the dialog.
        setCancelable(cancelable)
        super.showOnTopActivity()
    }

    override fun replaceAndShow(fragmentManager: FragmentManager?) {
        // Same as showOnTopActivity: the cancel flag is set before showing through the given
        // FragmentManager.
        setCancelable(cancelable)
        super.replaceAndShow(fragmentManager)
    }

    /**
     * The area behind the dialog is dimmed to 0.8 of full darkness.
     */
    override fun getDimAmount(): Float = 0.8f
}
