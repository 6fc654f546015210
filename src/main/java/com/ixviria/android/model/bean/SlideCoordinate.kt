/*
 * Start and end Y values as floats, both reassignable after the object is created.
 */
package com.ixviria.android.model.bean

data class SlideCoordinate(var startY: Float, var endY: Float)
