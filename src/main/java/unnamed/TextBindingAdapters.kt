package unnamed

import android.text.TextUtils
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import com.vv.rootlib.log.ErrorLogger

/** The review rows' text adapters: chosen style, post date and the masked reviewer name. */
object TextBindingAdapters {
    /** The chosen styles joined with " | ", e.g. ["Red", "XL"] gives "Red | XL". */
    @JvmStatic
    fun bindStyleText(view: TextView, chosenStyle: List<String>?) {
        view.text = chosenStyle?.joinToString(" | ") ?: ""
    }

    /** The post time, read as "yyyy-MM-dd HH:mm:ss", shown as "dd/MM/yyyy"; text that fails to parse leaves the view as it was. */
    @JvmStatic
    fun bindDateTime(view: TextView, postDatetime: String?) {
        postDatetime ?: return
        try {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(postDatetime) ?: return
            view.text = SimpleDateFormat("dd/MM/yyyy").format(Date(date.time))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** The nick, else the e-mail, as its first and last character around "***"; shorter names show whole. */
    @JvmStatic
    fun bindMaskedNickName(view: TextView, nick: String?, userEmail: String?) {
        val name = (if (!TextUtils.isEmpty(nick)) nick else userEmail) ?: ""
        view.text = if (name.length >= 2) "${name.substring(0, 1)}***${name.substring(name.length - 1)}" else name
    }
}
