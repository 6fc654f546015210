package unnamed

/** The text with its double quotes taken out (a cursor sent back as a JSON string); null stays null. */
val String?.withoutQuotes: String?
    get() = this?.replace("\"", "")
