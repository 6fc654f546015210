/*
 * Runs a click handler as an AspectJ advice task: run ignores its argument and passes state slots
 * 0, 1 and 2 to NextClickListener.handleClick.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.cod.taiwan.choose.BottomSheetAddressListFragment.NextClickListener;

import org.aspectj.lang.JoinPoint;

public class BottomSheetAddressClickInvoker extends AdviceTask {
    public BottomSheetAddressClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NextClickListener.handleClick((NextClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
