/*
 * Closure whose run call passes the listener, view and join point held in its state array to the
 * static onBlankspaceClick.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.commonretain.CommonRetainDialog$BlankspaceClickListener;

import org.aspectj.lang.JoinPoint;

public class CommonRetainClickClosure extends AspectClosure {
    public CommonRetainClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        CommonRetainDialog$BlankspaceClickListener
                aspectOf = (CommonRetainDialog$BlankspaceClickListener)state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CommonRetainDialog$BlankspaceClickListener.onBlankspaceClick(aspectOf, view, joinPoint);
        // Returns null because the called body returns nothing; methodArgs is not read.
        return null;
    }
}
