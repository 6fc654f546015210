/*
 * Inflates a data-binding layout once, at construction, from the activity's inflater without
 * attaching it to a parent, and exposes the binding and its root view.
 */
package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.vv.bodylib.vbody.base.BaseActivity

abstract class BindingHolder<T : ViewDataBinding>(
        val mContext: BaseActivity<*>,
        resId: Int
) {
    val mBinding: T = DataBindingUtil.inflate(mContext.layoutInflater, resId, null, false)
    val rootView: View
        get() = mBinding.root
}
