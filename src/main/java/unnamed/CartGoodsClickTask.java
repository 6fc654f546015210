/*
 * Defers a long-click call: run takes the listener, View and JoinPoint from state slots 0, 1 and 2
 * and passes them to showLongClickMenu.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.cartv2.goods.CartGoodsAdapter$onCreateView$2;

import org.aspectj.lang.JoinPoint;

public class CartGoodsClickTask extends AdviceTask {

    public CartGoodsClickTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result goes through IntBoxer.box so run can return it as an Object; args are
        // ignored.
        return IntBoxer.box(CartGoodsAdapter$onCreateView$2.showLongClickMenu((CartGoodsAdapter$onCreateView$2) state[0], (View) state[1], (JoinPoint) state[2]));
    }
}
