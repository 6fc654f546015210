/*
 * Returns the fragment given at construction on every call, as a no-argument function.
 */
package com.ixviria.android.module.main.home.nav

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment

}
