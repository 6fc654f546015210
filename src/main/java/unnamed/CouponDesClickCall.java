/*
 * AdviceTask that forwards a stored click to the adapter's static trackCouponClick, taking the
 * receiver, View and JoinPoint from state indices 0, 1 and 2, and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.couponlist.GoodsDetailV5CouponAdapter$goodsDetailCouponDes$2;

import org.aspectj.lang.JoinPoint;

/**
 * 自动生成跳装类
 */
public class CouponDesClickCall extends AdviceTask {

    public CouponDesClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is unused; everything comes from the inherited state.
        Object[] state = this.state;
        GoodsDetailV5CouponAdapter$goodsDetailCouponDes$2.trackCouponClick((GoodsDetailV5CouponAdapter$goodsDetailCouponDes$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
