package unnamed

/** Coupon dialogs open their links through ActionUtils. */
typealias CouponDialogHelper = ActionUtils
