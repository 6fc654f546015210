package com.ixviria.android.model.recently

/** The answer to recording viewed goods; the goods page only needs to know it arrived. */
class RecentlyViewedAddInfo
