package unnamed;

import android.view.View;

import com.ixviria.android.module.main.account.NpsMarkDialog$initMarkList$adapter$1$MarkClickListener;

import org.aspectj.lang.JoinPoint;

public class NpsMarkClickInvoker extends AspectClosure {
    public NpsMarkClickInvoker(Object[] state) {
        super(state);
    }

    /**
     * state must hold [listener, clicked View, JoinPoint] in that order. Otherwise the casts or
     * indexing throw ClassCastException or ArrayIndexOutOfBoundsException.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NpsMarkDialog$initMarkList$adapter$1$MarkClickListener.handleClick((NpsMarkDialog$initMarkList$adapter$1$MarkClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
