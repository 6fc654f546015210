/*
 * Loader model with Any data whose presenter is a LoadCallbackPresenter built on this model;
 * toItems returns null, so list-mode results carry null items.
 */
package com.vv.bodylib.vbody.viewmodel

import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.LoadCallbackPresenter

/**
 * 功能描述：封装通用viewModel<p>
 * 不在维护
 *
 */
@Deprecated("不再维护")
abstract class VVCommonLoaderModel : VVLoaderModel<LoadCallbackPresenter, Any>() {

    override val presenter: LoadCallbackPresenter = LoadCallbackPresenter(this)

    override fun toItems(data: Any?): MutableList<MultiTypeRecyclerItemData>? {
        return null
    }
}
