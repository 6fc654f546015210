/*
 * Wraps one advised click for AspectJ: state index 0 holds the remind listener, 1 the clicked View
 * and 2 the JoinPoint. run ignores its args, forwards them to handleAuthorityEnableClick and
 * returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.flashSaleV2.interfaze.FlashSaleClickListener;

import org.aspectj.lang.JoinPoint;

public class FlashSaleClickClosure extends AspectClosure {
    public FlashSaleClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FlashSaleClickListener.RemindAuthorityClickListener.handleAuthorityEnableClick((FlashSaleClickListener.RemindAuthorityClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
