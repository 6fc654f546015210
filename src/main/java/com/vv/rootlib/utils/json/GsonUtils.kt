package com.vv.rootlib.utils.json

/** The same helper under the name some pages import. */
typealias GsonUtils = GsonBuildUtils
