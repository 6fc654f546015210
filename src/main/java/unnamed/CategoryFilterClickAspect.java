package unnamed;

import android.view.View;

import com.ixviria.android.module.category.dialog.CategoryFilterAdapter$RatingClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Advice closure whose state must hold the listener, the clicked View and the JoinPoint at indices
 * 0 to 2.
 */
public class CategoryFilterClickAspect extends AdviceTask {
  public CategoryFilterClickAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Runs the woven click body with the target, view and join point held in state.
    CategoryFilterAdapter$RatingClickListener.onRatingClick((CategoryFilterAdapter$RatingClickListener) state[0], (View) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
