/*
 * When run, this closure passes its captured listener, view and AspectJ join point (slots 0 to 2)
 * to the navigation click handler, then returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.nav.DoTransactionClickListener;

import org.aspectj.lang.JoinPoint;

public class NavigationClickInvoker extends AspectClosure {
    public NavigationClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DoTransactionClickListener.handleClick((DoTransactionClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
