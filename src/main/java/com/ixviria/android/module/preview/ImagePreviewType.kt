package com.ixviria.android.module.preview

/**
 * Preview modes, passed to GalleryAdapter by ordinal; NORMAL is the default.
 */
enum class ImagePreviewType {
    NORMAL, COMMENT
}
