/*
 * Adds a background image and a bottom text code and colour to BaseTopPromotionGoods, each
 * defaulting to null.
 */
package com.ixviria.android.model.businessobj

data class TopPromotionGoods(val bg_img : String?=null,
                             val bottom_text_code :String?=null,
                             val bottom_text_color :String?=null
) : BaseTopPromotionGoods()
