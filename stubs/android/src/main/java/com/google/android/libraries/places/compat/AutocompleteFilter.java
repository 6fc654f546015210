// Stand-in for the Places compatibility library's AutocompleteFilter, which no registry here serves.
package com.google.android.libraries.places.compat;

public class AutocompleteFilter {
}
