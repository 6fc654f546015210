package unnamed;

import android.view.View;

import com.ixviria.android.view.dialog.BusinessClickListener;

import org.aspectj.lang.JoinPoint;

/** The woven body of the location type dialog's business click, run by OperateAspect's around advice. */
public class BusinessClickClosure extends AspectClosure {
    public BusinessClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        BusinessClickListener.onClick((BusinessClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
