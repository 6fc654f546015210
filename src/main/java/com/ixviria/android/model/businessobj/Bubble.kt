package com.ixviria.android.model.businessobj

/** The bubble over a home icon or plate entry (nothing reads its fields). */
class Bubble
