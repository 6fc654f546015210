/*
 * Closure for instalment option clicks: run ignores its argument, casts the three stored state
 * entries to the listener, view and join point, and passes them to the listener class's static
 * onClickBody.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.checkoutv2.payment.InstalmentPopupWindow$initAdapter$1$SelectItemClickListener;

import org.aspectj.lang.JoinPoint;

public class InstalmentAdapterClickWrapper extends AspectClosure {
    public InstalmentAdapterClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InstalmentPopupWindow$initAdapter$1$SelectItemClickListener.onClickBody((InstalmentPopupWindow$initAdapter$1$SelectItemClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
