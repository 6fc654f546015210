package unnamed;

import android.view.View;

import com.ixviria.android.view.dialog.DismissClickListener;

import org.aspectj.lang.JoinPoint;

/** The woven body of the bonus card dialog's close click, run by OperateAspect's around advice. */
public class DismissClickClosure extends AspectClosure {
    public DismissClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        DismissClickListener.onClick((DismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
