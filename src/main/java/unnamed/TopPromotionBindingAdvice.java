package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.popularv2.extensions.TopPromotionDecoratorKt$MiddleGoodsClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Closure whose run ignores its arguments, calls the middle goods click listener's static
 * handleClick with captured slots 0, 1 and 2, cast to listener, View and JoinPoint, and returns
 * null.
 */
public class TopPromotionBindingAdvice extends AspectClosure {
    public TopPromotionBindingAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        TopPromotionDecoratorKt$MiddleGoodsClickListener.handleClick((TopPromotionDecoratorKt$MiddleGoodsClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
