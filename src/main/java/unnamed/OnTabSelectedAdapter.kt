package unnamed

import com.google.android.material.tabs.TabLayout

/** A tab listener that does nothing; subclasses override the events they need. */
open class OnTabSelectedAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
