package com.ixviria.android.model

/**
 * The start-up config from the host-config API: the hosts to use, A/B tests, server time (epoch
 * ms, as text), countries where locating works, switches and feature flags.
 */
data class DyHostConfig(
    val host: DynamicHost? = null,
    val abtest: DyHostAbTest? = null,
    val serverTime: String? = null,
    val gps_available: List<String>? = null,
    val switch: List<DyHostSwitch>? = null,
    val sign_config: Int? = null,
    val multiapp_packages: List<String>? = null,
    var cache: HashMap<String, String>? = null,
    val take_photo_shopping_feature_enabled: Boolean? = null,
    val brand_country_code: String? = null
)

/** A/B test features (key to variant) and their default values. */
data class DyHostAbTest(
    val feature: Map<String, Any>? = null,
    val config: Map<String, Any>? = null
)

/** A named on/off switch. */
data class DyHostSwitch(val name: String? = null, val active: Boolean = false)
