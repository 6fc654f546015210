// Stand-in for the Places compatibility library's AutocompletePrediction, which no registry here
// serves: one address found for the typed text. The match style marks where the typed text occurs.
package com.google.android.libraries.places.compat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.data.Freezable;

import java.util.Locale;

public class AutocompletePrediction implements Freezable<AutocompletePrediction>,
        com.google.android.gms.location.places.AutocompletePrediction {
    private final String query;
    private final String primary;
    private final String secondary;

    AutocompletePrediction(String query, String primary, String secondary) {
        this.query = query == null ? "" : query;
        this.primary = primary == null ? "" : primary;
        this.secondary = secondary == null ? "" : secondary;
    }

    private CharSequence styled(String text, CharacterStyle style) {
        if (style == null || query.isEmpty()) return text;
        // Marks only the first case-insensitive occurrence of the whole query; the Places service
        // reports its own matched ranges.
        int at = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
        if (at < 0) return text;
        SpannableString s = new SpannableString(text);
        s.setSpan(CharacterStyle.wrap(style), at, at + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    @Override
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return styled(secondary.isEmpty() ? primary : primary + ", " + secondary, matchStyle);
    }

    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return styled(primary, matchStyle);
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondary, matchStyle);
    }

    @Override
    public AutocompletePrediction freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }
}
