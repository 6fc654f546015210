/*
 * Shows a dialog for entering an email address. onCreate inflates the layout, then bindViews looks
 * up the views and wires the clicks. The views exist only after setContentView, and every later
 * use is null-safe, so calls made before onCreate have no visible effect. The submit button is
 * enabled while the field has any text. A submit logs an analytics event, validates the trimmed
 * input, then either shows the format hint or hides it and passes the email to the listener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.commonkit.R

/**
 * @description : 邮箱格式dialog
 */
class EmailInputDialog(context: Context, themeId: Int = R.style.dialog_transparent) : Dialog(context, themeId), View.OnClickListener {

    private var closeImage: ImageView? = null
    private var formatHintView: TextView? = null
    private var submitView: TextView? = null
    private var emailInput: EditText? = null

    private var submitListener: EmailSubmitListener? = null

    interface EmailSubmitListener {

        fun onEmailSubmit(email: String)
    }

    fun bindViews() {
        closeImage = findViewById<ImageView>(R.id.close_img)
        closeImage?.setOnClickListener(this)
        formatHintView = findViewById<TextView>(R.id.text_format)
        submitView = findViewById<TextView>(R.id.text_submit)
        emailInput = findViewById<EditText>(R.id.edit_email)
        emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces alone enable the button, but submitEmail trims them away and validation
                // then fails. A null s becomes the text "null" and also counts as non-empty.
                submitView?.isEnabled = java.lang.String.valueOf(s).isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        submitView?.setOnClickListener(this)
    }

    var hintText: String? = null
        set(value) {
            // A null or empty value falls back to the default format message. Before onCreate,
            // formatHintView is null, so the value is stored but not shown.
            field = value
            formatHintView?.visibility = View.VISIBLE
            if (TextUtils.isEmpty(value)) {
                field = context.resources.getString(R.string.register_mailbox_email_format)
            }
            formatHintView?.text = field
        }

    fun setSubmitListener(listener: EmailSubmitListener) {
        this.submitListener = listener
    }

    fun submitEmail() {
        // Logged on every tap, including ones that then fail validation.
        AnalyticsAssistUtil.Login.registerMailboxSubmit()
        val email: String = emailInput?.text.toString().trim()
        if (!InputValidator.isValidEmail(email)) {
            formatHintView?.text = context.resources.getString(R.string.register_mailbox_email_format)
            formatHintView?.visibility = View.VISIBLE
            return
        }
        formatHintView?.visibility = View.GONE
        submitListener?.onEmailSubmit(email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_maibox_hint)
        bindViews()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clicks from any other view are ignored.
            R.id.close_img -> dismiss()
            R.id.text_submit -> submitEmail()
        }
    }
}
