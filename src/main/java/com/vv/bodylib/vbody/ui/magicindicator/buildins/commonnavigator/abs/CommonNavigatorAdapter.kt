package com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs

/** The navigator's adapter: the same class the code holds as AbstractDataSource. */
typealias CommonNavigatorAdapter = unnamed.AbstractDataSource
