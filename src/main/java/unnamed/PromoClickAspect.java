/*
 * Closure for a dismiss click: run ignores its arguments, casts state[0], state[1] and state[2] to
 * the dismiss listener, View and JoinPoint, calls dismissOnClick and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.cartv2.promo.PromoDialogFragment;

import org.aspectj.lang.JoinPoint;

public class PromoClickAspect extends AspectClosure {

    public PromoClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PromoDialogFragment.DismissClickListener.dismissOnClick((PromoDialogFragment.DismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
