package unnamed;

import android.view.View;

import com.ixviria.android.module.checkoutv2.payment.PayMethodClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * The closure of PayMethodClickListener.onClick: its state is the listener, the clicked View and
 * the JoinPoint, in that order.
 */
public class PayMethodClickAdvice extends AdviceTask {

    public PayMethodClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PayMethodClickListener.handleQuestionMarkClick((PayMethodClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
