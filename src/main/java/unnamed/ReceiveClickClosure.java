package unnamed;

import android.view.View;

import com.ixviria.android.view.dialog.ReceiveClickListener;

import org.aspectj.lang.JoinPoint;

/** The woven body of the bonus card dialog's receive click, run by OperateAspect's around advice. */
public class ReceiveClickClosure extends AspectClosure {
    public ReceiveClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        ReceiveClickListener.onClick((ReceiveClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
