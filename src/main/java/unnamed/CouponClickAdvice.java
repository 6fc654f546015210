package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.couponlist.GoodsDetailV5CouponAdapter$CouponLinkClickListener;

import org.aspectj.lang.JoinPoint;

public class CouponClickAdvice extends AspectClosure {

    public CouponClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fixed: listener at 0, clicked view at 1, join point at 2. args is
        // ignored.
        GoodsDetailV5CouponAdapter$CouponLinkClickListener.trackLinkClick(((GoodsDetailV5CouponAdapter$CouponLinkClickListener)state[0]),
                (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
