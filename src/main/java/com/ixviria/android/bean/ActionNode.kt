/*
 * Bundles an optional Intent with two flags, all defaulting to null or false.
 */
package com.ixviria.android.bean

import android.content.Intent

data class ActionNode(
        val intent: Intent? = null,
        val checkLogin: Boolean = false,
        val needFinishJump: Boolean = false,
)
