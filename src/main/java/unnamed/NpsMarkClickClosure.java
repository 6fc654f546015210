/*
 * Wraps one advised click for AspectJ: state index 0 is the mark listener, 1 the View and 2 the
 * JoinPoint. run ignores its args, calls handleClick with them and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.account.NpsMarkDialog;

import org.aspectj.lang.JoinPoint;

public class NpsMarkClickClosure extends AspectClosure {
    public NpsMarkClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NpsMarkDialog.MarkClickListener.handleClick((NpsMarkDialog.MarkClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
