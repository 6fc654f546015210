package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ItemClickAspect extends AdviceTask {
  public ItemClickAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Runs the woven click body with the target, view and join point held in state.
    ItemClickListener.handleItemClick((ItemClickListener) state[0], (View) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
