/*
 * Relays chosen items to one replaceable callback and can leave the screen by opening order detail
 * for the stored source.
 */
package unnamed

import com.ixviria.android.model.ItemModel
import com.vv.bodylib.vbody.base.BaseActivity

class ItemSelectionHandler(var activity: BaseActivity<*>, var source: String?) {
    private var onItemSelected: ((itemModel: ItemModel) -> Unit)? = null

    fun dispatchItem(item: ItemModel?) {
        // Null items and an unset callback are silently ignored.
        item ?: return
        onItemSelected?.invoke(item)
    }

    fun setOnItemSelected(listener: ((itemModel: ItemModel) -> Unit)?) {
        onItemSelected = listener
    }


    fun closeWithSource(){
        AppNavigator.openOrderDetail(activity, source ?: "", true)
        activity.finish()
    }

}
