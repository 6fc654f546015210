package unnamed

import androidx.databinding.BindingAdapter
import com.ixviria.android.view.SimpleRatingBar

object RatingBarBindings {
    @BindingAdapter("app:rating")
    @JvmStatic
    fun SimpleRatingBar.setRating(rating: String?) {
        // Values at or below zero show no stars; for example, 3.2 displays as 3.5.
        val countTmp = rating?.toFloat() ?: 0f
        // Rounds up to the next half star; anything above 4.5 shows five stars.
        val count: Float = when {
            countTmp <= 0f -> 0f
            countTmp <= 0.5f -> 0.5f
            countTmp <= 1f -> 1f
            countTmp <= 1.5f -> 1.5f
            countTmp <= 2f -> 2f
            countTmp <= 2.5f -> 2.5f
            countTmp <= 3f -> 3f
            countTmp <= 3.5f -> 3.5f
            countTmp <= 4f -> 4f
            countTmp <= 4.5f -> 4.5f
            else -> 5f
        }
        this.rating = count
    }
}
