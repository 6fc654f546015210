/*
 * Holder for view type 3 rows, which is also used for unknown or out-of-range types.
 */
package com.ixviria.android.module.main.home.popularv2.multiactivity

import com.ixviria.android.databinding.ItemMultiActivityEntranceType3Binding

class Type3Holder(binding: ItemMultiActivityEntranceType3Binding) : MultiActivityHolder<ItemMultiActivityEntranceType3Binding>(binding)
