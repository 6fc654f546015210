/*
 * Array adapter that backs an autocomplete text field with place predictions from the Places
 * compat GeoDataClient. Its filter runs queryPredictions on the filter's worker thread, blocking
 * on the prediction task, then publishResults swaps the stored prediction list on the UI thread
 * and notifies the view. getItem, getCount and getView read only that stored list, not the
 * ArrayAdapter's own items. Each row shows a prediction's primary and secondary text, with the
 * matched parts in bold.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.appsflyer.R
import com.google.android.gms.common.data.DataBufferUtils
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.compat.AutocompleteFilter
import com.google.android.libraries.places.compat.AutocompletePrediction
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse
import com.google.android.libraries.places.compat.GeoDataClient
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlaceAutocompleteAdapter(context: Context,
                                     private val mGeoDataClient: GeoDataClient,
                                     var bounds: LatLngBounds?,
                                     private val autocompleteFilter: AutocompleteFilter?) : ArrayAdapter<AutocompletePrediction>(context, R.layout.item_place_autocomplete, R.id.place_autocomplete), Filterable {

    // The adapter must keep track of the autocomplete predictions to show
    private var predictions: ArrayList<AutocompletePrediction>? = null

    /**
     * Returns the autocomplete predictions.
     */
    private fun queryPredictions(constraint: CharSequence?): ArrayList<AutocompletePrediction>? {
        // The query uses the constraint's text with the current bounds and filter; bounds is a
        // public var, so later queries pick up changes.
        val autocompletePredictions = mGeoDataClient.getAutocompletePredictions(constraint.toString(), bounds, autocompleteFilter)
        // This method should have been called off the main UI thread. Block and wait for at most
        // 60s for a result from the API.
        try {
            // Failure, interruption or a 60 second timeout is only logged, and execution goes on
            // to read the result anyway.
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            ThrowableLogger.printIfDebug(e)
        } catch (e: InterruptedException) {
            ThrowableLogger.printIfDebug(e)
        } catch (e: TimeoutException) {
            ThrowableLogger.printIfDebug(e)
        }
        try {
            // freezeAndClose copies the buffered predictions into a list and releases the buffer.
            return DataBufferUtils.freezeAndClose(autocompletePredictions.result as AutocompletePredictionBufferResponse)
        } catch (e: RuntimeExecutionException) {

        }
        // Reached when reading the task result throws RuntimeExecutionException, so the filter
        // gets null instead of an exception.
        return null
    }

    override fun getItem(position: Int): AutocompletePrediction? {
        // Null until the first non-empty result is published.
        return predictions?.get(position)
    }

    override fun getCount(): Int {
        return predictions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                if (resultValue is AutocompletePrediction) {
                    // Choosing a prediction puts its full text into the field.
                    return resultValue.getFullText(null)
                } else {
                    return super.convertResultToString(resultValue)
                }
            }

            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                val filterResults = Filter.FilterResults()
                // A null constraint yields an empty list without calling the API.
                val queryPredictions = if (constraint != null) queryPredictions(constraint) else ArrayList()
                filterResults.values = queryPredictions
                // A null query result counts as zero, which publishResults treats as no results.
                filterResults.count = queryPredictions?.size ?: 0
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                // On zero results the previous predictions stay stored while the view is told its
                // data is invalid.
                if (results != null && results.count > 0) {
                    predictions = results.values as ArrayList<AutocompletePrediction>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The superclass inflates or reuses the row layout, and its text is then overwritten with
        // the prediction parts.
        val row = super.getView(position, convertView, parent)
        val item = getItem(position)
        val textView1 = row.findViewById<View>(R.id.place_autocomplete) as TextView
        val textView2 = row.findViewById<View>(R.id.text2) as TextView
        // A missing item shows empty text in both views.
        textView1.text = item?.getPrimaryText(StyleSpan(Typeface.BOLD)) ?: ""
        textView2.text = item?.getSecondaryText(StyleSpan(Typeface.BOLD)) ?: ""
        return row
    }
}
