// Stand-in for the Places compatibility library's GeoDataClient, which no registry here serves.
// Predictions come from the platform's Geocoder (android.location), searched within the bounds when
// given; with no geocoder on the device the task fails.
package com.google.android.libraries.places.compat;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class GeoDataClient {
    private static final int MAX_RESULTS = 5;
    private final Context context;

    GeoDataClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The filter is ignored; the Places client uses it to limit predictions by place type.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter) {
        if (!Geocoder.isPresent()) return Tasks.forException(new IllegalStateException("no geocoder"));
        try {
            Geocoder geocoder = new Geocoder(context);
            List<Address> found = bounds == null
                    ? geocoder.getFromLocationName(query, MAX_RESULTS)
                    : geocoder.getFromLocationName(query, MAX_RESULTS, bounds.southwest.latitude, bounds.southwest.longitude,
                    bounds.northeast.latitude, bounds.northeast.longitude);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            if (found != null) {
                for (Address a : found) {
                    String primary = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName();
                    StringBuilder rest = new StringBuilder();
                    for (String part : new String[]{a.getLocality(), a.getAdminArea(), a.getCountryName()}) {
                        if (part != null && (primary == null || !primary.contains(part))) {
                            if (rest.length() > 0) rest.append(", ");
                            rest.append(part);
                        }
                    }
                    predictions.add(new AutocompletePrediction(query, primary, rest.toString()));
                }
            }
            return Tasks.forResult(new AutocompletePredictionBufferResponse(predictions));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
