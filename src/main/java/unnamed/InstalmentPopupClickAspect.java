package unnamed;

import android.view.View;

import com.ixviria.android.module.checkoutv2.payment.InstalmentPopupWindow$CancelClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Built with a three-entry state array. A wrong type at any index throws ClassCastException only
 * when run is called.
 */
public class InstalmentPopupClickAspect extends AdviceTask {
    public InstalmentPopupClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Runs the woven click body with the target, view and join point held in state.
        InstalmentPopupWindow$CancelClickListener.onClickBody((InstalmentPopupWindow$CancelClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
