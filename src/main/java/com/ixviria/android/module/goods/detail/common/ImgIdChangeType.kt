/*
 * Constants paired with an image id in StyleViewModel.imageSelection.
 */
package com.ixviria.android.module.goods.detail.common

enum class ImgIdChangeType{
    DetailBanner,
    DetailColorTag,
    ImagePreviewBanner,
    ImagePreviewColorTag

}
