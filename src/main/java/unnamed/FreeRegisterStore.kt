/*
 * Keeps free-registration values (clipboard data, event and deep link) in PreferenceStore2 under
 * fixed keys, and clears them together with the clipboard. Each setter ignores empty input, so an
 * earlier stored value survives. The getters return an empty string when nothing is stored.
 */
package unnamed

object FreeRegisterStore {

    const val KEY_EVENT = "free_register_event"
    const val KEY_DEEP_LINK = "free_register_deep_link"
    const val KEY_COPY_DATA = "free_register_copy_data"
    const val KEY_ORIGIN = "free_register_origin"

    /**
     * 免费注册时保存剪贴板内容数据
     */
    fun setCopyData(copyData: String) {
        // An empty string is ignored, so the stored value is kept instead of being overwritten.
        if (copyData.isNotEmpty()) {
            PreferenceStore2.instance.putValue(
                FreeRegisterStore.KEY_COPY_DATA,
                copyData
            )
        }
    }

    fun getCopyData(): String {
        return PreferenceStore2.instance.getValue(
            FreeRegisterStore.KEY_COPY_DATA,
            ""
        )
    }

    /**
     * 设置 event
     */
    fun setEvent(event: String) {
        if (event.isNotEmpty()) {
            PreferenceStore2.instance.putValue(
                FreeRegisterStore.KEY_EVENT,
                event
            )
        }
    }


    /**
     * 免费注册时保存事件点跳转链接事件点 链接
     */
    fun setDeepLink(deepLink: String) {
        if (deepLink.isNotEmpty()) {
            PreferenceStore2.instance.putValue(
                FreeRegisterStore.KEY_DEEP_LINK,
                deepLink
            )
        }
    }

    fun getDeepLink(): String {
        return PreferenceStore2.instance.getValue(
            FreeRegisterStore.KEY_DEEP_LINK,
            ""
        )
    }

    fun clearRegisterData(){
        // Passes null to the clipboard helper, then removes all four keys, including KEY_ORIGIN,
        // in a single call.
        ClipboardUtil.copyToClipboard(null)
        PreferenceStore2.instance.removeKeys(arrayOf(
            FreeRegisterStore.KEY_EVENT,
            FreeRegisterStore.KEY_DEEP_LINK,
            FreeRegisterStore.KEY_COPY_DATA,
            FreeRegisterStore.KEY_ORIGIN
        ))
    }
}
