/*
 * When run, this closure passes its captured listener, clicked view and AspectJ join point (state
 * slots 0, 1 and 2) to the comment like-click advice. It ignores the run arguments and returns
 * null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.comment.CommentAdapter;

import org.aspectj.lang.JoinPoint;

public class CommentClickInvoker2 extends AspectClosure {
    public CommentClickInvoker2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentAdapter.CommentViewHolder.LikeClickListener.onLikeClickAdvice((CommentAdapter.CommentViewHolder.LikeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
