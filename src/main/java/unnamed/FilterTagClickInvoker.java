/*
 * run ignores its args and forwards the captured TagClickListener, View and JoinPoint, taken from
 * state indexes 0 to 2, to selectTag, returning null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.comment.FilterTagAdapter$TagClickListener;

import org.aspectj.lang.JoinPoint;

public class FilterTagClickInvoker extends AspectClosure {
    public FilterTagClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FilterTagAdapter$TagClickListener.selectTag((FilterTagAdapter$TagClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
