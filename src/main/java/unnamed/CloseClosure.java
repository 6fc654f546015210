package unnamed;

import android.view.View;

import com.ixviria.android.module.main.StopSellingCountryDialogFragment;

import org.aspectj.lang.JoinPoint;

/** The woven body of the stop-selling dialog's CloseClickListener, run by OperateAspect's around advice. */
public class CloseClosure extends AspectClosure {
    public CloseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        StopSellingCountryDialogFragment.CloseClickListener.handleClick((StopSellingCountryDialogFragment.CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
