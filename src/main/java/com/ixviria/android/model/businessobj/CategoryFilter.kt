package com.ixviria.android.model.businessobj

/** The category filter of a goods list page (nothing reads its fields). */
class CategoryFilter
