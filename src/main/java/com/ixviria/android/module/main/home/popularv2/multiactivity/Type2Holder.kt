/*
 * Holder for view type 2 rows, which wraps the generated binding of the type 2 layout.
 */
package com.ixviria.android.module.main.home.popularv2.multiactivity

import com.ixviria.android.databinding.ItemMultiActivityEntranceType2Binding

class Type2Holder(binding: ItemMultiActivityEntranceType2Binding) : MultiActivityHolder<ItemMultiActivityEntranceType2Binding>(binding)
