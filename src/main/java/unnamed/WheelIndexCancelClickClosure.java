package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/** The woven body of WheelIndexCancelListener's click, run by OperateAspect's around advice. */
public class WheelIndexCancelClickClosure extends AspectClosure {
    public WheelIndexCancelClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        WheelIndexCancelListener.handleClick((WheelIndexCancelListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
