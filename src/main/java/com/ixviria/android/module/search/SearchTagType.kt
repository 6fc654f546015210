/*
 * Runtime-retained marker annotation placed on the adapter's tag-type string.
 */
package com.ixviria.android.module.search

@Retention(AnnotationRetention.RUNTIME)
annotation class SearchTagType
