/*
 * Runs the advised click body for the cart delete-and-remove listener: it takes the target, View
 * and JoinPoint from slots 0–2 of the captured state, passes them to the static handleRemoveClick,
 * and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.cartv2.click.CartFullClickEvent;

import org.aspectj.lang.JoinPoint;

/**
 * 0 : instance
 * 1 : view
 * 2 : JoinPoint
 */
public class CartClickAdviceRunner extends AspectClosure {

    public CartClickAdviceRunner(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object target = state[0];
        Object view = state[1];
        Object joinPoint = state[2];
        CartFullClickEvent.DeleteRemoveListener.handleRemoveClick((CartFullClickEvent.DeleteRemoveListener) target, (View) view, (JoinPoint) joinPoint);
        return null;
    }

}
