/*
 * Connects a place-autocomplete adapter to a PlaceSearchTextView and reports which prediction the
 * user picks. setupAutocomplete must run before any item can be clicked, because it initialises
 * the lateinit client and adapter that the click listener reads. On each click the listener
 * fetches the prediction at that position, turns its full text into a plain string for
 * onPlaceSelected, then records the click for analytics.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.widget.AdapterView
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.compat.GeoDataClient
import com.google.android.libraries.places.compat.Places
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.view.PlaceSearchTextView

/**
 * Wires place autocomplete into the text view. onPlaceSelected receives the chosen prediction's
 * full text, or null when the adapter has no item at that position.
 */
class PlaceSearchHelper(
    private val activity: Activity,
    private val view: PlaceSearchTextView,
    private val bounds: LatLngBounds?,
    val onPlaceSelected: (String?) -> Unit
) {
    private lateinit var mGeoDataClient: GeoDataClient
    private lateinit var mAdapter: PlaceAutocompleteAdapter
    private val itemClickListener = object: AdapterView.OnItemClickListener {
        @SensorsDataInstrumented
        override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
            val item = mAdapter.getItem(position)
            // The bold span only styles the matched parts, and toString drops all styling, so the
            // callback gets plain text or null.
            val name = item?.getFullText(StyleSpan(Typeface.BOLD))?.toString()
            onPlaceSelected.invoke(name)
            SensorsDataAutoTrackHelper.trackListView(parent, v, position)
        }
    }

    /**
     * Each call builds a new client and adapter, replacing the previous ones; the listener object
     * stays the same.
     */
    fun setupAutocomplete() {
        mGeoDataClient = Places.getGeoDataClient(activity, null)
        view.onItemClickListener = this.itemClickListener
        mAdapter = PlaceAutocompleteAdapter(activity, mGeoDataClient, bounds, null)
        view.setAdapter(mAdapter)
    }
}
