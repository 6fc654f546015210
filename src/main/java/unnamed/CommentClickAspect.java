package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.comment.CommentAdapter$MoreDialogReportListener;

import org.aspectj.lang.JoinPoint;

public class CommentClickAspect extends AdviceTask {
  public CommentClickAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Runs the woven click body with the target, view and join point held in state.
    CommentAdapter$MoreDialogReportListener.performClick((CommentAdapter$MoreDialogReportListener) state[0], (View) state[1],
        (JoinPoint) state[2]);
    // The args parameter is never read, so only the captured state matters, and the result is
    // always null.
    return null;
  }
}
