/*
 * Closure whose run ignores its arguments, calls DismissClickListener.handleDismiss with captured
 * slots 0 to 2 as listener, View and JoinPoint, and returns null.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class PopupClickAdvice extends AspectClosure {
    public PopupClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
          DismissClickListener.handleDismiss((DismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
