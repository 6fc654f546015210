/*
 * Holds a nullable, mutable list of sample pictures as ImgExample items.
 */
package com.ixviria.android.model.bean

import java.util.ArrayList

data class ImgExampleList(
    var sample_pictures: ArrayList<ImgExample>?
)
