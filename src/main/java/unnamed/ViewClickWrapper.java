/*
 * Closure whose run hands the handler, view and join point stored in state to
 * ViewClickBinder.ViewClickHandler.onClickBody and returns null.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ViewClickWrapper extends AspectClosure {
    public ViewClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ViewClickBinder.ViewClickHandler.onClickBody((ViewClickBinder.ViewClickHandler) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
