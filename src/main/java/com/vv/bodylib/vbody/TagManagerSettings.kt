package com.vv.bodylib.vbody

/** Tag Manager settings: the raw resource of the bundled default container (0: none is bundled). */
object TagManagerSettings {
    @JvmField
    val defaultContainer = 0
}
