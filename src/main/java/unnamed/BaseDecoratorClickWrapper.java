/*
 * Closure for retry clicks: run unpacks state as listener, view and join point, in that order, and
 * hands them to BaseDecorator.RetryClickListener.callRetry, returning null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.base.quickpullload.BaseDecorator;

import org.aspectj.lang.JoinPoint;

public class BaseDecoratorClickWrapper extends AspectClosure {
    public BaseDecoratorClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseDecorator.RetryClickListener.callRetry((BaseDecorator.RetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
