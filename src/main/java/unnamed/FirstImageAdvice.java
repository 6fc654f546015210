/*
 * Runs FirstImageClickListener's woven click: run() unpacks the saved state into showFirstImage
 * and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v4.extensions.FirstImageClickListener;

import org.aspectj.lang.JoinPoint;

public class FirstImageAdvice extends AdviceTask {

  public FirstImageAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The casts need state to hold the listener, the clicked View and the JoinPoint, in that
    // order.
    FirstImageClickListener.showFirstImage((FirstImageClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
