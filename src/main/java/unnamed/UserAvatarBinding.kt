/*
 * Binding adapter for userAvatarBg. It gives a TextView a rounded square background, filled with a
 * color chosen by the seed from a string array resource.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("userAvatarBg")
fun setUserAvatarBackground(textView: TextView, seed: String?) {
    val corners = ScreenUtil.dpToPxInt(5 * 4F).toFloat()
    val shape = GradientDrawable().apply {
        cornerRadius = corners
        // The first character's code mod 5 picks the index, so "A" (65) gives 0. A null or empty
        // seed picks a random index from 0 to 4.
        val mode = seed?.let {
            if (it.isNotEmpty()) {
                return@let it.first().code % 5
            }
            return@let null
        } ?: (Math.random() * 5).toInt()

        val colors = textView.context.resources.getStringArray(R.array.goods_detail_review_bg)
        setColor(
            Color.parseColor(
                colors[if (mode in colors.indices) {
                    mode
                } else {
                    0
                }]
            )
        )
        setSize(ScreenUtil.dpToPxInt(5 * 8F), ScreenUtil.dpToPxInt(5 * 8F))
    }

    ViewCompat.setBackground(textView, shape)
}
