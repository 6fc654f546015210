package com.ixviria.android.module.main.home.nav

import android.view.View
import com.ixviria.android.databinding.FragmentHomeTopNavigationBinding

class NavigationFragment : VBaseFragment<NavigationPageModel, FragmentHomeTopNavigationBinding>(), View.OnClickListener {
  	
  	/**
  	 * Tapping the suspension ball requests surprise data. Setting the listener replaces any
  	 * earlier one on that view.
  	 */
  	private fun showSuspensionBall() {
    	mBinding.vovaSuspensionBall.setOnClickListener {
      		requestSurpriseData()
    	}
  	}
  	
  	private fun requestSurpriseData() {
  	}
  	
  	override fun onClick(v: View?) {
    	// Switch the pager to the category chosen by the user
    	NavCategoryManager.instance.addOnSelectedPageChangeListener { index, data ->
      		mBinding.viewPagerNew.currentItem = index
    	}
  	}
}
