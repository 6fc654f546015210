/*
 * Holds loaded data with replace, error and paging state. The data argument has no default, so
 * every caller must pass it, even as null.
 */
package com.vv.bodylib.vbody.model

data class LoadStateEntity<T>(
    var isReplace: Boolean? = false,
    var isError: Boolean? = false,
    var page: Paging? = null,
    var data: T?
)
