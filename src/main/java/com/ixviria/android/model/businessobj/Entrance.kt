package com.ixviria.android.model.businessobj

/** The entrances of the user centre: self_service is 1 when the self-service entrance shows. */
data class Entrance(val self_service: Int? = null)
