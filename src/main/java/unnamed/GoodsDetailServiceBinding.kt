/*
 * Binds service content into a goods-detail service row and skips the rebind when the root view's
 * tag already equals that content; bindings of any other type are ignored.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import com.ixviria.android.databinding.ItemGoodsDetailServiceV5Binding
import com.ixviria.android.model.businessobj.Content
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

fun GoodsDetailV5VideoDecorator.bindServiceBinding(
    serviceBinding: ViewDataBinding,
    promise: Content
) {
    (serviceBinding as? ItemGoodsDetailServiceV5Binding)?.apply {
        val tag = root.tag
        if (tag != null && tag == promise) {
            return
        }
        setContent(promise)
        root.tag = promise
    }
}
