package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.nav.DoTransactionSecondClickListener;

import org.aspectj.lang.JoinPoint;

/** The woven body of the home page's log-in guide click (DoTransactionSecondClickListener), run by OperateAspect's around advice. */
public class NavigationSecondClickInvoker extends AspectClosure {
    public NavigationSecondClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        DoTransactionSecondClickListener.handleClick((DoTransactionSecondClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
