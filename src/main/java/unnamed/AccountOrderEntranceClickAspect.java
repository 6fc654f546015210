package unnamed;

import android.view.View;

import com.ixviria.android.module.main.account.AccountDecorator$setOrderEntrance$1$OrderEntranceClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Advice closure for the order entrance click. State must hold the listener, the clicked View and
 * the JoinPoint at indices 0 to 2.
 */
public class AccountOrderEntranceClickAspect extends AdviceTask {
  public AccountOrderEntranceClickAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Runs the woven click body with the target, view and join point held in state.
    AccountDecorator$setOrderEntrance$1$OrderEntranceClickListener.handleOrderEntranceClick((AccountDecorator$setOrderEntrance$1$OrderEntranceClickListener) state[0], (View) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
