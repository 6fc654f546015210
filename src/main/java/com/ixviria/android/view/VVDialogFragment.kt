package com.ixviria.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog showing a view built by its caller (see DialogFactory). */
class VVDialogFragment : DialogFragment() {
    private var contentView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        contentView?.also { (it.parent as? ViewGroup)?.removeView(it) }

    companion object {
        @JvmStatic
        fun newInstance(view: View) = VVDialogFragment().apply { contentView = view }
    }
}
