/*
 * Binds the rows of a ceiling tag's goods page. The base decorator binds each row, then goods rows
 * also get the tag-specific binding from decoratorConfigCeilingGoods. Retry pulls again through
 * the presenter.
 */
package com.ixviria.android.module.operation.tag

import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.operation.CeilTag
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

/** Goods of one ceiling tag's page: bound as any goods list, then styled by the tag. */
class CeilingGoodsDecorator(private val presenter: BasePullLoadPresenter, val ceilTag: CeilTag?) : BaseDecorator() {

    /**
     * Failures show the error view, whose retry comes back to retry().
     */
    override fun shouldShowErrorView() = true

    override fun retry() {
        presenter.pull(PullType.TYPE_RETRY, null)
    }

    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, itemType: Int, data: Any) {
        super.convertRecyclerItemData(holder, position, itemType, data)
        // Rows whose data is not a Goods keep only the base binding.
        val goods = (data as MultiTypeRecyclerItemData).mData as? Goods ?: return
        decoratorConfigCeilingGoods(goods, position, holder.binding)
    }
}
