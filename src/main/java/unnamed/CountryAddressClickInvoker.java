/*
 * Replays a close click as an advice task. run hands state slots 0 to 2, which hold the listener,
 * view and join point, to handleClose.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.view.CountryAddressDialog.CloseClickListener;

import org.aspectj.lang.JoinPoint;

public class CountryAddressClickInvoker extends AdviceTask {
    public CountryAddressClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CloseClickListener.handleClose((CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
