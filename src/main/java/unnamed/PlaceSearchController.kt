/*
 * Wires a place-autocomplete text view in the given activity to a Places compat GeoDataClient,
 * with results optionally biased by bounds. The chosen suggestion's full text is reported to
 * callback. setupAutocomplete must run before any item click, since the click listener reads the
 * lateinit adapter.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import com.google.android.gms.maps.model.LatLngBounds
import com.ixviria.android.R
import com.ixviria.android.view.PlaceSearchTextView

class PlaceSearchController(
    private val activity: Activity,
    private val bounds: LatLngBounds?,
    val callback: (mAddress: String?) -> Unit
) {

    private lateinit var mGeoDataClient: com.google.android.libraries.places.compat.GeoDataClient
    private lateinit var mAdapter: PlaceAutocompleteAdapter

    /**
     * The full text is rendered with bold spans on the matched parts and then flattened to a plain
     * string; a missing item gives the callback null.
     */
    private val itemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        val item = mAdapter.getItem(position)
        val address = item?.getFullText(StyleSpan(Typeface.BOLD))?.toString()

        callback(address)
    }

    fun setupAutocomplete() {
        mGeoDataClient = com.google.android.libraries.places.compat.Places.getGeoDataClient(
            activity,
            null
        )

        val autocompleteView: AutoCompleteTextView = activity.findViewById<PlaceSearchTextView>(R.id.autocomplete_view)

        autocompleteView.onItemClickListener  = itemClickListener

        mAdapter = PlaceAutocompleteAdapter(activity, mGeoDataClient, bounds, null)

        autocompleteView.setAdapter(mAdapter)
    }

}
