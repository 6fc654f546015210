package com.ixviria.android.module.main.home.nav

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Looks up the store on demand: each call runs ownerProducer and returns that owner's
 * viewModelStore, so the owner is resolved when the store is requested, not when this object is
 * created.
 */
class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
