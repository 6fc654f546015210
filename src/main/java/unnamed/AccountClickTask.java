/*
 * Runs a deferred click call: the constructor keeps the captured values, and run hands them to
 * AccountFragment$ClickListener.handleClick and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.account.AccountFragment$ClickListener;

import org.aspectj.lang.JoinPoint;

public class AccountClickTask extends AdviceTask {

    public AccountClickTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts fix the slot order as listener, View, JoinPoint; any other order fails with
        // ClassCastException, and run ignores its args.
        AccountFragment$ClickListener.handleClick((AccountFragment$ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
