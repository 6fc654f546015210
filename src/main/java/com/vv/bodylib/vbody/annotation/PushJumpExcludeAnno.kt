package com.vv.bodylib.vbody.annotation

/**
 * 推送跳转排除注解，标注在类上: the page types (ids) for which a push must not jump away from this
 * screen; 1 hands the decision to the methods marked with PushJumpExcludeMethodAnno.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PushJumpExcludeAnno(vararg val value: Int)
