/*
 * Acts as an advice task for a to-top click. run ignores its argument and calls handleToTopClick
 * with the listener, view and join point from state slots 0 to 2.
 */
package unnamed;

import android.view.View;

import com.vv.bodylib.vbody.ui.recyclerview.baseview.VVPullListManager.ToTopClickListener;

import org.aspectj.lang.JoinPoint;

public class VVPullListClickInvoker extends AdviceTask {
    public VVPullListClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToTopClickListener.handleToTopClick((ToTopClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
