/*
 * When run, this closure passes its captured back listener, view and AspectJ join point (slots 0
 * to 2) to the storage checker click handler, then returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.checkoutv2.storage.StorageCheckerActivity;

import org.aspectj.lang.JoinPoint;

public class StorageCheckerClickInvoker extends AspectClosure {
    public StorageCheckerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StorageCheckerActivity.BackClickListener.handleClick((StorageCheckerActivity.BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
