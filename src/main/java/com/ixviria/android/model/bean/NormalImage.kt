/*
 * Holds an image's id, URL and size, each stored as a nullable string.
 */
package com.ixviria.android.model.bean

data class NormalImage(val imageId:String?, val image_url:String?, val image_size:String?)
