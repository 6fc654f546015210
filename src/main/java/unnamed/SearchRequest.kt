/*
 * Holds one search's fields as nullable values, filled in through a mutable builder. It turns them
 * into a JSON object that is tracked as a searchRequest or searchResponse event.
 */
package unnamed

import org.json.JSONObject

class SearchRequest(
    var searchWord: String?,
    var searchType: String?,
    var sortBy: String?,
    var filterBy: MutableList<String>?,
    var firstResultCount: Int?,
    var recallPool: String?
) {

    constructor(builder: SearchRequestBuilder) : this(
        builder.searchWord,
        builder.searchType,
        builder.sortBy,
        builder.filterBy,
        builder.firstResultCount,
        builder.recallPool
    )

    /**
     * The keys are snake_case. With org.json, putting a null value removes the key, so unset
     * fields are absent rather than null.
     */
    internal fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("search_word", this.searchWord)
        json.put("search_type", this.searchType)
        json.put("sort_by", this.sortBy)
        json.put("filter_by", this.filterBy)
        json.put("first_result_count", this.firstResultCount)
        json.put("recall_pool", this.recallPool)
        return json
    }

    /**
     * The recallPool argument, not the field, goes to the tracker along with the JSON, which
     * carries the field's own value.
     */
    internal fun logSearchRequest(recallPool: String?) {
        val json = toJson()
        SensorsTracker.instance.trackEvent("searchRequest", json, recallPool)
    }
    internal fun logSearchResponse(recallPool: String?) {
        val json = toJson()
        SensorsTracker.instance.trackEvent("searchResponse", json, recallPool)
    }

    class SearchRequestBuilder {
        var searchWord: String? = null
        var searchType: String? = null
        var sortBy: String? = null
        var filterBy: MutableList<String>? = null
        var firstResultCount: Int? = null
        var recallPool: String? = null

        /**
         * Copies the builder's current values, but the filterBy list itself stays shared with the
         * builder.
         */
        internal fun build(): SearchRequest {
            return SearchRequest(this)
        }
    }

    companion object
}
