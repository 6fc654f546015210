/*
 * Closure whose run call passes the listener, view and join point from its state to the static
 * handleRetryClick.
 */
package unnamed;

import android.view.View;

import com.vv.bodylib.vbody.ui.recyclerview.baseview.VVPullListManager$ErrorRetryClickListener;

import org.aspectj.lang.JoinPoint;

public class PullListClickClosure extends AspectClosure {
    public PullListClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] methodArgs) {
        // The state slots must come in exactly this order, listener then view then join point.
        Object[] state = this.state;
        VVPullListManager$ErrorRetryClickListener
                listener = (VVPullListManager$ErrorRetryClickListener)state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        VVPullListManager$ErrorRetryClickListener.handleRetryClick(listener, view, joinPoint);
        return null;
    }
}
