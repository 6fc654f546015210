/*
 * Holder for view type 1 rows, which wraps the generated binding of the type 1 layout.
 */
package com.ixviria.android.module.main.home.popularv2.multiactivity

import com.ixviria.android.databinding.ItemMultiActivityEntranceType1Binding

class Type1Holder(binding: ItemMultiActivityEntranceType1Binding) : MultiActivityHolder<ItemMultiActivityEntranceType1Binding>(binding)
