/*
 * Handles a click on the popup's anchor view by dismissing the window and reporting the
 * highlighted item. onClick builds an AspectJ join point from the static part prepared in the
 * class initializer. It passes the listener, the view and the join point to OperateAspect's
 * around-click advice inside a PopupClickAdvice, then records the click with the Sensors analytics
 * helper. handleDismiss takes the same three values and performs the dismissal and the callback.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DismissClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart joinPointStaticPart = null;

    public final CommonPopupWindow popupWindow;

    static {
        initJoinPoints();
    }

    public DismissClickListener(CommonPopupWindow commonPopupWindow) {
        this.popupWindow = commonPopupWindow;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            OperateAspect.aspectOf().aroundClick(new PopupClickAdvice(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleDismiss(DismissClickListener listener, View v, JoinPoint joinPoint) {
        listener.popupWindow.dismiss();
        //回调方法
        if (CommonPopupWindow.getListener(listener.popupWindow) != null && CommonPopupWindow.getPosition(listener.popupWindow) >= 0 && CommonPopupWindow.getPosition(listener.popupWindow) < CommonPopupWindow.getItems(listener.popupWindow).size()) {
            // selectedIndex is updated before the callback, so the listener already sees it set on
            // the window.
            CommonPopupWindow.setSelectedIndex(listener.popupWindow, CommonPopupWindow.getPosition(listener.popupWindow));
            CommonPopupWindow.getListener(listener.popupWindow).onItemSelected(CommonPopupWindow.getSelectedIndex(listener.popupWindow), CommonPopupWindow.getItems(listener.popupWindow).get(CommonPopupWindow.getSelectedIndex(listener.popupWindow)));
        }
    }

    public static void initJoinPoints() {

        Factory factory = new Factory("CommonPopupWindow.java", DismissClickListener.class);


        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixviria.android.module.order.refund.CommonPopupWindow$2", "android.view.View", "v", "", "void"), 93);
    }

    // Rethrows a checked throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
