/*
 * Runs the advised click body for a ToggleClickListener: it takes the target, View and JoinPoint
 * from slots 0–2 of the captured state, passes them to toggleAdvice, and returns null.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * 0 : instance
 * 1 : view
 * 2 : JoinPoint
 */
public class ClickAdviceRunner extends AspectClosure {

    public ClickAdviceRunner(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object target = state[0];
        Object view = state[1];
        Object joinPoint = state[2];
        ToggleClickListener.toggleAdvice((ToggleClickListener) target, (View) view, (JoinPoint) joinPoint);
        return null;
    }

}
