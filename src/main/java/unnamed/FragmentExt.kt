package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Runs block in one fragment transaction and commits it. */
fun FragmentManager.addFragment(block: FragmentTransaction.() -> Unit) {
    beginTransaction().apply(block).commit()
}

/** Sets the margins of a view whose layout params carry them. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}
