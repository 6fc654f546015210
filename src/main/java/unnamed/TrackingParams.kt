/*
 * Holds optional tracking fields with value semantics: equals and hashCode compare all five
 * fields, and toString writes only the non-empty ones as JSON-like text.
 */
package unnamed

import android.text.TextUtils

class TrackingParams {
    var event: String? = null
        private set
    var pageCode: String? = null
        private set
    var elementName: String? = null
        private set
    /**
     * listName has no public accessor, but it still takes part in equals, hashCode and toString.
     */
    private var listName: String? = null
    var listUri: String? = null
        private set

    /**
     * Each non-empty field is followed by a comma. So event "a" alone gives {"event":"a",}, and
     * all-empty fields give {}.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("{")
            if (!TextUtils.isEmpty(event)) {
                append("\"event\":\"").append(event).append("\",")
            }

            if (!TextUtils.isEmpty(pageCode)) {
                append("\"page_code\":\"").append(pageCode).append("\",")
            }
            if (!TextUtils.isEmpty(elementName)) {
                append("\"element_name\":\"").append(elementName).append("\",")
            }
            if (!TextUtils.isEmpty(listName)) {
                append("\"list_name\":\"").append(listName).append("\",")
            }
            if (!TextUtils.isEmpty(listUri)) {
                append("\"list_uri\":\"").append(listUri).append("\",")
            }
            append("}")
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingParams) return false

        if (event != other.event) return false
        if (pageCode != other.pageCode) return false
        if (elementName != other.elementName) return false
        if (listName != other.listName) return false
        if (listUri != other.listUri) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-based combination over the same five fields as equals, with 0 for
        // null, so equal objects get equal hashes.
        var result = event?.hashCode() ?: 0
        result = 31 * result + (pageCode?.hashCode() ?: 0)
        result = 31 * result + (elementName?.hashCode() ?: 0)
        result = 31 * result + (listName?.hashCode() ?: 0)
        result = 31 * result + (listUri?.hashCode() ?: 0)
        return result
    }
}
