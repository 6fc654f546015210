package com.vv.bodylib.vbody.pointout.sp

/** An impression batch of pictures (banners, tabs): the list it belongs to and its items. */
class ImpressionImageList {
    var list_uri: String? = null
    var list_name: String? = null
    var item_list: List<ImpressionImageItem>? = null
}

/** One picture seen: its id, name, position, type and picture url. */
class ImpressionImageItem {
    var id: String? = null
    var name: String? = null
    var position: String? = null
    var type: String? = null
    var picture: String? = null
}
