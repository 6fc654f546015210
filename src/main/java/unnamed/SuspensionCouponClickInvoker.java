package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.nav.SuspensionCouponClickListener;

import org.aspectj.lang.JoinPoint;

/** The woven body of the home page's floating coupon ball click (SuspensionCouponClickListener), run by OperateAspect's around advice. */
public class SuspensionCouponClickInvoker extends AspectClosure {
    public SuspensionCouponClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        SuspensionCouponClickListener.handleClick((SuspensionCouponClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
