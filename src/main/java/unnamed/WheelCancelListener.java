/*
 * Cancel-button listener for the wheel popup; its handleClick only dismisses the popup. Each click
 * builds a join point from a descriptor made once at class initialization. onClick then packs the
 * listener, view and join point, in that order, into a closure for OperateAspect's aroundClick.
 * Last, it reports the click to the analytics helper.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.aspectj.lang.JoinPoint;

public class WheelCancelListener implements View.OnClickListener {
    /**
     * The static initializer sets this before any instance exists, so onClick always finds it
     * filled.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    public final PopupWindow popupWindow;

    static {
        initStaticPart();
    }

    public WheelCancelListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static void initStaticPart() {
        JoinPointFactory factory;
        clickStaticPart = (factory = new JoinPointFactory("PopupUtil.java", WheelCancelListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.ixviria.android.utils.view.PopupUtil$11", "android.view.View", "view", "", "void"),
                230);
    }

    public static final void handleClick(WheelCancelListener self, View v, JoinPoint joinPoint) {
        self.popupWindow.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickStaticPart, this, this, v);
            OperateAspect aspect = OperateAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundClick(new WheelCancelClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is rethrown unchanged. The return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
