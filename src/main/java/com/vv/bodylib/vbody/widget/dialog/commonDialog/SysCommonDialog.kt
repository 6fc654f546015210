/*
 * Shows a dialog as wide as the screen whose texts come from a SysCommonDialogBuilder passed
 * through the fragment arguments, with an input field. newInstance stores the builder in the
 * Bundle and keeps its cancel flag in a field that showDialog or showInActivity applies before
 * showing. initView copies the builder into a SystemDialogVM bound to the layout, sets the content
 * gravity, then wires the buttons. Button callbacks are attached through chained setters and run
 * before the dialog hides the keyboard and dismisses itself.
 */
package com.vv.bodylib.vbody.widget.dialog.commonDialog

import androidx.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import com.ixviria.android.utils.ActivityHelper
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.databinding.SystemDialogBinding
import com.vv.bodylib.vbody.widget.dialog.base.BaseCenterDialog
import com.vv.rootlib.utils.VovaUIUtil

class SysCommonDialog : BaseCenterDialog<SystemDialogBinding>() {

    /**
     * Each callback stays null until its setter is called, and a null one is skipped on click.
     */
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null
    private var inputCallback: ((String) -> Unit)? = null
    private var customView: View? = null
    private var dismissAction: (() -> Unit)? = null
    /**
     * Copied from the builder in newInstance and held outside the arguments; setCancelable applies
     * it just before the dialog is shown.
     */
    private var cancelable: Boolean = false
    private lateinit var viewModel: SystemDialogVM


    companion object {
        fun newInstance(dialogBuilder: SysCommonDialogBuilder): SysCommonDialog {
            return SysCommonDialog().apply {
                this.cancelable = dialogBuilder.cancel
                val bundle = Bundle()
                bundle.putSerializable("dialogInfo", dialogBuilder)
                arguments = bundle
            }
        }
    }

    override fun getDialogWidth(): Int {
        return VovaUIUtil.getScreenW()
    }

    override fun getLayoutId(): Int = R.layout.dialog_system

    override fun initView(view: View?) {
        viewModel = ViewModelProviders.of(this).get(SystemDialogVM::class.java)
        // A missing Bundle or key yields null, and the safe calls below then pass null into the
        // view model.
        val builder = arguments?.getSerializable("dialogInfo") as SysCommonDialogBuilder?
        viewModel.cancelable.postValue(builder?.cancel)
        viewModel.title.postValue(builder?.titleText)
        viewModel.content.postValue(builder?.contentText)
        viewModel.contentAlignment.value = builder?.contentAlignment
        viewModel.inputHint.postValue(builder?.inputHintText)
        viewModel.inputText.postValue(builder?.inputText)
        viewModel.negativeButton.postValue(builder?.negativeButton)
        viewModel.positiveButton.postValue(builder?.positiveButton)
        binding.viewModel = viewModel
        applyContentGravity(viewModel)
        setupClickListeners()
    }


    private fun setupClickListeners() {
        // The positive action runs first, then the input callback receives the current input text,
        // and only after both is the dialog closed.
        binding.btnPositive.setOnClickListener {
            positiveAction?.invoke()
            inputCallback?.invoke(viewModel.inputText.value.toString())
            hideKeyboardAndDismiss()
        }

        binding.btnNegative.setOnClickListener {
            negativeAction?.invoke()
            hideKeyboardAndDismiss()
        }
        // Every edit is pushed to the view model, so the positive button's callback gets what the
        // user typed rather than the initial text.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.inputText.postValue(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    fun hideKeyboardAndDismiss() {
        ActivityHelper.hideInputMethod(binding.etInput)
        dismiss()
    }

    private fun applyContentGravity(viewModel: SystemDialogVM?) {
        customView?.let {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            binding.flContainer.addView(it, params)
        }
        // Null or any value other than "center", "end" or "start" leaves the content text's
        // gravity as the layout defines it.
        viewModel?.contentAlignment?.value?.apply {
            when(this) {
                "center" -> binding.tvDialogContent.gravity = Gravity.CENTER
                "end" -> binding.tvDialogContent.gravity = Gravity.END
                "start" -> binding.tvDialogContent.gravity = Gravity.START
            }
        }
    }

    fun setPositiveAction(action: (() -> Unit)?): SysCommonDialog {
        positiveAction = action
        return this
    }

    fun setNegativeAction(action: (() -> Unit)?): SysCommonDialog {
        negativeAction = action
        return this
    }

    fun setInputCallback(callback: ((String) -> Unit)?): SysCommonDialog {
        inputCallback = callback
        return this
    }

    override fun showDialog(manager: FragmentManager?) {
        // Cancelability has to be set before the base class shows the dialog; the value comes from
        // the field filled in newInstance.
        setCancelable(cancelable)
        super.showDialog(manager)
    }

    override fun showInActivity() {
        setCancelable(cancelable)
        super.showInActivity()
    }


    override fun getDimAmount(): Float = 0.8f

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The dismiss callback runs after the base handling, whichever way the dialog was closed.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }


}
