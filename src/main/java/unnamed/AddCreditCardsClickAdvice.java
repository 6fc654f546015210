/*
 * Runs a captured click through the credit card listener's static handler, using the listener,
 * view and join point stored when this advice was built.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.checkoutv2.payment.CreditCardClickListener;

import org.aspectj.lang.JoinPoint;

public class AddCreditCardsClickAdvice extends AdviceTask {

    public AddCreditCardsClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the listener, view and join point at indices 0, 1 and 2, or a
        // cast fails; run's own arguments are ignored.
        CreditCardClickListener.handleCardClick((CreditCardClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
