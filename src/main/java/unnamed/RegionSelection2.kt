/*
 * Pairs a region type with a mutable index that starts at 0 unless one is given.
 */
package unnamed

import com.ixviria.android.module.address3.bean.RegionBeanType

class RegionSelection2(var regionType: RegionBeanType, var index: Int = 0)
