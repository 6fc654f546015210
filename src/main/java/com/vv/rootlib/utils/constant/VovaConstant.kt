package com.vv.rootlib.utils.constant

object VovaConstant {
    /** Directory names under the app's cache directory. */
    object CacheKey {
        const val HOME_LIST_DIR = "home_list_dir"
        const val MINE_ACCOUNT_DIR = "mine_account_dir"
        const val FLASHSALE_CACHE_DIR = "flashsale_cache_dir"
    }

    object Path {
        /** A preinstalled file naming the install channel, as "channel=NAME". */
        const val APPCHANNELPATH = "/data/local/tmp/channel"
    }
}
