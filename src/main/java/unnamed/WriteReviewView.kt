/*
 * The presenter pushes loading state and server answers back into the write-review screen through
 * these callbacks.
 */
package unnamed

import com.ixviria.android.model.businessobj.CommentTag
import com.ixviria.android.model.businessobj.ResultBean
import com.vv.bodylib.vbody.bean.UploadedBean

/** The write-review screen as its presenter drives it. */
interface WriteReviewView {
    fun showLoading(isShow: Boolean)

    fun updateGoodsTag(goodsTags: MutableList<CommentTag>)

    fun showCoinTips(tips: String?)

    /**
     * result may be null, so the screen has to handle a submit that comes back with no result
     * object.
     */
    fun onSubmitResult(result: ResultBean?)

    fun onImagesUploaded(beanUrls: UploadedBean?)
}
