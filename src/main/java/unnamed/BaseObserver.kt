/*
 * Adapts an RxJava Observer to two callbacks: each onNext value goes to onSuccess, and any error
 * goes to onFailure with BaseResponse.RESPONSE_EXCEPTION and a user-facing message.
 * getErrorMessage chooses between a no-network string and a retry string.
 */
package unnamed

import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.bean.base.BaseResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseObserver<T : Any> : Observer<T> {
    companion object {
        /**
         * With no throwable it checks current connectivity; with one it asks whether that error is
         * a network error, so a null argument while online and a non-network throwable both give
         * the retry text.
         */
        fun getErrorMessage(e: Throwable? = null): String {
            return if (e == null) {
                if (NetworkUtils3.isNetworkAvailable()) {
                    ResourceStringUtil.getString(R.string.home_refresh_retry_new)
                } else {
                    ResourceStringUtil.getString(R.string.app_nonetwork)
                }
            } else {
                if (NetworkUtils3.isNetworkError(e)) {
                    ResourceStringUtil.getString(R.string.app_nonetwork)
                } else {
                    ResourceStringUtil.getString(R.string.home_refresh_retry_new)
                }
            }
        }
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(result: T) {
        onSuccess(result)
    }

    override fun onError(e: Throwable) {
        onFailure(BaseResponse.RESPONSE_EXCEPTION, getErrorMessage(e))
        e.printStackTrace()
    }

    override fun onComplete() {
        onCompleted()
    }

    fun onCompleted() {}

    abstract fun onSuccess(result: T)
    abstract fun onFailure(code: Int, errorMsg: String?)
}
