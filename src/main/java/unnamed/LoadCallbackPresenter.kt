package unnamed

import com.vv.bodylib.vbody.loadmanager.VVLoaderStatePresenter
import com.vv.bodylib.vbody.ui.recyclerview.Paging

@Deprecated("不再维护")
class LoadCallbackPresenter(val loadCallBack: LoadCallback<Any>):VVLoaderStatePresenter<Any?>(loadCallBack) {


    /**
     * Left empty, so this call does nothing and onSuccess is never invoked.
     */
    override fun e(
        refresh: Boolean?,
        paging: Paging?,
        requestParams: MutableMap<String, Any>?,
        onSuccess: (Paging) -> Unit
    ) {
        //空方法
    }

}
