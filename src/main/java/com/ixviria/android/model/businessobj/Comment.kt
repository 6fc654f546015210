/*
 * Wraps a single ReviewBean, which may be null.
 */
package com.ixviria.android.model.businessobj

data class Comment(
    val comment: ReviewBean?
)
