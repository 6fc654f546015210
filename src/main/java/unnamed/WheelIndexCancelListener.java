/*
 * Cancel-button listener for the index wheel popup; its handleClick dismisses the popup and tells
 * the index listener that nothing was chosen. onClick builds a join point from the descriptor set
 * once at class initialization. It passes a closure holding the listener, view and join point to
 * OperateAspect's aroundClick, then reports the click to the analytics helper.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.aspectj.lang.JoinPoint;

public class WheelIndexCancelListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickStaticPart = null;

    public final PopupWindow popupWindow;
    /**
     * In showIndexWheelPicker this is the same listener the confirm button receives, so one
     * callback sees both outcomes.
     */
    public final WheelPickerPopup.OnWheelIndexSelectedListener listener;

    static {
        initStaticPart();
    }

    public WheelIndexCancelListener(PopupWindow popupWindow, WheelPickerPopup.OnWheelIndexSelectedListener listener) {
        this.popupWindow = popupWindow;
        this.listener = listener;
    }

    public static void initStaticPart() {
        JoinPointFactory factory;
        clickStaticPart = (factory = new JoinPointFactory("PopupUtil.java", WheelIndexCancelListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.ixviria.android.utils.view.PopupUtil$7", "android.view.View", "view", "", "void"),
                168);
    }

    // a cancel reports index -1
    public static final void handleClick(WheelIndexCancelListener self, View v, JoinPoint joinPoint) {
        self.popupWindow.dismiss();
        // -1 lies below every wheel position, so listeners can tell a cancel from confirming
        // position 0.
        self.listener.onIndexSelected(v, -1);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickStaticPart, this, this, v);
            OperateAspect aspect = OperateAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundClick(new WheelIndexCancelClickClosure(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only if aroundClick returns normally.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
