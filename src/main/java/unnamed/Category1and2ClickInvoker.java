/*
 * Closure whose run ignores its args, unpacks the captured state as a FilterClickListener, a View
 * and an AspectJ JoinPoint, and passes them to handleClick.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.category.Category1and2Fragment.FilterClickListener;

import org.aspectj.lang.JoinPoint;

public class Category1and2ClickInvoker extends AspectClosure {
    public Category1and2ClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FilterClickListener.handleClick((FilterClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
