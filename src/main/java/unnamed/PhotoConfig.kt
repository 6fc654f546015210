/*
 * Photo options; only myDirName has no default, so every caller must supply it.
 */
package unnamed

import com.ixviria.android.base.photo.CropType

data class PhotoConfig(val needCompress: Boolean = true,
                       val myDirName: String,
                       val tempFilePrefix:String="pic_",
                       val cropType: CropType = CropType.NONE)
