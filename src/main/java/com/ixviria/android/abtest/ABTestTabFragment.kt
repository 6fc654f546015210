/*
 * Shows a debug list of A/B test keys for one test source. newInstance stores the AbTestType in
 * the fragment arguments under "type", and initViews reads it back. initViews then reflects over
 * the matching key object to collect every constant key. Each key is paired with the values from
 * AbTestManager.resolveTest and getTest, and the list goes to ABTestResultAdapter on
 * testResultList.
 */
package com.ixviria.android.abtest

import android.os.Bundle
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentAbTestTabBinding
import com.vv.bodylib.vbody.abtest.AbTestType
import com.vv.bodylib.vbody.base.BaseFragment
import kotlin.reflect.full.memberProperties
import unnamed.AbTestManager
import unnamed.AbTestResult

class ABTestTabFragment : BaseFragment<FragmentAbTestTabBinding>() {

    override fun getLayoutId() = R.layout.fragment_ab_test_tab

    /**
     * If the arguments hold no serializable AbTestType under "type", the whole setup is skipped
     * and the list gets no adapter.
     */
    override fun initViews() {
        (arguments?.getSerializable("type") as? AbTestType)?.let { type ->

            val list = when (type) {
                AbTestType.FIREBASE -> {
                    // Every property of VovaABTestKey.Firebase becomes one row, so a new constant
                    // there shows up here with no further change. Types other than FIREBASE and
                    // VOVA_API give an empty list.
                    VovaABTestKey.Firebase::class.memberProperties.map { property ->
                        val key = property.getter.call().toString()
                        AbTestResult(
                                key,
                                AbTestManager.resolveTest(key, type).value,
                                AbTestManager.getTest(key, type).value
                        )
                    }
                }
                AbTestType.VOVA_API -> {
                    VovaABTestKey.VovaAPI::class.memberProperties.map { property ->
                        val key = property.getter.call().toString()
                        AbTestResult(
                                key,
                                AbTestManager.resolveTest(key, type).value,
                                AbTestManager.getTest(key, type).value
                        )
                    }
                }
                else -> emptyList()
            }

            mBinding.testResultList.adapter = ABTestResultAdapter(requireActivity()).apply {
                items = list
            }

        }
    }

    companion object {
        fun newInstance(type: AbTestType): ABTestTabFragment {
            val args = Bundle().apply {
                putSerializable("type", type)
            }
            val fragment = ABTestTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
