/*
 * Data-binding adapter for "app:rating" that parses the bound string and sets the bar's rating,
 * rounded up to the nearest half step.
 */
package unnamed

import androidx.databinding.BindingAdapter
import com.ixviria.android.view.SimpleRatingBar

object RatingBarBindings {
    @BindingAdapter("app:rating")
    @JvmStatic
    fun SimpleRatingBar.setRating(rating: String?) {
        // A null string gives 0. A non-numeric string makes toFloat throw NumberFormatException.
        val parsedRating = rating?.toFloat() ?: 0f
        // Rounds up to the next half star; anything above 4.5 shows five stars.
        val roundedRating: Float = when {
            // Example: "3.2" fails every check up to 3f, matches 3.5f and shows 3.5 stars.
            // Negative values show 0.
            parsedRating <= 0f -> 0f
            parsedRating <= 0.5f -> 0.5f
            parsedRating <= 1f -> 1f
            parsedRating <= 1.5f -> 1.5f
            parsedRating <= 2f -> 2f
            parsedRating <= 2.5f -> 2.5f
            parsedRating <= 3f -> 3f
            parsedRating <= 3.5f -> 3.5f
            parsedRating <= 4f -> 4f
            parsedRating <= 4.5f -> 4.5f
            else -> 5f
        }
        this.rating = roundedRating
    }
}
