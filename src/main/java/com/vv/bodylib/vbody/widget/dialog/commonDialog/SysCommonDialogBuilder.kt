/*
 * Holds the texts and flags for SysCommonDialog: title, content, button labels, action strings,
 * content alignment, input hint, initial input and a cancel flag. Each setter writes one property
 * and returns the same instance for chaining, and being Serializable lets
 * SysCommonDialog.newInstance store it in the fragment arguments.
 */
package com.vv.bodylib.vbody.widget.dialog.commonDialog

import java.io.Serializable

class SysCommonDialogBuilder : Serializable {

    var cancel = false
    var titleText: String? = ""
    var contentText: String? = ""
    var positiveButton: String? = ""
    var positiveButtonAction: String? = ""
    var negativeButton: String? = ""
    var negativeButtonAction: String? = ""
    /**
     * Any value other than these three leaves the dialog's text gravity unchanged.
     */
    var contentAlignment: String? = "center" // 内容对齐方式 center, start, end
    var inputHintText: String? = ""
    /**
     * Posted to the view model's inputText; edits in the field replace it before the positive
     * button reports the text.
     */
    var inputText: String? = ""

    fun setTitle(title: String): SysCommonDialogBuilder {
        this.titleText = title
        return this
    }

    fun setContent(content: String): SysCommonDialogBuilder {
        this.contentText = content
        return this
    }


    fun setPositiveName(positiveButton: String): SysCommonDialogBuilder {
        this.positiveButton = positiveButton
        return this
    }

    fun setNegativeName(negativeButton: String): SysCommonDialogBuilder {
        this.negativeButton = negativeButton
        return this
    }

    fun setIsCanCancel(isCanCancel: Boolean): SysCommonDialogBuilder {
        this.cancel = isCanCancel
        return this
    }

    fun setContentAlignment(contentStyle: String): SysCommonDialogBuilder {
        contentAlignment = contentStyle
        return this
    }

    fun setInputHint(hintText: String): SysCommonDialogBuilder {
        this.inputHintText = hintText
        return this
    }

    fun setInput(inputText: String): SysCommonDialogBuilder {
        this.inputText = inputText
        return this
    }


}
