package unnamed;

import android.view.View;

import com.ixviria.android.view.dialog.HomeClickListener;

import org.aspectj.lang.JoinPoint;

/** The woven body of the location type dialog's home click, run by OperateAspect's around advice. */
public class HomeClickClosure extends AspectClosure {
    public HomeClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        HomeClickListener.onClick((HomeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
