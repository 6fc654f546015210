package com.vv.rootlib.annotation

/**
 * 推送跳转排除注解，标注在类上
 * @param excludeIds： 需要排除的id值
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PushJumpExcludeAnno(val excludeIds:IntArray)
