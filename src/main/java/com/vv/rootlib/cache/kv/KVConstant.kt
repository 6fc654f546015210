/*
 * Names the key-value files and the flag key that marks the one-time copy of preferences into
 * MMKV.
 */
package com.vv.rootlib.cache.kv

class KVConstant {

    /**
     * KVUtils reflects over each constant here when removing keys from all files or migrating
     * them, so a new constant joins both sweeps.
     */
    object SP_FILE_NAME {
        const val SP_NAME = "vova_sharedpreferences"
        const val SP_INIT_VALUE = "vova_sharedpreferences_init_value"
        const val SP_HOST = "vova_sharedpreferences_host"
        const val SP_NAME_SECOND = "vova_sharedpreferences_second"
        const val SP_CART = "vova_sharedpreferences_cart"
        const val SP_PUSH = "vova_sharedpreferences_push"
    }

    object MMKV_KEY {
        const val SP_TO_MMKV = "sp_to_mmkv"
    }
}
