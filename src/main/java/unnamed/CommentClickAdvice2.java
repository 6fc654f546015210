package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.comment.CommentAdapter;

import org.aspectj.lang.JoinPoint;

public class CommentClickAdvice2 extends AdviceTask {
  public CommentClickAdvice2(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args)  {
    // the stored state holds the target, the clicked view and the join point
    Object[] state = this.state;
    CommentAdapter.ItemHolder.TranslateClickListener.performClick((CommentAdapter.ItemHolder.TranslateClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
