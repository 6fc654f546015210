package com.ixviria.android.base.photo

/** How a picked or taken photo is cropped before upload: not at all, by the system, by uCrop. */
enum class CropType {
    NONE, SYSTEM, UCrop
}
