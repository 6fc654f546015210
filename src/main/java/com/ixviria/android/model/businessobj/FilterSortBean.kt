package com.ixviria.android.model.businessobj

/** A sort choice of the search result filter (nothing reads its fields). */
class FilterSortBean
