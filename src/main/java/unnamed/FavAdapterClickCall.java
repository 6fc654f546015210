/*
 * AdviceTask that invokes the flash-sale listener's static handleClick with the receiver, View and
 * JoinPoint held at state indices 0 to 2; run returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.favoritev2.FavV2Adapter$FlashsaleClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * 自动生成跳装类
 */
public class FavAdapterClickCall extends AdviceTask {

    public FavAdapterClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Relies on the state order set up through AdviceTask; a mismatch throws
        // ClassCastException.
        Object[] state = this.state;
        FavV2Adapter$FlashsaleClickListener.handleClick((FavV2Adapter$FlashsaleClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
