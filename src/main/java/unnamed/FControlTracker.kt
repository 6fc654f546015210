/*
 * Sends one impression point for "fcontrol" with the given element name and a URI of "/fcontrol/"
 * plus the encoded params.
 */
package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

object FControlTracker {

    fun trackImpression(elementName: String) {
        val uri = "fcontrol"
        val uriPath = UrlUtils.encodeParams(hashMapOf("uri" to uri))
        SnowPointUtil.singleImpressionBuilder("fcontrol")
            .setElementName(elementName)
            .setUri("/$uri/${uriPath}").track()
    }
}
