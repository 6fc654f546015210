/*
 * Opens a fragment transaction, runs the block on it, then commits with commitAllowingStateLoss,
 * so the commit does not throw after state is saved.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

@SuppressLint("CommitTransaction")
inline fun FragmentManager.addFrag(block: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        block.invoke(this)
    }.commitAllowingStateLoss()
}
