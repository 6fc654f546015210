/*
 * Closure for the second-image click listener: run casts state[0] to that listener, state[1] to
 * View and state[2] to JoinPoint, then calls handleClick. It ignores args and always returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v4.extensions.GoodCommentDecoratorKt$decoratorComment$adp$1$SecondImageClickListener;

import org.aspectj.lang.JoinPoint;

public class GoodCommentClickInvoker extends AspectClosure {
    public GoodCommentClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GoodCommentDecoratorKt$decoratorComment$adp$1$SecondImageClickListener.handleClick((GoodCommentDecoratorKt$decoratorComment$adp$1$SecondImageClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
