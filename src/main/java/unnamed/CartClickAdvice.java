/*
 * Runs captured advice for a cart click: run ignores args and calls handleClick with the handler,
 * view and join point at state indices 0, 1 and 2.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.cartv2.CartFragment$CartClickHandler;

import org.aspectj.lang.JoinPoint;

public class CartClickAdvice extends AspectClosure {

    public CartClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CartFragment$CartClickHandler.handleClick(((CartFragment$CartClickHandler)state[0]),
                (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
