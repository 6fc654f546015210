package com.ixviria.android.base.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment
import java.util.PriorityQueue

/**
 * The popups of a screen, shown one at a time: the lowest priority first; when the one showing
 * goes away, the next comes.
 */
class DialogManager(private val activity: AppCompatActivity) {
    private val queue = PriorityQueue<BaseDialogFragment<*>>()
    private var showing: BaseDialogFragment<*>? = null

    init {
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f === showing) {
                    showing = null
                    showNext()
                }
            }
        }, false)
    }

    fun addDialog(dialog: BaseDialogFragment<*>) {
        queue.add(dialog)
        showNext()
    }

    /** Shows the next queued popup, unless one is showing. */
    fun showNext() {
        if (showing != null || activity.isFinishing) return
        val next = queue.poll() ?: return
        showing = next
        next.replaceAndShow(activity.supportFragmentManager)
    }
}
