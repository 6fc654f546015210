/*
 * Advice task that, when run, passes the listener, View and JoinPoint held in state slots 0, 1 and
 * 2 to the static examples click handler, then returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.order.refund.MerchantRefundAty$ExamplesClickListener;

import org.aspectj.lang.JoinPoint;

public class MerchantRefundClickAdvice extends AdviceTask {
    public MerchantRefundClickAdvice(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MerchantRefundAty$ExamplesClickListener.handleExamplesClick((MerchantRefundAty$ExamplesClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
