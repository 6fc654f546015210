/*
 * Builds dialog fragments from data-bound layouts. Each factory method inflates its layout with no
 * parent, wraps the root in a VVDialogFragment and wires the buttons so they pass true or false to
 * the optional callback and then dismiss. It adjusts layout sizes before returning the dialog.
 * createNormalDialog hands its texts to the layout through a DialogButtonActions handler and
 * arranges the lower buttons by which texts are present and how wide they measure. ActivityDialog
 * is a plain Dialog that skips showing once its activity is finishing.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogNormalFragmentLayoutBinding
import com.ixviria.android.databinding.DialogRetainCouponBinding
import com.ixviria.android.view.VVDialogFragment
import com.vv.rootlib.utils.inflater

object DialogFactory {

    fun createNormalDialog(
        context: Context,
        title: String?,
        positiveText: String?,
        negativeText: String?,
        neutralText: String?,
        onResult: ((Boolean) -> Unit)?
    ): VVDialogFragment {
        //初始化默认dialog
        val binding: DialogNormalFragmentLayoutBinding =
            DataBindingUtil.inflate<DialogNormalFragmentLayoutBinding>(
                inflater(context),
                R.layout.dialog_normal_fragment_layout,
                null,
                false
            )
        val dialog: VVDialogFragment = VVDialogFragment.newInstance(binding.getRoot())
        // The handler closes over dialog, so the fragment must exist before this point; confirm
        // reports true and cancel reports false, each before dismissing.
        binding.handler = object : DialogButtonActions(
            title,
            positiveText,
            negativeText,
            neutralText
        ) {
            override fun onCancel() {
                onResult?.invoke(false)
                dialog.dismiss()
            }

            override fun onConfirm() {
                onResult?.invoke(true)
                dialog.dismiss()
            }
        }
        // One variable is reused for both buttons, but it gets a fresh LayoutParams object for
        // each of them.
        var params: RelativeLayout.LayoutParams
        //只有一个按钮有文字时，让它占满整行
        if (negativeText.isNullOrEmpty() && !neutralText.isNullOrEmpty()) {
            binding.right.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        } else if (!negativeText.isNullOrEmpty() && neutralText.isNullOrEmpty()) {
            binding.left.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        }
        // When both texts are present, both buttons are measured in their own paint to decide
        // between side-by-side and stacked rows.
        if (!TextUtils.isEmpty(negativeText) && !TextUtils.isEmpty(neutralText)) {
            binding.left.visibility = View.VISIBLE
            binding.lineMid.visibility = View.VISIBLE
            val negativeWidth = binding.left.paint.measureText(negativeText)
            val neutralWidth = binding.right.paint.measureText(neutralText)
            // Each button gets half of ScreenUtils.dpToPxInt(250f); if that returns 500, max is
            // 250f, and a text measuring 260 stacks the buttons.
            val max = (ScreenUtils.dpToPxInt(250f) / 2).toFloat()
            // If either text is too wide, both buttons become full-width rows of the same height,
            // with left aligned to the parent bottom.
            if (negativeWidth > max || neutralWidth > max) {
                params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dpToPx(46f)
                )
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                binding.left.layoutParams = params
                // A new object is required here, because reusing the one already assigned to left
                // would make both buttons share the same rules and size.
                params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dpToPx(46f)
                )
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                binding.right.layoutParams = params
                val rootParams = binding.buttonContainer.layoutParams
                // The container holds exactly two rows, so its height is twice one row's height.
                rootParams.height = params.height * 2
                binding.buttonContainer.layoutParams = rootParams
                binding.lineMid.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        } else {
            // If either text is empty, both divider lines are hidden, and left keeps whatever
            // visibility the layout declares.
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        }
        return dialog
    }

    fun createRetainCouponDialog(
        context: Context,
        amount: String?,
        onResult: ((Boolean) -> Unit)?
    ): VVDialogFragment {
        //初始化默认dialog
        val binding: DialogRetainCouponBinding =
            DataBindingUtil.inflate<DialogRetainCouponBinding>(
                inflater(context),
                R.layout.dialog_retain_coupon,
                null,
                false
            )
        val dialog: VVDialogFragment = VVDialogFragment.newInstance(binding.getRoot())
        // The amount is substituted into the retain_coupon_dlg_title resource using the default
        // locale.
        binding.titleTv.setText(String.format(context.getResources().getString(R.string.retain_coupon_dlg_title), amount));
        binding.confirmButton.setOnClickListener {
            onResult?.invoke(true)
            dialog.dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onResult?.invoke(false)
            dialog.dismiss()
        }
        // This is deferred with post. Only a fixed height above the limit is clamped; MATCH_PARENT
        // and WRAP_CONTENT are negative, so they never exceed maxHeight.
        binding.dialogContainer.post {
            val params = binding.dialogContainer.layoutParams
            val maxHeight = ScreenUtils.dpToPxInt(492f)
            if (params.height > maxHeight) {
                params.height = maxHeight
                binding.dialogContainer.layoutParams = params
            }
        }
        return dialog
    }

    /**
     * Carries the four texts that the normal dialog layout binds to, while subclasses supply the
     * cancel and confirm actions.
     */
    abstract class DialogButtonActions(
        var title: String? = null, val positiveText: String? = null,
        open val negativeText: String? = null, open val neutralText: String? = null
    ) {
        abstract fun onCancel()
        abstract fun onConfirm()
    }

    class ActivityDialog(val activity: Activity) : Dialog(activity) {
        override fun show() {
            // show() does nothing once the owning activity is finishing.
            if (!activity.isFinishing) {
                super.show()
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The window may be null here, and a transparent background lets the layout's own
            // background shape show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
