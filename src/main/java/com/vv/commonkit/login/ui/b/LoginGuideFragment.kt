/*
 * Shows the sign-in guide page. initViews reads the parameter map from the arguments and binds a
 * fragment-scoped LoginRegisterViewModel and a LoginRegisterClickListener to the layout. It also
 * reports a page view to Firebase Analytics, and activity results are handed on to that listener.
 */
package com.vv.commonkit.login.ui.b

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.commonkit.R
import com.vv.commonkit.databinding.FragmentLoginGuideBBinding
import com.vv.commonkit.login.vm.LoginRegisterClickListener
import com.vv.commonkit.login.vm.LoginRegisterViewModel
import unnamed.ArgumentsUtil

class LoginGuideFragment : PVBaseFragment<FragmentLoginGuideBBinding>() {

    override fun initViews() {
        loginParams = ArgumentsUtil.toStringMap(arguments?.getSerializable("login_register_other_paramter"))
        val viewModel = ViewModelProvider(this).get(LoginRegisterViewModel::class.java)
        mBinding.viewModel = viewModel
        loginUiModel = viewModel
        // Posts the Google-service flag so the bound layout can react once it is delivered on the
        // main thread.
        loginUiModel.googleServiceAvailable.postValue(BCommonUtil.getIsSupportGoogleService())
        mBinding.clickListener = LoginRegisterClickListener(this, loginUiModel, loginParams)
        // The page view is reported here directly to Firebase Analytics under a fixed event name.
        FirebaseAnalyticsAssist.logEvent("pageview_signin_guide_page")
    }

    override fun createBaseEntity(): SnowBaseEntity = SnowBaseEntity("")

    override fun getLayoutId(): Int = R.layout.fragment_login_guide_b

    private lateinit var loginUiModel: LoginRegisterViewModel
    private var loginParams: HashMap<String, String>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is forwarded while no click listener is bound to the layout.
        mBinding.clickListener?.onActivityResult(requestCode, resultCode, data)
    }

    companion object Factory {
        /**
         * The params are kept in the arguments bundle so they survive the fragment being
         * recreated.
         */
        fun newInstance(params: HashMap<String, String>?): LoginGuideFragment {
            return LoginGuideFragment().apply {
                val bundle = Bundle()
                // The key must match the one read in initViews. Null params are stored as null.
                bundle.putSerializable("login_register_other_paramter", params)
                arguments = bundle
            }
        }
    }
}
