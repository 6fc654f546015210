/*
 * Deprecated presenter that passes its callback registry to VVLoaderStatePresenter and overrides
 * loadData with an empty body, so it never loads or calls onSuccess.
 */
package unnamed

import com.vv.bodylib.vbody.loadmanager.VVLoaderStatePresenter
import com.vv.bodylib.vbody.ui.recyclerview.Paging

@Deprecated("不再维护")
class LoadCallbackPresenter(val loadCallBack: ResultCallbackRegistry<Any>):VVLoaderStatePresenter<Any>(loadCallBack) {


    override fun loadData(
        refresh: Boolean?,
        paging: Paging?,
        requestParams: Map<String, Any?>?,
        onSuccess: (Paging?) -> Unit
    ) {
        //空方法
    }

}
