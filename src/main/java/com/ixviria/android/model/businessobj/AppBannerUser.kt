package com.ixviria.android.model.businessobj

/** A banner of the user centre (nothing reads its fields). */
class AppBannerUser
