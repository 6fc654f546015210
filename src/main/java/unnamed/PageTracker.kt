package unnamed

import com.vv.bodylib.vbody.utils.PageCodeUtil

/** The page a link is opened from: link handling reads the last page code as its referrer. */
object PageTracker {
    fun setPageCode(pageCode: String?) {
        if (!pageCode.isNullOrEmpty() && PageCodeUtil.canAdd(pageCode)) PageCodeUtil.pageCodes.add(pageCode)
    }
}
