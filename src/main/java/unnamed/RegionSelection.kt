/*
 * Pairs a region type with a selection flag that defaults to unselected.
 */
package unnamed

import com.ixviria.android.module.usercenter.addressv2.add.manager.RegionType

class RegionSelection(val regionType: RegionType, val selected: Boolean = false)
