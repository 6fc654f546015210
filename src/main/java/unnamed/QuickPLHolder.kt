/*
 * Picks one list presenter from the page type and forwards every paging, binding, data, state and
 * event call to it, so one holder can drive several list screens. The string array is spread into
 * each presenter's constructor, except the merchant one, which gets no extra arguments. When the
 * type has no matching branch the presenter is null. Every forwarded call then does nothing, and
 * layoutIds and hasMore give null.
 */
package unnamed

import android.content.Intent
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.module.favorite.FavoritePL
import com.ixviria.android.module.merchant.MerchantPL
import com.ixviria.android.module.promotions.PromotionsPL
import com.ixviria.android.module.usercenter.address.list.AddressListPL
import com.ixviria.android.module.usercenter.coupon.CouponPL
import com.ixviria.android.module.usercenter.distribution.relationship.RelationshipPL
import com.ixviria.android.module.usercenter.distribution.transaction.TransactionPL
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.eventbus.MessageEvent

class QuickPLHolder(
        type: QuickPLType,
        context: ContextHolder<*>,
        notify: PullNotifier,
        args: Array<String>,
        mClickListener: ClickListener = ClickListener()) : ItemTyped,
        PagingContract {

    /**
     * Declared before quickPL, so this default is set first and the merchant branch can overwrite
     * it. If this line moved below quickPL, it would reset the merchant listener to the default.
     */
    override var clickListener: ClickListener = mClickListener

    val quickPL: BaseListPresenter? = when(type){
        QuickPLType.COUPON -> CouponPL(context, notify, *args)
        QuickPLType.ADDRESS_EDIT -> AddressListPL(context, notify, *args)
        // the merchant page takes over the click listener of its presenter
        QuickPLType.MERCHANT -> MerchantPL(context,notify).also { clickListener = it.clickListener }
        QuickPLType.THEME_PROMOTIONS -> PromotionsPL(context, notify, *args)
        QuickPLType.TRANSACTION -> TransactionPL(context, notify, *args)
        QuickPLType.RELATIONSHIP -> RelationshipPL(context, notify, *args)
        QuickPLType.FAV -> FavoritePL(context, notify, *args)
        else -> null
    }

    /**
     * View type to layout id map, read once at construction; null when there is no presenter.
     */
    val layoutIds: Map<Int, Int>? = quickPL?.getViewTypeMap()

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        quickPL?.pull(pullType, function)
    }

    /**
     * Lets callers tell a working holder from one whose forwarded calls all do nothing.
     */
    fun hasQuickPL():Boolean = quickPL != null

    /**
     * Nullable Boolean: null, not false, when there is no presenter, so callers face three
     * outcomes.
     */
    fun hasMore() = quickPL?.supportsLoadMore()

    fun onMessageEvent(event: MessageEvent) {
        quickPL?.onMessageEvent(event)
    }

    override fun load(after: String) {
        quickPL?.load(after)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        quickPL?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setPosition(position: Int) {
        quickPL?.setPosition(position)
    }

    override fun refresh() {
        quickPL?.refresh()
    }

    override fun setData(data: Any) {
        quickPL?.setData(data)
    }

    override fun onDataReceived(data: Any) {
        quickPL?.onDataReceived(data)
    }

    override fun setState(state: Int) {
        quickPL?.setState(state)
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) {
        quickPL?.bindViewHolder(holder, position, viewType,data)
    }

    /** The list manager binds its rows through its item helper: they go to the presenter. */
    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, itemType: Int, data: Any) =
        bindViewHolder(holder, position, itemType, data)
}
