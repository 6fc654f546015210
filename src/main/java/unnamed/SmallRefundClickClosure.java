package unnamed;

import android.view.View;

import com.ixviria.android.module.order.smallrefund.SmallRefundDialog$CloseClickListener;

import org.aspectj.lang.JoinPoint;

public class SmallRefundClickClosure extends AdviceTask {

    /**
     * Inits the closure with values that are needed later like
     * the advised object, the args of the advised method and the impl object.
     */
    public SmallRefundClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the view and the join point in that order. A different packing
        // order breaks these casts. args is ignored.
        SmallRefundDialog$CloseClickListener.handleCloseClick(((SmallRefundDialog$CloseClickListener) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
