/*
 * Closure that forwards a stored Shop Now click to
 * NewCouponDialog.ShopNowClickListener.handleShopNowClick. state must hold the listener, view and
 * join point at indices 0, 1 and 2, or the casts fail.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.view.dialog.NewCouponDialog;

import org.aspectj.lang.JoinPoint;

public class CouponDialogClickWrapper extends AspectClosure {
    public CouponDialogClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCouponDialog.ShopNowClickListener.handleShopNowClick((NewCouponDialog.ShopNowClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
