package com.vv.commonkit.share

/** What a platform said when the user came back from sharing; UNKNOWN when it says nothing. */
enum class ShareResultEnum {
    SHARE_SUCCESS,
    SHARE_FAILED,
    UNKNOWN
}
