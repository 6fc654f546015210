/*
 * Loader model fixed to Any data; subclasses supply the presenter, and toItems yields null, so
 * list-mode posts carry null data.
 */
package com.vv.bodylib.vbody.viewmodel

import com.vv.bodylib.vbody.loadmanager.VVLoaderPresenter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

/**
 * 功能描述：封装通用viewModel<p>
 * 不在维护
 *
 */
@Deprecated("不再维护")
abstract class VVNoLoaderModel<V : VVLoaderPresenter> : VVLoaderModel<V, Any>() {

    override fun toItems(data: Any?): MutableList<MultiTypeRecyclerItemData>? {
        return null
    }

}
