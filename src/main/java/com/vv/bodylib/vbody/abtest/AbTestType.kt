package com.vv.bodylib.vbody.abtest

/** Where an A/B test's variant comes from: Firebase Remote Config, or the shop's own API. */
enum class AbTestType { FIREBASE, VOVA_API }
