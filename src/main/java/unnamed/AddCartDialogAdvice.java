/*
 * Replays a stored click as AspectJ advice: run ignores its args, casts state[0..2] to listener,
 * View and JoinPoint, calls dismissAndCallback, returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v4.widget.DAddCartDlgVC.DismissClickListener;

import org.aspectj.lang.JoinPoint;

public class AddCartDialogAdvice extends AdviceTask {

  public AddCartDialogAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    DismissClickListener.dismissAndCallback((DismissClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
