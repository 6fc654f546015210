package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.popularv2.extensions.RecentlyViewDecoratorKt$CloseClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Advice closure for the close click. State holds the listener, the clicked View and the JoinPoint
 * at indices 0 to 2.
 */
public class RecentlyViewClickAspect extends AdviceTask {
  public RecentlyViewClickAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Runs the woven click body with the target, view and join point held in state.
    RecentlyViewDecoratorKt$CloseClickListener.handleCloseClick((RecentlyViewDecoratorKt$CloseClickListener) state[0], (View) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
