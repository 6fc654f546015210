/*
 * Holder for view type 5 rows, which wraps the generated binding of the type 5 layout.
 */
package com.ixviria.android.module.main.home.popularv2.multiactivity

import com.ixviria.android.databinding.ItemMultiActivityEntranceType5Binding

class Type5Holder(binding: ItemMultiActivityEntranceType5Binding) : MultiActivityHolder<ItemMultiActivityEntranceType5Binding>(binding)
