/*
 * Acts as an advice task that replays a dialog dismiss click. run passes the listener, view and
 * join point from state slots 0 to 2 to dismissDialog.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.checkoutv2.checkout.CheckoutGuaranteeDialog.DismissClickListener;

import org.aspectj.lang.JoinPoint;

public class CheckoutGuaranteeClickInvoker extends AdviceTask {
    public CheckoutGuaranteeClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DismissClickListener.dismissDialog((DismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
