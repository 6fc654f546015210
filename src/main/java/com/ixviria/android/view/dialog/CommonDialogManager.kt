/*
 * Builds two kinds of popup dialog from a CommonDialogBean: an image-only dialog and a
 * text-and-image dialog with up to two buttons. Button taps pass the bean's links to ActionUtils,
 * and clicks on buttons, the image and the close control send click tracking events. An impression
 * event is also sent, together with a getCouponAwayPop request when the bean carries a code. The
 * image dialog sends these once it reports loading, while the text dialog sends them as soon as it
 * is built. The caller receives the dialog and must show it.
 */
package com.ixviria.android.view.dialog

import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.model.CommonDialogBean
import com.ixviria.android.utils.jump.ActionUtils
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ApiFactory
import unnamed.RequestHandler

object CommonDialogManager {
    /**
     * 图片跳转对话框
     */
    fun createImageDialog(
        activity: AppCompatActivity?,
        bean: CommonDialogBean?,
        pageCode: String?
    ): ImageCommonDialog? {
        // Returns null only when both arguments are null; with a null bean but an activity, the
        // dialog still gets a null image url and no callbacks at all.
        if (activity == null && bean == null) {
            return null
        }

        val dialog = ImageCommonDialog.create(bean?.image?.url)
        if (bean != null) {
            dialog.primaryCallback = {
                ActionUtils.instance.navigateToLink(
                    activity,
                    bean.image?.link,
                )
                clickTrack(
                    pageCode,
                    bean.event?.element_type,
                    "picContentPopupBut"
                )
            }
            dialog.secondaryCallback = {
                clickTrack(
                    pageCode,
                    bean.event?.element_type,
                    "picContentPopupCloseBut"
                )
            }
            // The coupon request and the impression wait until the dialog fires loadedCallback, so
            // an image dialog that is built but never loaded sends neither.
            dialog.loadedCallback = {
                bean.code?.let {
                    // Both result lambdas are empty, so the response and any failure are ignored.
                    RequestHandler.request(ApiFactory.instance.shopApi.getCouponAwayPop(code = it), bean,
                        { _, _ ->

                        },
                        {

                        }
                    )
                }

                impressionTrack(
                    pageCode,
                    bean.event?.element_type,
                    "picContentPopup"
                )
            }
        }
        return dialog
    }


    /**
     * 文本图片对话框
     */
    fun createTextImageDialog(
        activity: AppCompatActivity?,
        bean: CommonDialogBean?,
        pageCode: String
    ): CommonDialog? {
        // Unlike createImageDialog, this method still returns null at the end when the bean is
        // null, even though an activity was given.
        if (activity == null && bean == null) {
            return null
        }

        val dialogBuilder = CommonDialogBuilder()
        if (bean != null) {
            dialogBuilder.themeColor = bean.theme_color
            dialogBuilder.titleText = bean.title_text
            dialogBuilder.contentText = bean.content_text
            dialogBuilder.topImage = bean.top_image
            dialogBuilder.iconUrl = bean.top_icon


            // Only can_close equal to 0 locks the dialog; null or any other value, for example 1,
            // allows tapping outside to cancel and shows the close button.
            if (bean.can_close == null || bean.can_close != 0) {
                //允许关闭,可以点击边界取消，可以显示x关闭按钮
                dialogBuilder.setIsCanCancel(true)
                dialogBuilder.setIsShowClose(true)
            } else {
                //不允许关闭
                dialogBuilder.setIsCanCancel(false)
                dialogBuilder.setIsShowClose(false)
            }

            // Only top_icon_out equal to 1 lets the icon stick out by half; null, 0 or 2 all give
            // a rate of 0.
            if (bean.top_icon_out == null || bean.top_icon_out != 1) {
                dialogBuilder.setIconOutRate(0f)
            } else {
                dialogBuilder.setIconOutRate(0.5f) //是否超出顶部边界0.5f
            }

            val dialog = CommonDialog.newInstance(dialogBuilder)
            dialog.setCanClose(bean.can_close)
            dialog.setCloseIconVisible(true)

            // The first button is wired whenever the list is non-empty, but the second only when
            // the size is exactly 2, so a list of three buttons gets only the positive button.
            if ((bean.buttons?.size ?: 0) > 0) {
                val button1 = bean.buttons?.get(0)
                val button1Text = button1?.text ?: ""
                dialogBuilder.setPositiveName(button1Text)
                dialog.setPositiveClickListener {
                    ActionUtils.instance.navigateToLink(
                        activity,
                        button1?.link
                    )
                    clickTrack(
                        pageCode,
                        button1?.event?.element_type,
                        "positive_button"
                    )
                }
                if (bean.buttons?.size == 2) {
                    val button2 = bean.buttons?.get(1)
                    dialogBuilder.setNegativeName(button2?.text ?: "")
                    dialog.setNegativeClickListener {
                        ActionUtils.instance.navigateToLink(
                            activity,
                            button2?.link
                        )
                        clickTrack(
                            pageCode,
                            button2?.event?.element_type,
                            "negative_button"
                        )
                    }
                }
            }
            dialog.setCloseClickListener {
                clickTrack(
                    pageCode,
                    bean.event?.element_type,
                    "textContentPopupCloseBut"
                )
            }
            // Here the coupon request and the impression happen at build time, before the dialog
            // is shown.
            bean.code?.let {
                RequestHandler.request(ApiFactory.instance.shopApi.getCouponAwayPop(code = it), bean,
                    { _, _ ->

                    },
                    {

                    }
                )
            }
            impressionTrack(
                pageCode,
                bean.event?.element_type,
                "textContentPopup"
            )
            return dialog
        }
        return null
    }

    /**
     * Sends nothing when pageCode is null; a null element type is sent as an empty string.
     */
    private fun impressionTrack(pageCode: String?, elementType: String?, name: String) {
        pageCode?.let {
            SnowPointUtil.singleImpressionBuilder(it)
                .setElementName(name)
                .setElementType(elementType ?: "")
                .track()
        }
    }

    /**
     * Uses the same rules as impressionTrack but builds a click event instead.
     */
    private fun clickTrack(pageCode: String?, elementType: String?, name: String) {
        pageCode?.let {
            SnowPointUtil.clickBuilder(it)
                .setElementName(name)
                .setElementType(elementType ?: "")
                .track()
        }
    }
}
