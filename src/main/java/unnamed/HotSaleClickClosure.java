/*
 * Closure whose run call hands the listener, view and join point from its captured state to the
 * static onRetryClick.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.flashSaleV2.widget.FlashSaleHotSaleView$RetryClickListener;

import org.aspectj.lang.JoinPoint;

public class HotSaleClickClosure extends AspectClosure {
    public HotSaleClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] methodArgs) {
        // methodArgs is ignored and every value comes from state, whose slot order must match the
        // casts below.
        Object[] state = this.state;
        FlashSaleHotSaleView$RetryClickListener
                aspectOf = (FlashSaleHotSaleView$RetryClickListener)state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        FlashSaleHotSaleView$RetryClickListener.onRetryClick(aspectOf, view, joinPoint);
        return null;
    }
}
