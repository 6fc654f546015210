/*
 * Context helpers that find the Activity behind a possibly wrapped context, get a LayoutInflater,
 * hide the keyboard, and start activities or actions. Every launch path goes through launchIntent,
 * which uses findActivity to decide whether the intent needs a new task. The other names are
 * aliases, and some are renamed with JvmName so Java callers get distinct static methods.
 */
package com.vv.rootlib.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

/** The Activity a context stands for, unwrapping ContextWrappers; null for any other context. */
fun Context?.findActivity(): Activity? {
    var ctx = this
    // An Activity is itself a ContextWrapper, so it is caught inside the loop. An application
    // context unwraps to a base that is no wrapper, which ends the loop with null.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

fun Context?.getActivity(): Activity? = findActivity()

/**
 * Without the JvmName this would have the same JVM signature as the Context?.getActivity
 * extension.
 */
@JvmName("getActivityOf")
fun getActivity(context: Context?): Activity? = context.findActivity()

fun Context?.toActivity(): Activity? = findActivity()

@JvmName("toActivityOf")
fun toActivity(context: Context?): Activity? = context.findActivity()

fun Context?.finishActivity() {
    findActivity()?.finish()
}

@JvmName("finishActivityOf")
fun finishActivity(context: Context?) = context.finishActivity()

fun Context.layoutInflater(): LayoutInflater = LayoutInflater.from(this)

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)

@JvmName("layoutInflaterOf")
fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

@JvmName("inflaterFrom")
fun inflater(context: Context): LayoutInflater = LayoutInflater.from(context)

fun inflaterOf(context: Context): LayoutInflater = LayoutInflater.from(context)

fun hideSoftKeyboard(context: Context?) = KeyboardUtils.hideSoftInput(context)

/** Starts the intent; outside an Activity it opens in a new task. */
fun Context?.launchIntent(intent: Intent) {
    // A null context starts nothing.
    this ?: return
    // Starting an activity from a context that is no Activity needs FLAG_ACTIVITY_NEW_TASK, or the
    // platform may refuse it.
    if (findActivity() == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context?.launchActivity(cls: Class<*>, extras: Bundle? = null) {
    this ?: return
    // With extras of null, the intent is sent without extras.
    launchIntent(Intent(this, cls).apply { extras?.let { putExtras(it) } })
}

fun Context?.startActivityWithExtras(cls: Class<*>, extras: Bundle) = launchActivity(cls, extras)

fun Context?.openAction(action: String) = launchIntent(Intent(action))

fun Context?.startActionWithExtras(action: String, extras: Bundle) = launchIntent(Intent(action).putExtras(extras))
