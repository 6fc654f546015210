/*
 * Runs the advised click body for the home config retry listener: it takes the target, View and
 * JoinPoint from slots 0–2 of the captured state, passes them to the static handleClick, and
 * returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.config.HomeConfigFragment;

import org.aspectj.lang.JoinPoint;

/**
 * 0 : instance
 * 1 : view
 * 2 : JoinPoint
 */
public class HomeConfigClickAdviceRunner extends AspectClosure {

    public HomeConfigClickAdviceRunner(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object target = state[0];
        Object view = state[1];
        Object joinPoint = state[2];
        HomeConfigFragment.RetryClickListener.handleClick((HomeConfigFragment.RetryClickListener) target, (View) view, (JoinPoint) joinPoint);
        return null;
    }

}
