package com.ixviria.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog showing a view built by its caller (see DialogFactory). */
class VVDialogFragment : DialogFragment() {
    private var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilds (after a rotation) has no view from its caller, so it is closed.
        if (contentView == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        contentView?.also { (it.parent as? ViewGroup)?.removeView(it) }

    companion object {
        @JvmStatic
        fun newInstance(view: View) = VVDialogFragment().apply { contentView = view }
    }
}
