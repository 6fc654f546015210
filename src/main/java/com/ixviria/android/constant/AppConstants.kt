package com.ixviria.android.constant

import com.ixviria.android.base.manager.DyHostConfigManager

/** Keys of intent extras and preferences, and the address of the app's web pages. */
object AppConstants {

    object IntentExtraKeys {
        const val SOURCE = "source"
        const val orderDetailFrom = "order_detail_from"
    }

    object Extras {
        object IntentExtraKeys {
            const val queryParamsKey = "query_params"
        }
    }

    object Keys {
        fun sourceFromKey() = "source_from"
    }

    object UserPrefs {
        const val SP_SEX = "sp_sex"
    }

    object H5Url {
        /** The web page at path, e.g. "lucky-star", on the web host for the chosen language. */
        fun getUrl(path: String): String = DyHostConfigManager.getH5PageUrl(path)
    }
}
