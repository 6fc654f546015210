/*
 * Closure that calls FinishClickListener.onClickAdvice with state[0], state[1] as the View and
 * state[2] as the JoinPoint; args are unused and null is returned.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.freebuy.FreeBuyActivity$FinishClickListener;

import org.aspectj.lang.JoinPoint;

public class FreeBuyClickInvoker extends AspectClosure{
    public FreeBuyClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FreeBuyActivity$FinishClickListener.onClickAdvice((FreeBuyActivity$FinishClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
