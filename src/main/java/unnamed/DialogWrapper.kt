/*
 * Base for wrappers that hold one dialog fragment; by default, dismissing the wrapper dismisses
 * that dialog.
 */
package unnamed

import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment

abstract class DialogWrapper(
    /** 内置的 BaseDialogFragment 实例
     * */
    val dialog: BaseDialogFragment<*>
) {

    open fun dismissDialog(){
        dialog.dismiss()
    }


}
