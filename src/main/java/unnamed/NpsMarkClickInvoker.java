/*
 * When run, this closure passes its captured mark listener, view and AspectJ join point (slots 0
 * to 2) to the NPS mark click handler, then returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.account.NpsMarkDialog;

import org.aspectj.lang.JoinPoint;

public class NpsMarkClickInvoker extends AspectClosure {
    public NpsMarkClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NpsMarkDialog.MarkClickListener.handleClick((NpsMarkDialog.MarkClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
