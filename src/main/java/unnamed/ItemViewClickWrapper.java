/*
 * Closure that passes its stored handler, view and join point, at indices 0 to 2, to
 * ItemViewBinder.ItemClickHandler.onItemClicked.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ItemViewClickWrapper extends AspectClosure {
    public ItemViewClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemViewBinder.ItemClickHandler.onItemClicked((ItemViewBinder.ItemClickHandler) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
