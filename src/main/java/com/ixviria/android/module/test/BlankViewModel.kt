/*
 * An empty ViewModel with no state or methods, obtained by BlankFragment.
 */
package com.ixviria.android.module.test

import androidx.lifecycle.ViewModel

class BlankViewModel : ViewModel()
