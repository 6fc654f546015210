package com.vv.bodylib.vbody.annotation

/** Marks the no-argument Boolean method that decides the push exclusion for its check type. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PushJumpExcludeMethodAnno(val value: Int)
