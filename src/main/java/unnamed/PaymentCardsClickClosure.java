package unnamed;

import android.view.View;

import com.ixviria.android.module.checkoutv2.payment.PaymentPresenter$showCreditCardsPay$$inlined$apply$lambda$1;

import org.aspectj.lang.JoinPoint;

/**
 * Closure for around advice. state holds the listener, the clicked view and the join point, in
 * that order.
 */
public class PaymentCardsClickClosure extends AspectClosure {
    public PaymentCardsClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts must match the order in which the state array was filled.
        PaymentPresenter$showCreditCardsPay$$inlined$apply$lambda$1.CreditCardClickListener.handleCardClick((PaymentPresenter$showCreditCardsPay$$inlined$apply$lambda$1.CreditCardClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
