package com.ixviria.android.model.checkout

/** The first checkout page's data: the order being placed and the user's wallet. */
class CheckoutPageInfo(
    val order_info: OrderInfoBean? = null,
    val user_wallet: UserWallet? = null
) {
    /** The order being placed. */
    class OrderInfoBean

    /** The wallet the order may use. */
    class UserWallet
}
