/*
 * The page is built in doTransaction. A view model is set on the binding, and the presenter gets
 * the data_api param. The decorator is made from the presenter and a head repository, and the
 * presenter is handed the decorator back. QuickPullLoadManager then binds the refresh layout and
 * the main recycler with a staggered layout. Activity code and extra params are read from the
 * serializable map under config_operation_params.
 */
package com.ixviria.android.module.operation

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.ixviria.android.R
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityConfigOperationBinding
import com.ixviria.android.module.operation.head.ConfigHeadRepository
import com.ixviria.android.module.operation.head.ConfigOperationDecorator
import com.ixviria.android.module.operation.head.ConfigOperationPresenter
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.LoadingDialogHelper

/**
 * Server-configured activity page ("config_active" links): modules of the activity_code in the
 * link's params, a ceiling tag bar with a page per tag, coupons and countdowns.
 */
@Route(path = "/activity/configOperation")
class ConfigOperationActivity : BaseActivity<ActivityConfigOperationBinding>() {
    val pageName = "theme_activity"
    /**
     * Lazy, so the intent is read on first use and the map is parsed once. A missing or
     * non-HashMap extra gives null, so every param reads as null, and the activity code reads as
     * an empty string.
     */
    private val params: HashMap<*, *>? by lazy { intent.getSerializableExtra("config_operation_params") as? HashMap<*, *> }
    /**
     * Any value type is turned to text through toString.
     */
    val extraParams: String? get() = params?.get("extra_params")?.toString()
    val ceilTagList: RecyclerView get() = mBinding.tagRecycler
    var quickPullLoadManager: QuickPullLoadManager? = null

    override fun getLayoutId() = R.layout.activity_config_operation

    override fun createSnowBaseParam() = SnowBaseEntity(pageName)

    fun getActivityCode() = params?.get("activity_code")?.toString() ?: ""

    fun getPageCode() = pageName

    /**
     * ViewModelProvider keeps one instance per activity, so repeated calls return the same view
     * model.
     */
    fun createViewModel(): ConfigOperationViewModel = ViewModelProvider(this).get(ConfigOperationViewModel::class.java)

    override fun doTransaction() {
        mBinding.setViewModel(createViewModel())
        val presenter = ConfigOperationPresenter(this, params?.get("data_api")?.toString())
        val decorator = ConfigOperationDecorator(this, presenter, ConfigHeadRepository(this))
        // The presenter and decorator refer to each other, so the back link can only be set once
        // the decorator exists.
        presenter.decorator = decorator
        quickPullLoadManager = QuickPullLoadManager(this, presenter, decorator, LayoutManagerType.Staggered).apply {
            bindViewWithDefaults(mBinding.root, mBinding.smartRefreshLayout9, mBinding.mainRecycler)
        }
    }

    fun setStatusBarDark(dark: Boolean) {
        // init() applies the dark or light font to the status bar at once.
        ImmersionBar.with(this).statusBarDarkFont(dark, 0.2f).init()
    }

    /** The ceiling tag list gets a new adapter with its first tag selected: show it from the start. */
    fun prepare() {
        // Returns the tag bar to its first item after a new adapter arrives.
        ceilTagList.scrollToPosition(0)
    }

    /**
     * Both helpers take this activity, so they show and hide this page's loading dialog.
     */
    fun showLoading() = LoadingDialogHelper.show(this)

    fun hideLoading() = LoadingDialogHelper.dismiss(this)
}
