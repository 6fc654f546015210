package unnamed

import android.content.pm.ApplicationInfo
import androidx.databinding.ViewDataBinding
import com.ixviria.android.BR
import com.ixviria.android.base.manager.TimerManager
import com.ixviria.android.databinding.ItemTypeGoodsNormalBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.refreshStatus

/** View types of the list rows that hold one Goods (the goods cards of the lists). */
val itemTypes: Set<Int> = setOf(196616, 196617, 196618, 196619, 196620, 196621)

/**
 * Goods row bindings that hold the count-down themselves; every other row reads it through its
 * included timer layout.
 */
val bindingClasses: List<Class<out ViewDataBinding>>? = listOf(ItemTypeGoodsNormalBinding::class.java)

/** Gives the card the height recorded on its goods, when there is one. */
fun ItemTypeGoodsNormalBinding.setGoodsItemHeight(goods: Goods?) {
    val height = goods?.goodsItemHeight ?: return
    root.layoutParams?.let {
        it.height = height
        root.layoutParams = it
    }
}

/** Binds the goods, with its status refreshed, and its flash sale's count-down to its row. */
fun Goods.bindGoods(binding: ViewDataBinding) {
    refreshStatus()
    binding.setVariable(BR.viewModel, this)
    // a flash-sale card counts down to the round's end, as VVMultiAdapter hands it on
    binding.setVariable(BR.countDown, if (kIsFlashSale.get()) TimerManager.instance.getTimerModule() else null)
    binding.executePendingBindings()
}

/** Runs block only in a debuggable build of the app. */
inline fun runInDebug(block: () -> Unit) {
    if (AppUtils2.getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) block()
}
