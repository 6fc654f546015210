/*
 * Carries five nullable address-detail strings; being Serializable lets instances pass through
 * Java serialization.
 */
package com.ixviria.android.model.bean

import java.io.Serializable

data class MiddleEastInfo2(val alternative_phone_number: String?, val address_detail: String?, val landmark_nearby: String?, val location_type: String?, val shipping_note: String?) : Serializable
