package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Runs block in one fragment transaction of manager and commits it. */
fun addFragment(manager: FragmentManager, block: FragmentTransaction.() -> Unit) = manager.addFragment(block)

/** dp to whole pixels. */
fun dpToPx(dp: Float): Int = ScreenUtils.dpToPxInt(dp)
