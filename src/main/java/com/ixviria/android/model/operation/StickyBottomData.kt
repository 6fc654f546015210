package com.ixviria.android.model.operation

/** The module kept at the bottom of a configured page (nothing reads its fields). */
class StickyBottomData
