package com.ixviria.android.model.cartv2

/** A way of receiving an order (id 2: pick-up point), offered when the cart lists two. */
data class DistributionMethod(val id: Int? = null)
