/*
 * Replays a captured click as an AdviceTask: run ignores its argument and passes the three
 * inherited state entries (listener, View, JoinPoint, in that order) to the listener's static
 * showDutyFeeDialog, then returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Presenter$getCheckoutAdapter$adapter$1$DutyFeeClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * 自动生成跳装类
 */
public class CheckoutClickAspectCall extends AdviceTask {

    public CheckoutClickAspectCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state field inherited from AdviceTask, not the run argument; casts fail if the
        // order differs.
        Object[] state = this.state;
        CheckoutV2Presenter$getCheckoutAdapter$adapter$1$DutyFeeClickListener.showDutyFeeDialog((CheckoutV2Presenter$getCheckoutAdapter$adapter$1$DutyFeeClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
