package unnamed

/** The dismiss listener of the bottom sheet dialogs: the same as OnDismissListener. */
typealias DismissListener = OnDismissListener
