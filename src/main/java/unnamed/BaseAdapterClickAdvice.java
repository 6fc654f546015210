/*
 * Runs a captured click through EmptyClickListener's static worker, using the listener, view and
 * join point stored when this advice was built.
 */
package unnamed;

import android.view.View;

import com.vv.bodylib.vbody.ui.recyclerview.adapter.EmptyClickListener;

import org.aspectj.lang.JoinPoint;

public class BaseAdapterClickAdvice extends AdviceTask {

    public BaseAdapterClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the listener, view and join point at indices 0, 1 and 2; run's
        // arguments are ignored.
        EmptyClickListener.worker((EmptyClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
