package unnamed

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * What the operation page's text title row shows: the title, its size (px) and colour, and
 * whether the row's side views are kept invisible (a centred title).
 */
class TitleViewModel(val context: Context?) {
    val title = ObservableField<String>()
    val textSize = ObservableInt()
    val textColor = ObservableInt()
    val invisible = ObservableBoolean()
}
