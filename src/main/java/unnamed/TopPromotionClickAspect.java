/*
 * Closure that forwards a captured click: run ignores args and passes state[0] as the
 * GlobalConfigClickListener, state[1] as the View and state[2] as the JoinPoint to its static
 * handleClick, returning null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.popularv2.extensions.TopPromotionDecoratorKt;

import org.aspectj.lang.JoinPoint;

public class TopPromotionClickAspect extends AspectClosure {

    public TopPromotionClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopPromotionDecoratorKt.GlobalConfigClickListener.handleClick((TopPromotionDecoratorKt.GlobalConfigClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
