/*
 * Acts as an advice task for a promo tag click: run ignores its argument and calls invokeClick
 * with the listener, view and join point held in state slots 0 to 2.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.extensions.GoodsPromoTagAdapter.GoodsPromoTagHolder.PromoTagClickListener;

import org.aspectj.lang.JoinPoint;

public class GoodsPromoTagClickInvoker extends AdviceTask {
    public GoodsPromoTagClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PromoTagClickListener.invokeClick((PromoTagClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
