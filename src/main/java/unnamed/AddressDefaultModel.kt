package unnamed

import androidx.databinding.ObservableField

/**
 * What the address edit page's rows show, as its item layouts read it: the location row and the
 * default-address row.
 */
open class AddressDefaultModel {
    val showLocation = ObservableField(false)
    private val defaultVisible = ObservableField(true)

    /** Whether the default-address switches are offered. */
    var showDefault: Boolean
        get() = defaultVisible.get() == true
        set(value) = defaultVisible.set(value)

    fun getVisible() = showLocation
    fun getContentVisible() = defaultVisible
}
