package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ixviria.android.model.operation.ConfigInnerData

/**
 * A module of the operation page that builds its own view (held in the module row's tag). The
 * row rebinds the same helper only for the same module data; other data gets a new helper.
 */
abstract class BaseConfigViewHelper(context: Context, private val data: ConfigInnerData) {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    abstract val view: View

    abstract fun refresh(isForce: Boolean)

    fun bindData(item: ConfigInnerData): Boolean = item == data
}
