/*
 * Wraps one advised long-click call for AspectJ: the state array holds the listener at index 0,
 * the View at 1 and the JoinPoint at 2. run ignores its args, forwards that state to
 * showLongClickMenu and boxes the result through IntBoxer.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.cartv2.goods.CartGoodsAdapter2$onCreateView$2;

import org.aspectj.lang.JoinPoint;

public class CartGoodsClickClosure extends AspectClosure {
    public CartGoodsClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IntBoxer.box(CartGoodsAdapter2$onCreateView$2.showLongClickMenu((CartGoodsAdapter2$onCreateView$2)state[0], (View)state[1], (JoinPoint)state[2]));
    }
}
