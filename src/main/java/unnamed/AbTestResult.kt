package unnamed

/** One row of the A/B test debug list: the test key, the variant resolved for it, and the variant in use. */
data class AbTestResult(var name: String, var subtitle: String?, var value: String?) {
    val title: String
        get() = name
}
