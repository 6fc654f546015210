/*
 * Runs a captured tab click through TabClickListener's static worker, using the listener, view and
 * join point stored when this advice was built.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.hotreviews.TabClickListener;

import org.aspectj.lang.JoinPoint;

public class HotReviewsClickAdvice extends AdviceTask {

    public HotReviewsClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the listener, view and join point at indices 0, 1 and 2; run's
        // arguments are ignored.
        TabClickListener.worker((TabClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
