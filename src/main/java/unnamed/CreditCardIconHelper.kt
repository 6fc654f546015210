package unnamed

import android.graphics.drawable.Drawable
import com.ixviria.android.R

/** Icon of a saved card by its card_type (the card brand); any other type gets the generic card icon. */
object CreditCardIconHelper {

    fun getCardIconRes(cardType: String?): Int = when (cardType?.uppercase()) {
        "VISA" -> R.drawable.ic_card_visa
        "MASTERCARD" -> R.drawable.ic_card_mastercard
        "AMEX" -> R.drawable.ic_card_amex
        "DISCOVER" -> R.drawable.ic_card_discover
        "JCB" -> R.drawable.ic_card_jcb
        else -> R.drawable.card_icon
    }

    fun getCardIcon(cardType: String?): Drawable = ResourceUtils.getDrawable(getCardIconRes(cardType))
}
