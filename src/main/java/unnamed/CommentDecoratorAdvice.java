/*
 * Advice task whose run ignores its args and calls showMoreClick with the listener in state[0],
 * the View in state[1] and the JoinPoint in state[2].
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v4.extensions.ShowMoreClickListener;

import org.aspectj.lang.JoinPoint;

public class CommentDecoratorAdvice extends AdviceTask {

  public CommentDecoratorAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ShowMoreClickListener.showMoreClick((ShowMoreClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
