package com.ixviria.android.model.bean

/** The answer of the first refund-reasons API, which the refund screen no longer reads. */
class RefundList
