package com.ixviria.android.model.recently

import com.ixviria.android.model.domain.Goods

/**
 * @property after Long 分页 根据这个字段返回值是否有下一页
 * @property recently_viewed ArrayList<Goods> 最近浏览列表
 */
class RecentlyViewedInfo {
    /**
     * Both setters are private, so code outside this class can only read these values.
     */
    var after:Long = 0L
        private set
    var recently_viewed:ArrayList<Goods>? = null
        private set
}
