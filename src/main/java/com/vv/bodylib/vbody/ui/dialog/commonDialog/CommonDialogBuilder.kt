/*
 * Holds the settings of a server-configurable alert dialog as one Serializable object, filled
 * either by Gson from JSON or by chained calls in code. Each setter writes one field and returns
 * the same instance, so calls can be strung together and the finished object passed on whole.
 * Fields with no setter, such as the button actions, are filled only by direct property access or
 * by deserialization.
 */
package com.vv.bodylib.vbody.ui.dialog.commonDialog

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson params model for a server-customized alert dialog.
 */
class CommonDialogBuilder: Serializable{
    /**
     * Both flags start false and stay false unless setIsCanCancel, setIsShowClose or the JSON sets
     * them.
     */
    var cancel = false
    var showClose = false
    /**
     * SerializedName maps the JSON key "title" onto titleText, as "content" and "icon" do below;
     * every other field uses its own name as its key.
     */
    @SerializedName(value = "title") var titleText: String? = ""
    @SerializedName(value = "content") var contentText: String? = ""
    /**
     * The String fields start as empty strings in code, but Gson or the nullable setters can store
     * null, so readers must handle both.
     */
    var backgroundColor: String? = ""
    var themeColor: String? = ""
    var topImage: String? = ""
    @SerializedName(value = "icon") var iconUrl: String? = ""
    var positiveButton: String? = ""
    var positiveButtonAction: String? = ""
    var negativeButton: String? = ""
    var negativeButtonAction: String? = ""
    var drawableRes: Int? = 0
    /**
     * These defaults, "center" and "fill", hold only until JSON or setContentAlignment and
     * setBtnWidthStyle supply another value.
     */
    var contentAlignment: String? = "center"
    var iconOutRate: Float? = 0f
    var btnWidthStyle: String? = "fill"

    /**
     * Takes a non-null String even though the field is nullable, so in Kotlin this setter cannot
     * clear the value back to null.
     */
    fun setThemeColor(themeColor: String): CommonDialogBuilder {
        this.themeColor = themeColor
        return this
    }

    fun setTopImage(topImage:String): CommonDialogBuilder {
        this.topImage = topImage
        return this
    }

    /**
     * Takes a non-null Float, so the field holds null only after deserialization or direct
     * assignment.
     */
    fun setIconOutRate(outRate: Float): CommonDialogBuilder {
        this.iconOutRate = outRate
        return this
    }

    fun setDrawableRes(drawableRes: Int): CommonDialogBuilder {
        this.drawableRes = drawableRes
        return this
    }

    fun setBackgroundColor(backgroundColor: String): CommonDialogBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun setContentAlignment(contentStyle: String): CommonDialogBuilder {
        this.contentAlignment = contentStyle
        return this
    }

    fun setBtnWidthStyle(btnWidthStyle: String): CommonDialogBuilder {
        this.btnWidthStyle = btnWidthStyle
        return this
    }

    /**
     * Accepts null, unlike the colour and image setters, so a caller can pass a possibly missing
     * title straight through.
     */
    fun setTitle(title: String?): CommonDialogBuilder {
        this.titleText = title
        return this
    }

    fun setContent(content: String?): CommonDialogBuilder {
        this.contentText = content
        return this
    }

    fun setIcon(icon: String): CommonDialogBuilder {
        this.iconUrl = icon
        return this
    }

    fun setIsCanCancel(isCanCancel: Boolean): CommonDialogBuilder {
        this.cancel = isCanCancel
        return this
    }

    fun setIsShowClose(isShowClose: Boolean): CommonDialogBuilder {
        this.showClose = isShowClose
        return this
    }

    fun setPositiveName(positiveButton: String?): CommonDialogBuilder {
        this.positiveButton = positiveButton
        return this
    }

    fun setNegativeName(negativeButton: String?): CommonDialogBuilder {
        this.negativeButton = negativeButton
        return this
    }
}
