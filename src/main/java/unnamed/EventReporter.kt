package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/**
 * Reports that the user did something a survey watches for (a behaviour rule such as leaving the
 * cart, or a survey push), as a "survey" data event named by the rule's code.
 */
object EventReporter {
    @JvmField
    val instance: EventReporter = this

    fun reportEvent(extra: Map<String, String>?, name: String?) = report(name, extra)

    fun report(code: String?, extra: Map<String, String>?) {
        if (code.isNullOrEmpty()) return
        SnowPointUtil.dataBuilder("survey")
            .setElementName("survey_behavior")
            .setElementId(code)
            .setExtra(HashMap(extra.orEmpty()))
            .track()
    }
}
