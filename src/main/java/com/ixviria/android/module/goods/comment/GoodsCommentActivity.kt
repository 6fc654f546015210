/*
 * Shows the review list for one product: the intent extras supply the product id, review count,
 * rating, source marker, freebie flag and tags. The title bar and cart badge are set up first,
 * then a pull-to-load fragment of the goods-comment type is added into rootContainer with those
 * values passed as strings. isFreebies and commentTags can only be set here and are read-only to
 * other code.
 */
package com.ixviria.android.module.goods.comment

import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityBaseLayoutWithTitleBinding
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.extensions.cart.cartRefresh
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.CommentTags
import com.vv.bodylib.vbody.extensions.inTransaction
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.rootlib.utils.ColorHelper

/**
 * <pre>
 *     description:    评论页
 * </pre>
 */
class GoodsCommentActivity : BaseActivity<ActivityBaseLayoutWithTitleBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_base_layout_with_title
    var isFreebies: Boolean = false
        private set
    var commentTags: CommentTags? = null
        private set
    override fun doTransaction() {
        // With no intent, no title, cart badge or fragment is set up.
        intent?.let {
            val vid = it.getIntExtra("vid", 0)
            val reviewNums = it.getIntExtra("reviewNums", 0)
            isFreebies = it.getBooleanExtra("isFreebies", false)
            val rating = it.getStringExtra("rating")
            commentTags = it.getParcelableExtra("tags")
            val from = it.getStringExtra("v5")
            // When the "v5" extra equals "v5", the title is the plain reviews string; otherwise
            // the count is appended, so reviewNums 12 gives the reviews string followed by "(12)".
            mBinding.titleBar.setTitleBarModule(TitleBarModule(if ("v5" == from) getString(R.string.app_product_detail_reviews) else "${getString(R.string.app_product_detail_reviews)}($reviewNums)"))
            mBinding.titleBar.titleText.setTextColor(ColorHelper.getResColor(R.color.color_333333))
            cartRefresh(mBinding.titleBar.cartCount)
            supportFragmentManager.inTransaction {
                // A missing vid or reviewNums extra defaults to 0 and reaches the fragment as "0".
                this.add(R.id.rootContainer, QuickPullLoadFrag.newInstance(QuickPLType.GOODS_COMMENT.ordinal, vid.toString(), from, reviewNums.toString(), rating), "homefrag")
            }
        }
    }
}
