/*
 * Closure whose run call passes three values from its captured state array to the static
 * dismissAndInvokeCallback: the listener, the clicked view and the join point.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.checkoutv2.checkout.BuyLimitDialogFragment$GetItClickListener;

import org.aspectj.lang.JoinPoint;

public class BuyLimitClickClosure extends AspectClosure {
    public BuyLimitClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] methodArgs) {
        // methodArgs is never read. Slots 0 to 2 must hold these three types in this order, or a
        // cast throws ClassCastException.
        Object[] state = this.state;
        BuyLimitDialogFragment$GetItClickListener
                aspectOf = (BuyLimitDialogFragment$GetItClickListener)state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BuyLimitDialogFragment$GetItClickListener.dismissAndInvokeCallback(aspectOf, view, joinPoint);
        return null;
    }
}
