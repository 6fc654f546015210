/*
 * Confirm-button listener for the string wheel popup. Its handleClick dismisses the popup and
 * reports the string and position under the wheel. onClick routes each click through
 * OperateAspect's aroundClick, using a closure that holds the listener, view and join point. It
 * then reports the click to the analytics helper. The join-point descriptor is built once at class
 * initialization.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.fd.timerpick.lib.WheelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class WheelConfirmListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickStaticPart = null;
    public final PopupWindow popupWindow;
    /**
     * Must be the same list the wheel's adapter shows, so that the wheel position indexes it.
     */
    public final List list;
    public final WheelView wheelView;
    public final WheelPickerPopup.OnWheelItemSelectedListener listener;

    static {
        initStaticPart();
    }

    public WheelConfirmListener(PopupWindow popupWindow, List list, WheelView wheelView,
                                WheelPickerPopup.OnWheelItemSelectedListener listener) {
        this.popupWindow = popupWindow;
        this.list = list;
        this.wheelView = wheelView;
        this.listener = listener;
    }

    public static void initStaticPart() {
        JoinPointFactory factory;
        clickStaticPart = (factory = new JoinPointFactory("PopupUtil.java", WheelConfirmListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.ixviria.android.utils.view.PopupUtil$10", "android.view.View", "view", "", "void"),
                220);
    }

    public static final void handleClick(WheelConfirmListener self, View v, JoinPoint joinPoint) {
        // Dismissing first closes the popup even if the listener throws.
        self.popupWindow.dismiss();
        // Example: a wheel at position 2 over [a, b, c] reports "c" and 2. The cast requires
        // String elements.
        String data = (String) self.list.get(self.wheelView.getCurrentItem());
        int index = self.wheelView.getCurrentItem();
        self.listener.onItemSelected(v, data, index);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickStaticPart, this, this, v);
            OperateAspect aspect = OperateAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundClick(new WheelConfirmClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
