package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.sku.StyleValueAdapter$ViewHolder$PositionClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * State is read at indices 0 to 2 as listener, View and JoinPoint. A mismatch throws on run.
 */
public class StyleValueClickAspect extends AdviceTask {
  public StyleValueClickAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Runs the woven click body with the target, view and join point held in state.
    StyleValueAdapter$ViewHolder$PositionClickListener.invokeClick((StyleValueAdapter$ViewHolder$PositionClickListener) state[0], (View) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
