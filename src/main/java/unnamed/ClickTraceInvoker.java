/*
 * run ignores its args, casts state entries 0 to 2 to ClickHandler, View and JoinPoint, and calls
 * ClickHandler.handleClick.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ClickTraceInvoker extends AspectClosure{
    public ClickTraceInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ClickHandler.handleClick((ClickHandler)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
