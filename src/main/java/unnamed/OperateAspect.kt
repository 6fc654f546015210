/*
 * AspectJ aspect woven around View click and long-click listener methods. It runs the handler,
 * times it, and reports the event name, duration and a view label through the dialog launcher. The
 * report is tied to the first visible fragment of the hosting AppCompatActivity when there is one,
 * and otherwise to the activity. One shared instance, given out by aspectOf, keeps the last label
 * and start time so that quick repeats are dropped.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

@Aspect
class OperateAspect {

    /**
     * Label of the last reported view, in the form class name plus "+" plus resource name;
     * lastTime is that click's start time.
     */
    private var lastTarget: String? = null
    private var lastTime = 0L

    /**
     * 是否是RecyclerView子View
     */
    private fun isInRecyclerView(view: View): Boolean {
        // Walks up the parent chain recursively and is true if any ancestor is a RecyclerView; it
        // stops with false at the first parent that is not a View.
        return when (val parent = view.parent) {
            is RecyclerView -> true
            is View -> isInRecyclerView(parent)
            else -> false
        }
    }

    /**
     * Only the first join point argument is checked, which for onClick and onLongClick is the
     * clicked View.
     */
    private fun findFirstView(args: Array<Any?>?): View? {
        return if (args != null && args.isNotEmpty() && args.first() is View) args.first() as View else null
    }

    private fun trackClick(pjp: ProceedingJoinPoint, isLongClick: Boolean = false): Any? {
        val beginTime = System.currentTimeMillis()
        // The handler runs before any tracking, so the duration covers only the handler, and its
        // result is returned unchanged on every path.
        val result = pjp.proceed()
        val duration = System.currentTimeMillis() - beginTime
        val view = findFirstView(pjp.args) ?: return result
        val viewId = view.id
        var viewResName: String? = ""
        // Ids not above zero, such as View.NO_ID, skip the lookup and keep an empty name; an id
        // with no resource entry also gives an empty name.
        if (viewId > 0) {
            viewResName = try {
                ApplicationHolder.application?.resources?.getResourceEntryName(view.id)
            } catch (e: Resources.NotFoundException) {
                ""
            }
        }
        val viewRes = view.javaClass.simpleName + "+" + viewResName
        // Drops a repeat of the same label within 100 ms of the last reported start, e.g. starts
        // at 1000 and 1050 on the same view report once; lastTime moves only when a click is
        // reported.
        if (viewRes == lastTarget && (beginTime - lastTime) < 100) {
            return result
        }
        lastTarget = viewRes
        lastTime = beginTime
        // A long press is named LongPress even inside a RecyclerView; only plain clicks become
        // itemClick.
        val eventName = when {
            isLongClick -> "LongPress"
            isInRecyclerView(view) -> "itemClick"
            else -> "click"
        }
        val activity = view.findActivityFromView() ?: return result

        if (activity is AppCompatActivity) {
            var fragment: Fragment? = null
            // Takes the first visible fragment in the activity's own fragment list; child
            // fragments are not searched.
            for (item in activity.supportFragmentManager.fragments) {
                if (item.isVisible) {
                    fragment = item
                    break
                }
            }
            if (fragment != null) {
                ApplicationHolder.dialogLauncher?.showFragmentDialogExtended(
                    fragment!!,
                    eventName,
                    duration.toString(),
                    viewRes,
                    fragment!!.javaClass.simpleName
                )
                return result
            }
        }

        ApplicationHolder.dialogLauncher?.showActivityDialogExtended(
            activity,
            eventName,
            duration.toString(),
            viewRes,
            activity.javaClass.simpleName
        )
        return result
    }

    /**
     * Gives back true only when the wrapped handler itself returned Boolean true.
     */
    @Around("execution(* android.view.View.OnLongClickListener.onLongClick(..))")
    fun reportLongPress(pjp: ProceedingJoinPoint): Boolean {
        // 返回处理器自身的结果，表示长按事件是否已被消费
        return trackClick(pjp, true) == true
    }

    companion object {
        /**
         * aspectOf and getInstance return this same object, so the repeat-dropping state is shared
         * by all woven listeners.
         */
        private val instance = OperateAspect()

        /** The one instance, as the weaver gives it to woven code. */
        @JvmStatic
        fun aspectOf(): OperateAspect = instance

        @JvmStatic
        fun getInstance(): OperateAspect = instance
    }

    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    fun aroundClick(pjp: ProceedingJoinPoint) {
        // onClick returns nothing, so the handler's result is discarded.
        trackClick(pjp)
    }
}
