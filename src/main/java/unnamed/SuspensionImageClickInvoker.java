package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.nav.SuspensionImageClickListener;

import org.aspectj.lang.JoinPoint;

/** The woven body of the home page's floating picture ball click (SuspensionImageClickListener), run by OperateAspect's around advice. */
public class SuspensionImageClickInvoker extends AspectClosure {
    public SuspensionImageClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        SuspensionImageClickListener.handleClick((SuspensionImageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
