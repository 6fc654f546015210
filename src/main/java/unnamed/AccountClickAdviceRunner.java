/*
 * Runs the advised click body for the account banner listener: it takes the target, View and
 * JoinPoint from slots 0–2 of the captured state and passes them to the static handleBannerClick,
 * then returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.account.AccountDecorator;

import org.aspectj.lang.JoinPoint;

/**
 * 0 : instance
 * 1 : view
 * 2 : JoinPoint
 */
public class AccountClickAdviceRunner extends AspectClosure {

    public AccountClickAdviceRunner(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object target = state[0];
        Object view = state[1];
        Object joinPoint = state[2];
        AccountDecorator.BannerClickListener.handleBannerClick((AccountDecorator.BannerClickListener) target, (View) view, (JoinPoint) joinPoint);
        return null;
    }

}
