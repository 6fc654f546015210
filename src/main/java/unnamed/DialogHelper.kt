/*
 * Every builder form funnels into the ten-argument createDialog, which makes an AlertDialog with
 * an always-present positive button and an optional negative one. The other named forms only fill
 * in defaults for title, texts, cancelable and outside-touch, or pass their arguments on
 * unchanged. Button handling happens in two steps: the buttons are built with null listeners, then
 * bind() replaces their click listeners once the dialog is shown. The showDialog overloads taking
 * a dialog guard against finishing activities. MessageDialogFragment carries a string resource id
 * through its arguments.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixviria.android.R

/**
 * Plain message / confirm dialogs. The fullest form is [createDialog] with ten arguments; the other
 * names are the forms the callers use. Button listeners get the pressed button as their view.
 */
object DialogHelper {

    /**
     * [positiveListener] goes with [positiveText] (OK when empty), [negativeListener] with
     * [negativeText] (no such button when empty); [cancelListener] runs when the dialog is cancelled.
     */
    @JvmStatic
    fun createDialog(
        context: Context, title: CharSequence?, message: CharSequence?,
        positiveListener: View.OnClickListener?, cancelListener: View.OnClickListener?,
        negativeListener: View.OnClickListener?, cancelable: Boolean, negativeText: String?,
        touchOutside: Boolean, positiveText: String?
    ): Dialog {
        // cancelable controls back-press cancelling; touchOutside below is set separately on the
        // built dialog.
        val builder = AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        // Empty or null positiveText falls back to the platform OK string, so the positive button
        // is always there.
        builder.setPositiveButton(if (positiveText.isNullOrEmpty()) context.getString(android.R.string.ok) else positiveText, null)
        // The listeners are null here because the real ones are attached in the show listener
        // below.
        if (!negativeText.isNullOrEmpty()) builder.setNegativeButton(negativeText, null)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(touchOutside)
        // Buttons are only reachable through getButton once the dialog is shown, hence binding in
        // onShowListener. Each show runs bind again on both buttons.
        dialog.setOnShowListener {
            bind(dialog, DialogInterface.BUTTON_POSITIVE, positiveListener)
            bind(dialog, DialogInterface.BUTTON_NEGATIVE, negativeListener)
        }
        // A cancel comes from back press or an outside touch. It receives a null view. Button
        // presses close through dismiss() in bind, not cancel, so they never reach this listener.
        if (cancelListener != null) dialog.setOnCancelListener { cancelListener.onClick(null) }
        return dialog
    }

    /**
     * Replaces the button's own click handling, so the dialog closes only through the dismiss()
     * here. The listener, if any, gets the button and runs first.
     */
    private fun bind(dialog: AlertDialog, which: Int, listener: View.OnClickListener?) {
        // A button getButton cannot return is skipped.
        val button = dialog.getButton(which) ?: return
        button.setOnClickListener {
            listener?.onClick(it)
            dialog.dismiss()
        }
    }

    /**
     * Button texts are left to the ten-argument form's defaults: OK for the positive button and no
     * negative text.
     */
    @JvmStatic
    fun createDialog(
        context: Context, title: CharSequence?, message: CharSequence?, positiveListener: View.OnClickListener?,
        cancelListener: View.OnClickListener?, negativeListener: View.OnClickListener?, cancelable: Boolean, touchOutside: Boolean
    ): Dialog = createDialog(context, title, message, positiveListener, cancelListener, negativeListener, cancelable, null, touchOutside, null)

    /**
     * Forwards unchanged to the eight-argument createDialog and returns the dialog it builds.
     */
    @JvmStatic
    fun showDialog(
        context: Context, title: CharSequence?, message: CharSequence?, positiveListener: View.OnClickListener?,
        cancelListener: View.OnClickListener?, negativeListener: View.OnClickListener?, cancelable: Boolean, touchOutside: Boolean
    ): Dialog = createDialog(context, title, message, positiveListener, cancelListener, negativeListener, cancelable, touchOutside)

    @JvmStatic
    fun buildInfoDialog(
        context: Context, title: CharSequence?, message: CharSequence?, positiveListener: View.OnClickListener?,
        cancelListener: View.OnClickListener?, negativeListener: View.OnClickListener?, cancelable: Boolean, touchOutside: Boolean
    ): Dialog = createDialog(context, title, message, positiveListener, cancelListener, negativeListener, cancelable, touchOutside)

    /**
     * Forwards all ten arguments unchanged.
     */
    @JvmStatic
    fun buildVerificationDialog(
        context: Context, title: CharSequence?, message: CharSequence?, positiveListener: View.OnClickListener?,
        cancelListener: View.OnClickListener?, negativeListener: View.OnClickListener?, cancelable: Boolean,
        negativeText: String?, touchOutside: Boolean, positiveText: String?
    ): Dialog = createDialog(context, title, message, positiveListener, cancelListener, negativeListener, cancelable, negativeText, touchOutside, positiveText)

    @JvmStatic
    fun createMessageDialog(
        context: Context, title: CharSequence?, message: CharSequence?, positiveListener: View.OnClickListener?,
        cancelListener: View.OnClickListener?, negativeListener: View.OnClickListener?, cancelable: Boolean,
        negativeText: String?, touchOutside: Boolean, positiveText: String?
    ): Dialog = createDialog(context, title, message, positiveListener, cancelListener, negativeListener, cancelable, negativeText, touchOutside, positiveText)

    /**
     * Cancelable, closes on outside touch, and has the OK button only.
     */
    @JvmStatic
    fun createMessageDialog(context: Context, message: CharSequence?): Dialog =
        createDialog(context, null, message, null, null, null, true, true)

    /** One message and one button that runs [listener]. */
    @JvmStatic
    fun createDialog(context: Context, message: CharSequence?, listener: View.OnClickListener?): Dialog =
        createDialog(context, null, message, listener, null, null, true, true)

    /** A waiting dialog without buttons. */
    @JvmStatic
    fun createDialog(context: Context): Dialog = ProgressDialog(context).apply { isIndeterminate = true }

    /** Message with a negative and a positive button, their texts as resources. */
    @JvmStatic
    fun createDialog(
        context: Context, message: CharSequence?, negativeRes: Int, positiveRes: Int,
        negativeListener: View.OnClickListener?, positiveListener: View.OnClickListener?
    ): Dialog = createDialog(
        context, null, message, positiveListener, null, negativeListener, true,
        context.getString(negativeRes), true, context.getString(positiveRes)
    )

    /**
     * Same as the resource-id createDialog. An unknown id makes getString throw
     * Resources.NotFoundException before any dialog is built.
     */
    @JvmStatic
    fun createConfirmDialog(
        context: Context, message: CharSequence?, negativeRes: Int, positiveRes: Int,
        negativeListener: View.OnClickListener?, positiveListener: View.OnClickListener?
    ): Dialog = createDialog(context, message, negativeRes, positiveRes, negativeListener, positiveListener)

    @JvmStatic
    fun buildConfirmDialog(
        context: Context, message: CharSequence?, negativeRes: Int, positiveRes: Int,
        negativeListener: View.OnClickListener?, positiveListener: View.OnClickListener?
    ): Dialog = createDialog(context, message, negativeRes, positiveRes, negativeListener, positiveListener)

    @JvmStatic
    fun create(
        context: Context, message: CharSequence?, negativeRes: Int, positiveRes: Int,
        negativeListener: View.OnClickListener?, positiveListener: View.OnClickListener?
    ): Dialog = createDialog(context, message, negativeRes, positiveRes, negativeListener, positiveListener)

    /** Message, the two buttons' texts, their listeners, then the one run when the dialog is cancelled. */
    @JvmStatic
    fun createConfirmDialog(
        context: Context, message: String?, positiveText: String?, negativeText: String?,
        positiveListener: View.OnClickListener?, negativeListener: View.OnClickListener?, cancelListener: View.OnClickListener?
    ): Dialog = createDialog(context, null, message, positiveListener, cancelListener, negativeListener, true, negativeText, true, positiveText)

    /** Confirm (OK) and cancel. */
    @JvmStatic
    fun createConfirmDialog(context: Context, message: CharSequence?, positiveListener: View.OnClickListener?, negativeListener: View.OnClickListener?): Dialog =
        createDialog(context, null, message, positiveListener, null, negativeListener, true, context.getString(android.R.string.cancel), true, null)

    /**
     * The negative button still shows the platform Cancel text; with a null listener, pressing it
     * only dismisses.
     */
    @JvmStatic
    fun buildConfirm(context: Context, message: CharSequence?, positiveListener: View.OnClickListener?): Dialog =
        createConfirmDialog(context, message, positiveListener, null)

    /** Shows [dialog] unless the activity behind [context] is finishing. */
    @JvmStatic
    fun showDialog(context: Context?, dialog: Dialog?) {
        // A null or non-Activity context passes the check and the dialog is shown. For example, an
        // application context shows it, while a finishing Activity skips it.
        if (dialog == null || (context as? Activity)?.isFinishing == true) return
        dialog.show()
    }

    /**
     * The builder is turned into a dialog even when the check then skips showing it.
     */
    @JvmStatic
    fun showDialog(context: Context?, builder: AlertDialog.Builder) = showDialog(context, builder.create())

    @JvmStatic
    fun show(context: Context?, dialog: Dialog?) = showDialog(context, dialog)

    @JvmStatic
    fun showSafely(context: Context?, dialog: Dialog?) = showDialog(context, dialog)

    @JvmStatic
    fun showDialogFragment(context: Context?, dialog: Dialog?) = showDialog(context, dialog)

    /** Tells that the Facebook sign-in failed. */
    @JvmStatic
    fun showFbLoginFailed(context: Context) = showDialog(context, createMessageDialog(context, context.getString(R.string.facebook_login_error)))

    /** The hint beside the Boleto pay method: its payment period. */
    @JvmStatic
    fun createBoletoHintDialog(context: Context): Dialog =
        createMessageDialog(context, context.getString(R.string.order_detail_boleto_period))

    /** Tells that this order's goods can't be bought again. */
    @JvmStatic
    fun showCannotBuyAgainDialog(fragmentManager: FragmentManager) {
        // The message goes in as a resource id in the arguments. This lets the fragment rebuild
        // the same dialog after recreation. The tag is the name the FragmentManager keeps it
        // under.
        MessageDialogFragment().apply { arguments = Bundle().apply { putInt("message", R.string.buy_limit_toast) } }
            .show(fragmentManager, "cannot_buy_again")
    }

    /**
     * Nested rather than inner, with no constructor arguments, so the FragmentManager can recreate
     * it. requireArguments throws when it is created without the "message" bundle.
     */
    class MessageDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            createMessageDialog(requireContext(), getString(requireArguments().getInt("message")))
    }
}
