/*
 * Confirm-button listener for the index wheel popup. Its handleClick dismisses the popup and
 * reports the wheel's current position without reading any list. onClick wraps the listener, view
 * and join point in a closure for OperateAspect's aroundClick. It then reports the click to the
 * analytics helper. The join-point descriptor is built once at class initialization.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.fd.timerpick.lib.WheelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.aspectj.lang.JoinPoint;

public class WheelIndexConfirmListener implements View.OnClickListener {
    /**
     * Null only until the static initializer below runs, which happens before any constructor.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    public final PopupWindow popupWindow;
    public final WheelPickerPopup.OnWheelIndexSelectedListener listener;
    public final WheelView wheelView;

    static {
        initStaticPart();
    }

    public WheelIndexConfirmListener(PopupWindow popupWindow,
                                     WheelPickerPopup.OnWheelIndexSelectedListener listener,
                                     WheelView wheelView) {
        this.popupWindow = popupWindow;
        this.listener = listener;
        this.wheelView = wheelView;
    }

    public static void initStaticPart() {
        JoinPointFactory factory;
        clickStaticPart = (factory = new JoinPointFactory("PopupUtil.java", WheelIndexConfirmListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.ixviria.android.utils.view.PopupUtil$6", "android.view.View", "view", "", "void"),
                160);
    }

    public static final void handleClick(WheelIndexConfirmListener self, View v, JoinPoint joinPoint) {
        self.popupWindow.dismiss();
        // The position is read after dismissing, straight from the wheel; for example, the fourth
        // entry reports 3.
        self.listener.onIndexSelected(v, self.wheelView.getCurrentItem());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickStaticPart, this, this, v);
            OperateAspect aspect = OperateAspect.aspectOf();
            // The state is packed as listener, view, join point, the same order as handleClick's
            // parameters.
            Object[] state = {this, v, joinPoint};
            aspect.aroundClick(new WheelIndexConfirmClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows checked and unchecked Throwables alike, without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
