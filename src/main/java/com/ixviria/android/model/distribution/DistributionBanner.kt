/*
 * Banner fields as nullable mutable strings, where active is text rather than a Boolean.
 */
package com.ixviria.android.model.distribution

class DistributionBanner {
    var url: String? = null
    var title: String? = null
    var active: String? = null
    var type: String? = null
}
