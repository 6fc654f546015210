/*
 * Maps a selected count to a label. 1–10 formats the count into the selected-count text, 11–50 and
 * 51–100 each get a fixed text, and anything else, such as 0 or 101, returns null.
 */
package unnamed

import com.ixviria.android.R

object CountLabelFormatter {

    fun getCountLabel(count: Int): String? {
        return if (1 <= count && 10 >= count) {
            String.format(ResourceUtils.getString2(R.string.all_label_selected_count), count)
        } else if (11 <= count && 50 >= count) {
            ResourceUtils.getString2(R.string.all_label_custom_count)
        } else if (51 <= count && 100 >= count) {
            ResourceUtils.getString2(R.string.all_label_promotion_max)
        } else {
            null
        }
    }

}
