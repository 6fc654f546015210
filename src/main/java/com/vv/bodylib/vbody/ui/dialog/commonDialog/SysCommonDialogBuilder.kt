/*
 * Holds the texts, button colors and cancel options for one SysCommonDialog as plain mutable
 * fields, with chained setters that return the same instance. It is Serializable because build
 * stores it in the dialog's arguments Bundle, so every field has to stay serializable. Text fields
 * default to empty strings, the alignment to "center" and both cancel flags to false.
 */
package com.vv.bodylib.vbody.ui.dialog.commonDialog

import java.io.Serializable

class SysCommonDialogBuilder : Serializable {
    var titleText: String? = ""
    var contentText: String? = ""
    var positiveButton: String? = ""
    var negativeButton: String? = ""
    var contentAlignment: String? = "center"// 内容对齐方式
    /**
     * build copies this flag into the dialog, which applies it as isCancelable when shown.
     */
    var cancel: Boolean = false// 是否可用BACK键取消
    var inputHintText: String? = "" // 默认提示输入
    var inputText: String? = "" // 默认提示输入

    /**
     * Null keeps the layout's color. A value is passed as is to setTextColor, so it must be a
     * color int, not a resource id.
     */
    var positiveButtonTextColor: Int? = null
    var negativeButtonTextColor: Int? = null
    var canceledOnTouchOutside: Boolean = false//点击外部取消
    fun setContent(content: String): SysCommonDialogBuilder {
        this.contentText = content
        return this
    }

    fun setInput(inputText: String): SysCommonDialogBuilder {
        this.inputText = inputText
        return this
    }

    fun setInputHint(hintText: String): SysCommonDialogBuilder {
        this.inputHintText = hintText
        return this
    }

    fun setIsCanCancel(isCanCancel: Boolean): SysCommonDialogBuilder {
        cancel = isCanCancel
        return this
    }

    fun setNegativeName(negativeButton: String): SysCommonDialogBuilder {
        this.negativeButton = negativeButton
        return this
    }

    fun setPositiveName(positiveButton: String): SysCommonDialogBuilder {
        this.positiveButton = positiveButton
        return this
    }

    fun setTitle(title: String): SysCommonDialogBuilder {
        this.titleText = title
        return this
    }

    /**
     * @param contentStyle "start" or "center" or "end",default center
     *
     * * 设置内容居中方式
     */
    fun setContentStyle(contentStyle: String): SysCommonDialogBuilder {
        // The value is not checked. Anything other than start, center or end leaves the content
        // gravity unchanged.
        this.contentAlignment = contentStyle
        return this
    }

}
