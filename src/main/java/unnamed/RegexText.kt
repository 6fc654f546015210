package unnamed

/** [text] with every match of [regex] replaced by [replacement]; null gives "". */
fun replaceAllByRegex(text: String?, regex: String, replacement: String): String =
    text?.replace(Regex(regex), replacement) ?: ""
