/*
 * Pairs a read-only list of image path strings with one root directory string.
 */
package com.vv.bodylib.vbody.bean

data class UploadedBean(
    val image_path_arr: List<String>,
    val root_directory: String
)
