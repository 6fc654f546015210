/*
 * Shows the invite relationship list. It sets the title bar text from a string resource and adds a
 * pull-to-load fragment of the relationship type into the content container.
 */
package com.ixviria.android.module.usercenter.distribution.relationship

import androidx.annotation.LayoutRes
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.ActivityRelationshipBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.addFragment

class RelationshipActivity : BaseActivity<ActivityRelationshipBinding>() {
    @LayoutRes
    override fun getLayoutId() = R.layout.activity_relationship

    override fun createSnowBaseParam(): SnowBaseEntity? =
        SnowBaseEntity("distribution_wallet_relationship", autoPageViewType = true)

    override fun doTransaction() {
        mBinding.titleBar?.titleBarModule = TitleBarModule(mTitle = getString(R.string.app_wallet_relationship))
        // The list type is passed as an enum ordinal, so reordering QuickPLType changes which list
        // this screen asks for. The fragment is added under the tag "homefrag".
        supportFragmentManager.addFragment {
            add(R.id.contentPage, QuickPullLoadFrag.newInstance(QuickPLType.RELATIONSHIP.ordinal), "homefrag")
        }
    }
}
