/*
 * Plain AppCompat activity base whose lifecycle overrides only call through to the superclass,
 * leaving open hooks for subclasses with no behavior added.
 */
package com.vv.bodylib.vbody.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class BaseRNBodyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
