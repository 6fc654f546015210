package com.vv.rootlib.annotation

/**
 * @param excludeId： 需要排除的id值
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PushJumpExcludeMethodAnno(val excludeId: Int)
