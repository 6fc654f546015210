/*
 * Measures page start-up times with AspectJ advice woven into AppCompatActivity, Fragment and
 * RecyclerView.Adapter methods. Creating a page stamps the time in two maps keyed by simple class
 * name. The first onResume afterwards shows the interactive time through
 * ApplicationHolder.dialogLauncher, and the first binding of adapter position 1 on that page shows
 * the firstScreen time. Each stamp is set to null once reported, so each timing appears once per
 * creation. For fragments, the gap between resume and becoming shown is subtracted from
 * firstScreen.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before

@Aspect
class PageTimingAspect {

    /**
     * A null value means that page's timing was already reported; keys stay in the map.
     */
    private val interactiveStarts = mutableMapOf<String, Long?>()
    private val firstScreenStarts = mutableMapOf<String, Long?>()

    /**
     * Per fragment name, first a resume timestamp, then, once the fragment is shown, the
     * milliseconds between resume and shown.
     */
    private val fragmentResumeTimes = mutableMapOf<String, Long?>()

    @Before("execution(* androidx.appcompat.app.AppCompatActivity.onCreate(..))")
    fun onActivityCreated(joinPoint: JoinPoint) {
        // Keyed by simple class name, so two classes with the same simple name share one entry.
        val activityName = joinPoint.target::class.java.simpleName
        interactiveStarts[activityName] = System.currentTimeMillis()
        firstScreenStarts[activityName] = System.currentTimeMillis()
    }

    @After("execution(* androidx.appcompat.app.AppCompatActivity.onResume(..))")
    fun onActivityResumed(joinPoint: JoinPoint) {
        val activity = joinPoint.target
        val activityName = activity::class.java.simpleName
        val startInteractive = interactiveStarts[activityName]
        // Reports only on the first resume after onCreate, because the stamp is nulled below.
        if (startInteractive != null) {
            val timing = (System.currentTimeMillis() - startInteractive).toString()
            ApplicationHolder.dialogLauncher?.showActivityDialog(activity as? Activity, "interactive", timing, activityName)
            interactiveStarts[activityName] = null
        }
    }

    @Before("execution(* androidx.fragment.app.Fragment.onCreate(..))")
    fun onFragmentCreated(joinPoint: JoinPoint) {
        val fragmentName = joinPoint.target::class.java.simpleName
        interactiveStarts[fragmentName] = System.currentTimeMillis()
        firstScreenStarts[fragmentName] = System.currentTimeMillis()
    }

    @After("execution(* androidx.fragment.app.Fragment.onHiddenChanged(..))")
    fun onFragmentHiddenChanged(joinPoint: JoinPoint) {
        // Acts only when the fragment becomes shown (hidden is false).
        if (joinPoint.args.firstOrNull() == false) {
            val activityName = joinPoint.target::class.java.simpleName
            val time = fragmentResumeTimes[activityName]
            // A value above 1000000 is still the resume timestamp and is turned into a duration; a
            // value already converted stays as it is. Resumed at t and shown 300 ms later gives
            // 300.
            if (time != null && time > 1000000) {
                fragmentResumeTimes[activityName] = System.currentTimeMillis() - time
            }
        }
    }

    @After("execution(* androidx.fragment.app.Fragment.onResume(..))")
    fun onFragmentResumed(joinPoint: JoinPoint) {
        val fragment = joinPoint.target
        val fragmentName = fragment::class.java.simpleName
        val startInteractive = interactiveStarts[fragmentName]
        if (startInteractive != null) {
            val timing = (System.currentTimeMillis() - startInteractive).toString()
            ApplicationHolder.dialogLauncher?.showFragmentDialog(fragment as? Fragment, "interactive", timing, fragmentName)
            interactiveStarts[fragmentName] = null

            //暂停时间不能计算在内
            fragmentResumeTimes[fragmentName] = System.currentTimeMillis()
        }
    }

    /** The name the woven adapters call this advice by. */
    fun afterMethodExecution(joinPoint: JoinPoint) = onAdapterBindViewHolder(joinPoint)

    @After("execution(* androidx.recyclerview.widget.RecyclerView.Adapter.onBindViewHolder(..))")
    fun onAdapterBindViewHolder(joinPoint: JoinPoint) {
        val firstArg = joinPoint.args.firstOrNull()
        val secondArg = joinPoint.args.getOrNull(1)
        // Fires only when a ViewHolder is bound at position 1; other positions and argument shapes
        // are ignored.
        if (firstArg is RecyclerView.ViewHolder && secondArg == 1) {
            val activity = firstArg.itemView.findActivityFromView()
            if (activity != null) {
                var pageName = activity::class.java.simpleName
                var fragmentVisible: Fragment? = null
                if (activity is AppCompatActivity) {
                    // In an AppCompatActivity, the first visible fragment names the page and
                    // receives the dialog; otherwise the activity does.
                    fragmentVisible = activity.supportFragmentManager.fragments.firstOrNull { it.isVisible }
                    if (fragmentVisible != null) {
                        pageName = fragmentVisible::class.java.simpleName
                    }
                }
                val startTime = firstScreenStarts[pageName]
                var fragmentTime = fragmentResumeTimes[pageName] ?: 0
                if (fragmentTime > 1000000) {
                    // A value this large is still a resume timestamp, not an elapsed duration
                    fragmentTime = 0
                }
                // Elapsed time minus the resume-to-shown gap: created at 1000, gap 200 and bound
                // at 1900 gives 700.
                if (startTime != null) {
                    if (fragmentVisible != null) {
                        ApplicationHolder.dialogLauncher?.showFragmentDialog(
                            fragmentVisible,
                            "firstScreen",
                            (System.currentTimeMillis() - startTime - fragmentTime).toString(),
                            pageName
                        )
                    } else {
                        ApplicationHolder.dialogLauncher?.showActivityDialog(
                            activity,
                            "firstScreen",
                            (System.currentTimeMillis() - startTime - fragmentTime).toString(),
                            pageName
                        )
                    }
                    // Cleared so later bindings of position 1 do not report again.
                    firstScreenStarts[pageName] = null
                }

            }
        }
    }

    companion object {
        private var instance: PageTimingAspect? = null
        private var initError: Throwable? = null

        /**
         * A failure while creating the instance is stored rather than thrown, so getInstance can
         * give it as the cause.
         */
        init {
            try {
                createInstance()
            } catch (initErrorLocal: Throwable) {
                initError = initErrorLocal
            }

        }

        fun createInstance() {
            instance = PageTimingAspect()
        }

        @JvmStatic
        fun aspectOf(): PageTimingAspect = getInstance()

        @JvmStatic
        fun getInstance(): PageTimingAspect {
            // With no instance, throws NoAspectBoundException carrying the stored initializer
            // error.
            return instance ?: throw NoAspectBoundException(
                "com.vv.perflib.PageAspect",
                initError
            )
        }
    }
}
