/*
 * Collects the settings of a configurable dialog as mutable properties: texts, colours, images,
 * button labels with action strings, and close, cancel, alignment and button-width flags. Each
 * setter writes one property and returns the same instance, so calls chain in any order, and a
 * property left unset keeps its default. Being Serializable lets a filled instance be stored in a
 * Bundle, and the Gson annotation lets JSON populate it.
 */
package com.vv.bodylib.vbody.widget.dialog.commonDialog

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CommonDialogBuilder: Serializable {

    var titleText: String? = ""

    /**
     * Gson reads and writes this property under the JSON key "content" rather than "contentText";
     * the other properties use their own names as keys.
     */
    @SerializedName(value = "content")
    var contentText: String? = ""

    var cancel = false

    var backgroundColor : String? = ""

    var themeColor : String? = ""

    var topImage : String?  = ""

    var iconUrl : String? = ""

    /**
     * Nullable with a default of 0f; setIconOutRate always stores a non-null value, but JSON input
     * can leave it null.
     */
    var iconOutRate : Float? = 0f

    var positiveButton : String? = ""

    /**
     * The action strings have no setter here, so they are filled only by direct assignment or by
     * deserialization.
     */
    var positiveButtonAction: String? = ""

    var negativeButton : String? = ""

    var negativeButtonAction : String? = ""

    var showClose = false

    var drawableRes : Int? = 0

    var contentAlignment : String? = "center" // 内容对齐方式

    var btnWidthStyle: String? = "fill" //按钮宽度样式    fill填充

    /**
     * Setters take non-null arguments although the properties are nullable, so a null can reach a
     * property only by direct assignment or from JSON.
     */
    fun setTitle(title: String): CommonDialogBuilder {
        titleText = title
        return this
    }

    fun setContent(content: String): CommonDialogBuilder {
        contentText = content
        return this
    }

    fun setBackgroundColor(backgroundColor: String): CommonDialogBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun setThemeColor(themeColor: String): CommonDialogBuilder {
        this.themeColor = themeColor
        return this
    }

    fun setIcon(icon: String): CommonDialogBuilder {
        iconUrl = icon
        return this
    }

    fun setIconOutRate(outRate: Float): CommonDialogBuilder {
        iconOutRate = outRate
        return this
    }

    fun setBtnWidthStyle(btnWidthStyle: String): CommonDialogBuilder {
        this.btnWidthStyle = btnWidthStyle
        return this
    }

    fun setPositiveName(positiveButton: String): CommonDialogBuilder {
        this.positiveButton = positiveButton
        return this
    }

    fun setNegativeName(negativeButton: String): CommonDialogBuilder {
        this.negativeButton = negativeButton
        return this
    }

    fun setTopImage(topImage: String): CommonDialogBuilder {
        this.topImage = topImage
        return this
    }

    fun setIsShowClose(isShowClose: Boolean): CommonDialogBuilder {
        this.showClose = isShowClose
        return this
    }

    fun setIsCanCancel(isCanCancel: Boolean) : CommonDialogBuilder {
        this.cancel = isCanCancel
        return this
    }

    fun setDrawableRes(drawableRes: Int ) : CommonDialogBuilder {
        this.drawableRes = drawableRes
        return this
    }

    fun setContentAlignment(contentStyle: String) : CommonDialogBuilder {
        contentAlignment = contentStyle
        return this
    }



}
