package unnamed;

import android.view.View;

import com.ixviria.android.module.main.StopSellingCountryDialogFragment;

import org.aspectj.lang.JoinPoint;

/** The woven body of the stop-selling dialog's ChangeCountryClickListener, run by OperateAspect's around advice. */
public class ChangeCountryClosure extends AspectClosure {
    public ChangeCountryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        StopSellingCountryDialogFragment.ChangeCountryClickListener.handleClick((StopSellingCountryDialogFragment.ChangeCountryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
