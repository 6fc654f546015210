/*
 * Dismiss handler that BaseDialogFragment attaches to each view whose content description is the
 * dismiss text. onClick does not dismiss directly: it builds a join point and hands it, with
 * itself and the view, to OperateAspect.aroundClick inside a ClickClosure, then reports the click
 * to SensorsData. The static dismissOnClick performs the dismissal for the fragment the listener
 * was built with.
 */
package com.vv.bodylib.vbody.ui.dialog.base;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.aspectj.lang.JoinPoint;

import unnamed.ClickClosure;
import unnamed.JoinPointFactory;
import unnamed.OperateAspect;

public class DismissClickListener implements View.OnClickListener {

    /**
     * The dialog to close, fixed at construction.
     */
    public final BaseDialogFragment dialogFragment;

    public DismissClickListener(BaseDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory
                .makeJoinPointWithArg(onClickPointcut, this,
                        this, view);
        OperateAspect.getInstance()
                .aroundClick(
                        new ClickClosure(new Object[]{DismissClickListener.this, view, joinPoint})
                                .linkClosureAndJoinPoint(69648));
        // The SensorsData click report runs after aroundClick returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static final void dismissOnClick(DismissClickListener listener, View view, JoinPoint joinPoint) {
        // Goes through BaseDialogFragment.dismiss, so a dialog no longer attached to a manager is
        // left as it is.
        listener.dialogFragment.dismiss();
    }

    public static JoinPoint.StaticPart onClickPointcut = null;
    static {
        // Built once at class load and shared by all listeners for their onClick join points.
        JoinPointFactory factory = new JoinPointFactory("BaseDialogFragment.java", DismissClickListener.class);
        onClickPointcut = factory.createStaticPart("method-execution",
                factory.createMethodSignature(
                        "1",
                        "onClick",
                        "com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                ),
                123
        );
    }
}
