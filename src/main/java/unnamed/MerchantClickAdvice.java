/*
 * Closure whose run ignores its arguments, passes captured state slots 0, 1 and 2, cast to
 * listener, View and JoinPoint, to showStoreDiscountDialog, and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.merchant.MerchantPL$StoreDiscountClickListener;

import org.aspectj.lang.JoinPoint;

public class MerchantClickAdvice extends AspectClosure {
    public MerchantClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        MerchantPL$StoreDiscountClickListener.showStoreDiscountDialog((MerchantPL$StoreDiscountClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
