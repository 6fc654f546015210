package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * Closure run in place of the woven click of FragmentBannerVideoPageBindingImpl's OnClickListenerImpl: state holds the listener, the View and the
 * JoinPoint, and run calls the original body.
 */
public class OnClickAroundClosure extends AspectClosure {
    public OnClickAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        com.ixviria.android.databinding.FragmentBannerVideoPageBindingImpl.OnClickListenerImpl.onClickBody((com.ixviria.android.databinding.FragmentBannerVideoPageBindingImpl.OnClickListenerImpl) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
