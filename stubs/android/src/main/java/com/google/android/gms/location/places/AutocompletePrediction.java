// Stand-in for the legacy Places API's AutocompletePrediction (play-services-places), which no
// registry here serves.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
    CharSequence getFullText(CharacterStyle matchStyle);
}
