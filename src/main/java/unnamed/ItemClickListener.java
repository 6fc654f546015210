/*
 * Click listener for one row of a CommonPopupAdapter. onClick builds an AspectJ join point from
 * the static part prepared in the static block and wraps the listener, view and join point in an
 * ItemClickAspect closure. It gives that closure to OperateAspect's around advice, then reports
 * the click to SensorsData. handleItemClick is the body that moves the popup's selected position
 * to this holder's row.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.base.adapter.QuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ItemClickListener implements View.OnClickListener {

    /**
     * Set once by initJoinPoints when the class loads, before any onClick can use it.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    public final CommonPopupAdapter commonPopupAdapter;
    public final QuickAdapter.VH viewHolder;

    static {
        initJoinPoints();
    }

    public ItemClickListener(CommonPopupAdapter commonPopupAdapter, QuickAdapter.VH holder) {
        this.commonPopupAdapter= commonPopupAdapter;
        this.viewHolder= holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            // The state array order (listener, view, join point) must match what
            // ItemClickAspect unpacks.
            OperateAspect.aspectOf().aroundClick(new ItemClickAspect(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns. If the advice throws, tracking is skipped and
            // the throwable is rethrown unchecked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleItemClick(ItemClickListener t, View v, JoinPoint joinPoint) {
        // Redraws the previously selected row before the position changes, then stores the new
        // position and redraws that row, so both the old and the new selection update. When they
        // are the same row, it is refreshed twice.
        t.commonPopupAdapter.notifyItemChanged(CommonPopupWindow.getPosition(t.commonPopupAdapter.popupWindow));
        CommonPopupWindow.setPosition(t.commonPopupAdapter.popupWindow, t.viewHolder.getAdapterPosition());
        t.commonPopupAdapter.notifyItemChanged(CommonPopupWindow.getPosition(t.commonPopupAdapter.popupWindow));
    }

    public static void initJoinPoints() {

        Factory factory = new Factory("CommonPopupWindow.java", ItemClickListener.class);


        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixviria.android.module.order.refund.CommonPopupWindow$3$1", "android.view.View", "view", "", "void"), 119);
    }

    // Rethrows a checked throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface Callback {

        /**
         * item 点击
         *
         * @param view     点击的view
         * @param position 点击的位置
         */
        void onItemClick(View view, int position);
    }
}
