/*
 * Advice task whose run passes the stored listener, clicked View and JoinPoint, state[0] to
 * state[2] in that order, to showMoreReviews and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.comment.CommentFragment.MoreClickListener;

import org.aspectj.lang.JoinPoint;

public class CommentFragmentAdvice extends AdviceTask {

  public CommentFragmentAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MoreClickListener.showMoreReviews((MoreClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
