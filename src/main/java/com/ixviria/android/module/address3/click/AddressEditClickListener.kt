/*
 * Handles the save action on the address edit screen: it logs analytics, hides the keyboard, then
 * hands validation and submission to the model's submitAddress. If the model reports an invalid
 * field by position, a lazily created AddressDialogManager shows a validation-error dialog. When
 * that dialog answers, the form scrolls to the matching child of container and posts a
 * HideSearchKeyboardRunnable for it. The second callback passed to submitAddress dismisses the
 * loading dialog.
 */
package com.ixviria.android.module.address3.click

import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.databinding.ActivityAddressEditV3Binding
import com.ixviria.android.module.address3.AddressEditViewBeanModel
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.AddressDialogManager
import unnamed.Event2
import unnamed.LoadingDialogHelper

class AddressEditClickListener(
    var mBinding: ActivityAddressEditV3Binding,
    var model: AddressEditViewBeanModel?,
    var activity: AppCompatActivity?,
) {

    /**
     * Tapping the title text runs the same path as save().
     */
    fun onTitleTextClick() = save()

    fun save() {
        // This event fires whenever addressType is set, even if activity is null and the rest of
        // save() returns early.
        model?.addressType?.let { AnalyticsAssistUtil.Address.address_save_click(it) }
        // 校验 + 回调 Listener
        (activity ?: return).let { context ->

            //埋点
            model?.pageType?.let{ type->
                val pageName =  when(type){
                    0 -> "my_address_edit"
                    1 -> "checkout_address_edit"
                    else -> ""
                }
                // Only pageType 0 or 1 gives a non-empty name, so any other value skips all three
                // tracking calls; a null pageType skips the whole block.
                if(pageName.isNotEmpty()){
                    SnowPlowPointOut.orderProcessClick(pageName, OrderProcess(elementName = "button_Address_save"))
                    SnowPointUtil.clickBuilder(pageName).setElementName("button_Address_save").track()
                    Event2.newInstance.apply {
                        setEventDesc("编辑地址点击保存")
                        setPageCode(pageName)
                    }.build().report()
                }
            }

            KeyboardUtils.hideSoftInput(context)
            model?.run {
                submitAddress({ errorPosition ->
                    //滚动到出错的地址输入框
                    if (editorListener == null) {
                        // The dialog manager is created on the first validation error and then
                        // reused for later ones.
                        editorListener = AddressDialogManager(this@AddressEditClickListener.activity!!)
                    }
                    editorListener?.showValidErrorDlg(object : (Boolean) -> Unit {
                        override fun invoke(valid: Boolean) {
                            AnalyticsAssistUtil.Address.addressVerification_qty()
                            mBinding.run {
                                // errorPosition is used as a child index into container, so a
                                // position at or past childCount skips the scroll; for example,
                                // position 5 with 5 children does nothing.
                                if (container.childCount > errorPosition) {
                                    val target = container.getChildAt(errorPosition)
                                    // Scrolls vertically to the target's top offset within
                                    // container.
                                    scrollView.scrollTo(0, target.top)
                                    // Posting queues the keyboard check to run on the scroll
                                    // view's message queue after this scroll call.
                                    scrollView.post(HideSearchKeyboardRunnable(target))
                                }
                            }
                        }
                    })

                }, {
                    // Dismisses the loading dialog if the activity is still set.
                    this@AddressEditClickListener.activity?.let { LoadingDialogHelper.dismiss(it) }
                })
            }
        }
    }

}
