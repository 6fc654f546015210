/*
 * Acts as an advice task that replays a header body click. run passes the listener, view and join
 * point from state slots 0 to 2 to onClickBody.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.databinding.LayoutOrderTrackHeaderBindingImpl.OnClickListenerImpl1;

import org.aspectj.lang.JoinPoint;

public class OrderTrackHeaderClickInvoker extends AdviceTask {
    public OrderTrackHeaderClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OnClickListenerImpl1.onClickBody((OnClickListenerImpl1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
