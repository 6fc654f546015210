/*
 * Replays a dialog click as an advice task. run passes the dialog, view and join point from state
 * slots 0 to 2 to handleClick.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.view.dialog.FreebiesCouponDialog;

import org.aspectj.lang.JoinPoint;

public class FreebiesCouponClickInvoker extends AdviceTask {
    public FreebiesCouponClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FreebiesCouponDialog.handleClick((FreebiesCouponDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
