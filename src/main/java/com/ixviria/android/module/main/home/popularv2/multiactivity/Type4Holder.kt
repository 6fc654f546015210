/*
 * Holder for view type 4 rows, which wraps the generated binding of the type 4 layout.
 */
package com.ixviria.android.module.main.home.popularv2.multiactivity

import com.ixviria.android.databinding.ItemMultiActivityEntranceType4Binding

class Type4Holder(binding: ItemMultiActivityEntranceType4Binding) : MultiActivityHolder<ItemMultiActivityEntranceType4Binding>(binding)
