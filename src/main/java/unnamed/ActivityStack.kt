/*
 * Keeps a process-wide record of activities: a stack held in the companion, filled by addActivity
 * and removeActivity, plus soft references to the current and previous activity set by
 * setCurrentActivity. The constructor is private, so instances come only from getInstance, which
 * creates the stack together with the singleton. The finish helpers walk the stack and call
 * finish(). They do not remove entries; removal happens only through removeActivity.
 */
package unnamed

import android.app.Activity
import java.lang.ref.SoftReference
import java.util.Stack

class ActivityStack private constructor(){
    private var currentActivityRef : SoftReference< Activity>? = null
    private var previousActivityRef : SoftReference< Activity>? = null

    fun getCurrentActivity(): Activity? {
        // The soft reference is tried first and is returned even if that activity is finishing.
        // Only when it is unset or cleared is the top of the stack used, and that one is skipped
        // if it is finishing.
        if(currentActivityRef?.get() != null) return currentActivityRef?.get()
        if (activityStack == null || activityStack!!.isEmpty()) return null
        val activity = activityStack!!.lastElement()
        return if (activity == null || activity.isFinishing) {
            null
        } else activity
    }

    /**
     * Matches by exact class name or by subclass, so passing a base class finishes every subclass
     * instance.
     */
    fun finishAllOfClass(clazz:Class<out Activity>?) {
        clazz?: return
        activityStack?.forEach { activity ->
            if (activity.javaClass.name == clazz.name || clazz.isAssignableFrom(activity.javaClass)) {
                activity.finish()
            }
        }
    }

    /**
     * Acts only when the class has more than number instances. Walking from the bottom, it
     * finishes the first instance and everything after it, and returns on reaching the next
     * instance. Example: stack [A1, B, A2, C] with number 1 finishes A1 and B and keeps A2 and C.
     */
    fun finishExcessInstances(activity: Activity?,number:Int) {

        //计算activity实例个数
        activity?:return

        var findFirstTarget = false
        // 遍历集合
        activityStack?.let {
            val instances = it.filter { it.javaClass.name == activity.javaClass.name }
            if (instances.size > number) {
                activityStack?.forEach {
                    if(findFirstTarget && activity.javaClass.name == it.javaClass.name){
                        return
                    }
                    if (activity.javaClass.name == it.javaClass.name) {
                        findFirstTarget = true
                    }
                    if (findFirstTarget) {
                        it.finish()
                    }
                }
            }

        }
    }

    fun finishAllExceptClass(clazz:Class<out Activity>?) {
        activityStack?.run {
            try {
                // Walks from the top down and swallows any exception. A null clazz finishes every
                // activity.
                for (i in size - 1 downTo 0) {
                    get(i).run {
                        if (this.javaClass.name != clazz?.name) {
                            finish()
                        }
                    }
                }
            }catch (e:Exception){

            }

        }

    }

    fun finishAllExceptClasses(vararg exceptAty: Class<out Activity>) {
        activityStack?.run {
            try {
                for (i in size - 1 downTo 0) {
                    get(i).run {
                        // Matches exact class names only, unlike finishAllOfClass, which also
                        // matches subclasses.
                        if (!isActivityOf(this, *exceptAty)) {
                            finish()
                        }
                    }
                }
            }catch (e:Exception){

            }

        }
    }

    /**
     * Reads the stack, not previousActivityRef: the second entry from the top, the only entry when
     * there is one, and null when the stack is empty.
     */
    fun getPreviousActivitySimpleName(): String? {
        try {
            return activityStack?.run {
                if (size < 1) {
                    null
                } else if (size == 1) {
                    get(0).javaClass.simpleName
                } else {
                    get(size - 2).javaClass.simpleName
                }
            }
        }catch (e:Exception){
            e.printIfDebug()
        }
       return null
    }

    /**
     * Returns the entry closest to the bottom whose class name matches exactly; subclasses do not
     * match.
     */
    fun <T: Activity> findActivity(activityClass: Class<T>) : T?{
        if (activityStack == null || activityStack!!.isEmpty()){
            return null
        }

        activityStack!!.forEach {
            if(it?.javaClass?.name == activityClass.name){
                return it as T
            }
        }
        return null
    }

    private fun isActivityOf(activity: Activity?, vararg activitys: Class<out Activity>): Boolean {
        activity?:return false
        for (aty in activitys) {
            if (activity::class.java.name == aty.name) return true
        }
        return false
    }

    fun isActivityOpen(clz: Class<out Activity>?):Boolean{
        if(clz == null)return false
        if (activityStack == null || activityStack!!.isEmpty()){
            return false
        }

        activityStack!!.forEach {
            Logger2.c("aty name = ${it.javaClass.name}")
            if(it.javaClass.name == clz.name){
                return true
            }
        }
        return false

    }

    /**
     * Set by setCurrentActivity. Because it is a soft reference, the activity can be cleared, and
     * this then returns null.
     */
    fun getPreviousActivity(): Activity? = previousActivityRef?.get()
    fun removeActivity(activity: Activity?) {
        activityStack?.run {
            activity?.run {
                remove(activity)
            }
        }
    }

    fun addActivity(activity: Activity?) {
        activityStack?.run {
            activity?.run {
                add(activity)
            }
        }
    }

    fun finishDuplicates(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            activityStack?.run {
                if (!isEmpty()) {
                    forEach {
                        // Finishes other instances of the same class and keeps the one passed in.
                        // It does nothing if that activity is already finishing.
                        if (it != activity && it.javaClass.name == activity.javaClass.name){
                            it.finish()
                        }
                    }
                }
            }
        }
    }

    fun setCurrentActivity(activity: Activity){
        // Moves the old current reference to previous before replacing it.
        previousActivityRef = currentActivityRef
        currentActivityRef = SoftReference(activity)
    }

    companion object {
        private var sInstance: ActivityStack? = null
        private var activityStack: Stack<Activity>? = null

        /**
         * Double-checked creation, so the singleton and the shared stack are created once and
         * together.
         */
        fun getInstance(): ActivityStack {
            if (sInstance == null) {
                synchronized(ActivityStack::class.java) {
                    if (sInstance == null) {
                        sInstance = ActivityStack()
                        activityStack = Stack()
                    }
                }
            }
            return sInstance!!
        }

        /**
         * Java callers see this getter as instanceOf.
         */
        @get:JvmName("instanceOf")
        val instance: ActivityStack
            get() = getInstance()

        /** The companion itself, for callers that write ActivityStack.holder.instance. */
        val holder: Companion
            get() = this
    }
}
