package com.ixviria.android.model.operation

/** The header banner of a configured category page (nothing reads its fields). */
class BannerConfig
