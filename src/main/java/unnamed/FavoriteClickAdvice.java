/*
 * Advice task that replays a click: run casts state[0], state[1], state[2] to NoClickListener,
 * View and JoinPoint, calls onNoClicked, returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.favorite.FavoriteGoodsUtil.NoClickListener;

import org.aspectj.lang.JoinPoint;

public class FavoriteClickAdvice extends AdviceTask {

  public FavoriteClickAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NoClickListener.onNoClicked((NoClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
