/*
 * Backs one picker slot: type 10000 is treated as photo and 10001 as video, the placeholder
 * drawable is picked from type, and value holds either that placeholder or the chosen item.
 * setValue is the path that keeps hasSelection, showClear and state in step with value, so writing
 * value directly leaves them stale.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class PhotoPickerViewModel(private val activity:Activity, val type: Int) {

    /**
     * Any type other than 10000 falls back to the video cover drawable.
     */
    val placeholderRes = when (type) {
        10000 -> {
            R.drawable.default_waterfall_icon
        }
        10001 -> {
            R.drawable.default_video_cover
        }
        else -> R.drawable.default_video_cover
    }

    val value: ObservableField<Any?> = ObservableField(placeholderRes)

    val hasSelection = ObservableBoolean(false)

    var confirmCallback: (() -> Unit)? = null

    var resetCallback: (() -> Unit)? = null

    var state: Int = 1
        private set

    val showClear = ObservableBoolean(false)

    // The item layout binds these two: the selection mark and the clear button.
    val firstFlag: ObservableBoolean
        get() = hasSelection
    val secondFlag: ObservableBoolean
        get() = showClear

    /**
     * A photo slot with a value does nothing, a video slot with a value calls openVideo, and an
     * empty slot of either type runs confirmCallback.
     */
    fun onConfirm() {
        if (type == 10000  &&hasValue()){
            return
        }else if (type == 10001&& hasValue()){
            openVideo()
            return
        }
        confirmCallback?.invoke()
    }

    fun reset() {
        setValue(placeholderRes)
        resetCallback?.invoke()
    }

    fun hasValue(): Boolean {
        val v = value.get()
        // The placeholder resource, null and an empty String all count as no value.
        return v != null && v != placeholderRes && (v !is String || v.isNotEmpty())
    }

    fun isPhoto(): Boolean {
        return type == 10000
    }

    fun isVideo(): Boolean {
        return type == 10001
    }
    fun openVideo(){
        val v=value.get()
        // Only a Uri value is opened; read permission is granted so the viewer can load it, and
        // any failure to start the activity is caught and printed.
        if (type == 10001&& v!=true&& v is Uri){
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.run {
                    flags=Intent.FLAG_GRANT_READ_URI_PERMISSION
                    setDataAndType(v,"video/*")
                }
                activity.startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }
    // video: 3 with value, 0 empty; other types: 2 with value, 1 empty
    private fun updateState() {
        state = if (isVideo()) {
            if (hasValue()) {
                3
            } else {
                0
            }
        } else {
            when {
                hasValue() -> {
                    2
                }
                else -> {
                    1
                }
            }
        }
    }

    fun setValue(v: Any?) {
        val hs = (v != null && (v != placeholderRes))
        value.set(v)
        hasSelection.set(hs)
        showClear.set(isVideo() && hs)
        updateState()
    }
}
