package com.ixviria.android.module.main.home.nav

import androidx.lifecycle.MutableLiveData
import com.vv.bodylib.vbody.viewmodel.RxViewModel

class NavigationPageModel : RxViewModel() {
  	/**
  	 * Starts as false, so observers see a not-loading state before any request runs.
  	 */
  	val loadingState = MutableLiveData<Boolean>(false)

  	/** The same state as the layout reads it: true hides the back arrow and the shadow. */
  	val navLiveData: MutableLiveData<Boolean> get() = loadingState
}
