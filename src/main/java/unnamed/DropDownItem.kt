package unnamed

/** One entry of a DropDownMenu: the id the click hands back, its text and an optional icon. */
class DropDownItem(val id: Int, val label: String?, val iconRes: Int = 0)
