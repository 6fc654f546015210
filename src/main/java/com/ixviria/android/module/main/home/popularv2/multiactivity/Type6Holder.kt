/*
 * Holder for view type 6 rows, which wraps the generated binding of the type 6 layout.
 */
package com.ixviria.android.module.main.home.popularv2.multiactivity

import com.ixviria.android.databinding.ItemMultiActivityEntranceType6Binding

class Type6Holder(binding: ItemMultiActivityEntranceType6Binding) : MultiActivityHolder<ItemMultiActivityEntranceType6Binding>(binding)
