package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * Closure run in place of the woven long click of IncludeNaviTabRadiogroupBindingImpl's OnLongClickListenerImpl: state holds the listener, the View and the
 * JoinPoint, and run calls the original body.
 */
public class NaviTabLongClickClosure extends AspectClosure {
    public NaviTabLongClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Boolean.valueOf(com.ixviria.android.databinding.IncludeNaviTabRadiogroupBindingImpl.OnLongClickListenerImpl.onLongClickBody((com.ixviria.android.databinding.IncludeNaviTabRadiogroupBindingImpl.OnLongClickListenerImpl) state[0], (View) state[1], (JoinPoint) state[2]));
    }
}
