/*
 * Names four states a load can be in: loading, error, empty or content.
 */
package com.vv.bodylib.vbody.ui.recyclerview

enum class LoadResult {
    LOADING, ERROR, EMPTY, CONTENT
}
