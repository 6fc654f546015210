package unnamed

import androidx.databinding.ObservableField

/** The address edit page's state; its rows read the part they share as AddressDefaultModel. */
class AddressEditState : AddressDefaultModel() {
    /** An address that exists is edited, rather than a new one added. */
    val editMode = ObservableField(false)
    val showTip = ObservableField(true)
    /** 1 for the Middle East address form. */
    val addressTypeField = ObservableField(0)

    /** A temporary account gives its e-mail with the address. */
    fun isEmailVisible() = UserSession.isTempLogin()
}
