/*
 * Decides from annotations on the current activity whether a push jump may go ahead or should be
 * skipped. Both public checks read the current activity from ActivityStack and pass different
 * codes to checkExcludePush. That method looks at the activity's class and, if the class has no
 * annotation, at its direct superclass.
 */
package unnamed

import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.annotation.PushJumpExcludeMethodAnno

object PushJumpGuard {

    fun canJumpPush(): Boolean {
        // With no current activity a jump is refused, while shouldSkipPush treats the same case as
        // a skip.
        val act = ActivityStack.holder.instance.getCurrentActivity() ?: return false
        return !checkExcludePush(act, null, -1, 3)
    }

    fun shouldSkipPush(): Boolean {
        val act = ActivityStack.holder.instance.getCurrentActivity() ?: return true
        return checkExcludePush(act, null, 2, 2)
    }

    fun checkExcludePush(obj: Any,
                         superClz: Class<*>?,
                         annoPageType: Int,
                         methodAnnoType: Int): Boolean {
        // Only the first call has superClz null, so at most the class and its direct superclass
        // are checked.
        val clz = superClz ?: obj.javaClass

        // 类上面的 @PushJumpExcludeAnno 含有 annoPageType 时直接命中
        val anno = clz.getAnnotation(PushJumpExcludeAnno::class.java)
        if (anno != null && anno.value.contains(annoPageType)) return true
        else if(anno != null && anno.value.contains(1)){
            // 类的注解含有 1 时，由带 @PushJumpExcludeMethodAnno(methodAnnoType) 的方法给出结果
            val methods = clz.declaredMethods
            methods?.forEach {
                val methodAnno = it.getAnnotation(PushJumpExcludeMethodAnno::class.java)
                if (methodAnno != null && methodAnno.value == methodAnnoType) {
                    // Only methods declared on this exact class are searched, and each match is
                    // called on obj with no arguments. The first Boolean result decides, and if no
                    // match returns one the answer is false.
                    val result = it.invoke(obj)
                    if (result is Boolean) return result
                }
            }
        } else if(anno == null && superClz == null) {
            // 原类没有注解，顺着父类继续校验
            return checkExcludePush(obj, obj.javaClass.superclass, annoPageType, methodAnnoType)
        }

        return false
    }

}
