/*
 * Holds one feedback type's id and display name; id defaults to -1.
 */
package com.ixviria.android.model.feedback

class FeedbackType {
    var type_id = -1
    var type_name: String = ""
}
