/*
 * AdviceTask that hands the stored submit listener, View and JoinPoint (state indices 0, 1, 2) to
 * the listener's static onClickAdvice and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.freebuy.FreeBuyActivity$SubmitClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * 自动生成跳装类
 */
public class FreeBuyClickCall extends AdviceTask {

    public FreeBuyClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument is ignored in favour of the inherited state array.
        Object[] state = this.state;
        FreeBuyActivity$SubmitClickListener.onClickAdvice((FreeBuyActivity$SubmitClickListener)state[0],(View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
