package unnamed;

import android.view.View;

import com.ixviria.android.view.dialog.GiveUpClickListener;

import org.aspectj.lang.JoinPoint;

/** The woven body of the bonus card dialog's give-up click, run by OperateAspect's around advice. */
public class GiveUpClickClosure extends AspectClosure {
    public GiveUpClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        GiveUpClickListener.onClick((GiveUpClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
