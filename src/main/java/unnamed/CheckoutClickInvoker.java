/*
 * run ignores its args and passes state[0] as the SecondaryClickHandler, state[1] as the View and
 * state[2] as the JoinPoint to dispatchClick. The result is always null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment$SecondaryClickHandler;

import org.aspectj.lang.JoinPoint;

public class CheckoutClickInvoker extends AspectClosure {
    public CheckoutClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CheckoutV2Fragment$SecondaryClickHandler.dispatchClick((CheckoutV2Fragment$SecondaryClickHandler)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
