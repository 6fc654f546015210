package com.ixviria.android.model.businessobj

/** A flash sale list of the flash sale tab (nothing reads its fields). */
class FlashSaleList
