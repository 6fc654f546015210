/*
 * Shows a centered dialog with a business button and a home button. Each button's listener passes
 * its tag, "Business" or "Home", to the callback stored by setClickListener and then dismisses the
 * dialog. The callback must be set before either button is tapped.
 */
package com.ixviria.android.view.dialog

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogLocationTypeBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog

class LocationTypeDialog : BaseCenterDialog<DialogLocationTypeBinding>() {

    override fun initView(view: View) {
        mBinding.businessBtn.setOnClickListener(BusinessClickListener(this))
        mBinding.homeBtn.setOnClickListener(HomeClickListener(this))
    }


    /**
     * Written only by setClickListener and read only by the click listeners through
     * getClickListener.
     */
    private lateinit var mClickListener: (tag: String) -> Unit

    fun setClickListener(block: (tag: String) -> Unit) {
        mClickListener = block
    }

    // Used by the click listeners; fails if setClickListener was never called
    internal fun getClickListener(): (tag: String) -> Unit = mClickListener

    override fun getLayoutId2(): Int = R.layout.dialog_location_type

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown; when viewCache is null, this does nothing.
        clearCache()
    }

    open fun clearCache() {
        viewCache?.clear()
    }

    private var viewCache: HashMap<*, *>? = null

}
