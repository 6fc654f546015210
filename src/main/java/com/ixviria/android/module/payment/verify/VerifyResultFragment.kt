/*
 * Shows the result page of the verification flow, whose close button reports to a ResultCallback
 * host. The listener is resolved in onAttach and cleared in onDetach, so a detached fragment keeps
 * no reference to its host.
 */
package com.ixviria.android.module.payment.verify

import android.content.Context
import androidx.core.os.bundleOf
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogVerifyBlacklistResultBinding
import com.vv.bodylib.vbody.base.BaseFragment
import unnamed.FControlTracker

class VerifyResultFragment : BaseFragment<DialogVerifyBlacklistResultBinding>() {

    override fun getLayoutId(): Int
        = R.layout.dialog_verify_blacklist_result

    private var listener: ResultCallback? = null


    companion object {
        fun newInstance(index: Int): VerifyResultFragment {
            val fragment = VerifyResultFragment()
            fragment.arguments = bundleOf("default_index_bundle_tag" to index)
            return fragment
        }
    }

    override fun initViews() {
        binding.closeButton.setOnClickListener {
            listener?.onResultClosed()
        }
        // Index 1 means the flow opened directly on this page, so the impression is counted here.
        // A missing argument reads as 0, and nothing is tracked.
        if (arguments?.getInt("default_index_bundle_tag") == 1) {
            FControlTracker.trackImpression("fcontrol_pup")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // When a parent fragment exists, only that parent is cast. The context is used only
            // when there is no parent fragment.
            listener = parentFragment?.let {
                return@let it as ResultCallback
            } ?: context as ResultCallback
        } catch (e: Exception) {
            // host does not implement ResultCallback; keep the previous listener
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface ResultCallback {
        fun onResultClosed()
    }
}
