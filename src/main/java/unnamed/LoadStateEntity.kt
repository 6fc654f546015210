/*
 * Holds one load result of type T with its paging and nullable flags; shouldPoint defaults to true
 * and the other flags to false.
 */
package unnamed

import com.vv.bodylib.vbody.ui.recyclerview.Paging

data class LoadStateEntity<T>(
        var isReplace: Boolean? = false,
        var isError: Boolean? = false,
        var page: Paging? = null,
        var data: T?,
        var isRefresh: Boolean? = false,
        var shouldPoint: Boolean? =true,
        var isLoadMore: Boolean? = false
)
