/*
 * Routes messages to a toast: while system notifications are enabled it builds a platform Toast,
 * otherwise it hands the text to ConsumerToastUtil. showToast and showGravityToast drop null or
 * blank text, move to the main looper, then ask isValid, which shares lastMsg and lastEndTime to
 * hold back the same text while the previous one should still be showing. Every platform toast
 * passes through hookToast, which on API 25 gives the toast view a wrapping context.
 * showToastWithImg skips the thread hop and the repeat check and reuses one stored toast.
 */
package com.vv.bodylib.vbody.utils.toast

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.vv.bodylib.vbody.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import unnamed.ActivityStack
import unnamed.AppUtils
import unnamed.ThrowableLogger
import unnamed.NotificationUtil
import unnamed.ResourceStringUtil
import unnamed.ScreenUtil

object ToastUtil {

    //监听提示如果连续弹出相同的toast 会一直显示
    private var lastMsg:CharSequence?=""
    /**
     * End of the current display window in System.currentTimeMillis terms; it and lastMsg are read
     * and written only inside the synchronized isValid.
     */
    private var lastEndTime=0L

    /**
     * Created lazily on the first showToastWithImg call with notifications on, then reused, each
     * call swapping in a fresh TextView.
     */
    private var toastCenter : Toast ?=null

    /**
     * 保持所有的toast 唯一性，避免toast showing
     */
    private fun doToast(msg: CharSequence, duration: Int) {
        // The repeat check comes first, so a suppressed message reaches neither display path.
        if (!isValid(msg,duration)){
            return
        }
        //开启通知，用系统通知栏显示
        if (NotificationUtil.isNotificationEnabled()) {
            // The application context is tried first; if makeText throws, the top activity is used
            // unless it is finishing, and with neither the message is not shown.
            var toast: Toast? = null
            try {
                toast= Toast.makeText(AppUtils.getApplication(), msg, duration)
            }catch (e:Exception){
                val activity = ActivityStack.getInstance().getCurrentActivity()
                if (activity != null && !activity.isFinishing) {
                    toast= Toast.makeText(activity, msg, duration)
                }
            }
            if (toast!=null&&!msg.isBlank()){
                hookToast(toast)
                toast.setText(msg)
                toast.show()
            }

        }
        //关闭通知，用app内个性化toast显示
        else{
            showSnackToast(msg)
        }
    }

    private fun hookToast(toast: Toast) {
        // Only on API 25 (N_MR1): reflection writes View.mContext of the toast's view so its
        // context becomes ApplicationContextWrapperForApi25; reflection failures are ignored and
        // the toast is shown unmodified.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                val mContext = View::class.java.getDeclaredField("mContext")
                mContext.isAccessible = true
                mContext.set(toast.view,ApplicationContextWrapperForApi25())
            } catch (e: Exception) {
            }
        }
    }

    @Synchronized
    private fun isValid(msg:CharSequence,duration: Int):Boolean{
        // Example: showing "Saved" short at t=1000 sets lastEndTime=3000; "Saved" again at t=2500
        // returns false and at t=3100 passes, while any different text passes at once and takes
        // over the window.
        if (msg==lastMsg){
            if (System.currentTimeMillis()<lastEndTime){
                return false
            }
        }
        lastMsg=msg
        // LENGTH_SHORT gets a 2000 ms window and every other duration 3500 ms; the state is
        // recorded before any toast is created.
        lastEndTime=System.currentTimeMillis()+ if (duration==Toast.LENGTH_SHORT) 2000 else 3500
        return true
    }


    @JvmStatic
    fun showApiErrorToast(errorCode:Int?,errorMsg:CharSequence?){
        // A null errorMsg becomes empty text, which showGravityToast then drops as blank.
        showGravityToast(errorMsg ?: "")
    }

    private fun showSnackToast(message: CharSequence?) {
        if (!TextUtils.isEmpty(message)) {
            ConsumerToastUtil.show(message)
        }
    }


    /**
     * @param resId:String 资源ID 字符串
     */
    @JvmStatic
    fun showToast(@StringRes resId: Int, @ToastDuration duration: Int = Toast.LENGTH_SHORT) {
        // Resolves the string, then goes through showToast, so a blank resource shows nothing.
        showToast(msg = ResourceStringUtil.getString(resId), duration)
    }


    /**
     * @param message:String 前面带文字ToastUtil
     */

    fun showToastWithImg(
        message: CharSequence,
        leftImageResources: Drawable? = null,
        topImageResources: Drawable? = null,
        rightImageResources: Drawable? = null,
        bottomImageResources: Drawable? = null,
        paddingHorizontal: Int = ScreenUtil.dpToPxInt(25f),
        paddingVertical: Int = ScreenUtil.dpToPxInt(40f),
        drawablePadding: Int = ScreenUtil.dpToPxInt(10f)
    ) {
        if (NotificationUtil.isNotificationEnabled()){
            if (toastCenter== null){
                toastCenter=Toast.makeText(AppUtils.getApplication(), "", Toast.LENGTH_LONG)
            }
            val textView = TextView(AppUtils.getApplication()).apply {
                gravity = Gravity.CENTER
                textSize = 15f
                text = message
                setTextColor(ResourceStringUtil.getColor(R.color.white))
                setPadding(
                    paddingHorizontal, paddingVertical,
                    paddingHorizontal, paddingVertical
                )
                setBackgroundResource(R.drawable.shape_toast_bg)
                // The relative setter takes start and end, and start is the right side in RTL, so
                // passing the right image as start keeps each image on the physical side its
                // parameter names.
                if (ScreenUtil.isRtl()){
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        rightImageResources,
                        topImageResources,
                        leftImageResources,
                        bottomImageResources
                    )
                }else{
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        leftImageResources,
                        topImageResources,
                        rightImageResources,
                        bottomImageResources
                    )
                }
                compoundDrawablePadding = drawablePadding

            }
            (toastCenter ?: Toast.makeText(
                AppUtils.getApplication(),
                message,
                Toast.LENGTH_SHORT
            )).apply {
                hookToast(this)
                view=textView
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }

        }else{
            showSnackToast(message)
        }
    }

    @JvmOverloads
    @JvmStatic
    fun showToast(msg: CharSequence?, @ToastDuration duration: Int = Toast.LENGTH_SHORT) {
        // Null and blank text are dropped before any thread hop or repeat check.
        if (msg == null || msg.isBlank()) {
            return
        }
        try {
            // Off the main thread the work is posted to the main looper; the try then covers only
            // the posting, and doToast runs later outside these catches.
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                Handler(Looper.getMainLooper()).post {
                    doToast(msg, duration)
                }
            } else {
                doToast(msg, duration)
            }
        }
        catch (e: java.lang.Exception) {
            ThrowableLogger.printIfDebug(e)
        }
        catch (e: java.lang.Error) {
            e.printStackTrace()
        }
    }


    @JvmOverloads
    fun showGravityToast(msg: CharSequence?, gravity: Int = Gravity.CENTER, xOffSet: Int = 0, yOffSet: Int = 0) {
        if (msg == null || msg!!.isBlank()) {
            return
        }
        // Off the main thread the call re-posts itself with the same arguments and returns, so the
        // checks below always run on the main thread.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            Handler(Looper.getMainLooper()).post {
                showGravityToast(msg, gravity, xOffSet, yOffSet)
            }
            return
        }
        // Gravity toasts always use the 2000 ms short window and share lastMsg with showToast, so
        // the same text from either entry point is held back.
        if (!isValid(msg,Toast.LENGTH_SHORT)){
            return
        }
        try{
            if (NotificationUtil.isNotificationEnabled()) {
                var toast: Toast?= null
                try {
                    toast=  Toast.makeText(AppUtils.getApplication(),msg, Toast.LENGTH_SHORT)
                }catch (e:Exception){
                    var activity = ActivityStack.getInstance().getCurrentActivity()
                    if (activity != null && !activity.isFinishing()) {
                        toast= Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                    }
                }
                // The fallback mirrors doToast; a null toast skips display, and gravity with its
                // offsets is set before show.
                toast?.apply {
                    hookToast(this)
                    setText(msg)
                    setGravity(gravity, xOffSet, yOffSet)
                    show()
                }
            }else{
                showSnackToast(msg)
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * @param resId:string 居中toast
     */
    fun showGravityToast(resId: Int) {
        showGravityToast(ResourceStringUtil.getString(resId))
    }


    /**
     * 调试用Toast方法
     */
    fun debugToast(msg: CharSequence?) {
    }


    /**
     * Marks duration parameters; it carries no value range, so any Int is accepted, and isValid
     * treats every value except LENGTH_SHORT as 3500 ms.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ToastDuration


    /**
     * Context used by hookToast on API 25: it hands out WindowManagerWrapper for WINDOW_SERVICE
     * and returns itself as the application context, so lookups through getApplicationContext also
     * reach the wrapper.
     */
    class ApplicationContextWrapperForApi25(context: Context) : ContextWrapper(context) {

        constructor() : this(AppUtils.getApplication())

        override fun getSystemService(name: String): Any? {
            if (TextUtils.equals(Context.WINDOW_SERVICE, name)) {
                return WindowManagerWrapper(baseContext.getSystemService(name) as WindowManager)
            }
            return super.getSystemService(name)
        }

        override fun getApplicationContext(): Context {
            return this
        }
    }

    /**
     * Forwards every WindowManager call to base by delegation; addView also catches any Throwable,
     * so a window that cannot be added is dropped without an error.
     */
    class WindowManagerWrapper(private val base: WindowManager) : WindowManager by base {
        override fun removeViewImmediate(view: View?) {
            base.removeViewImmediate(view)
        }

        override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
            try {
                base.addView(view, params)
            } catch (e: Throwable){
            }
        }

        override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {
            base.updateViewLayout(view, params)
        }

        override fun getDefaultDisplay(): Display? {
            return base.defaultDisplay
        }

        override fun removeView(view: View?) {
            base.removeView(view)
        }
    }
}
