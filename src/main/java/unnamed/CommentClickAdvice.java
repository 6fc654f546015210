package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v4.extensions.CommentItemClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Runs the comment-click handler with the listener, view and join point stored in state.
 */
public class CommentClickAdvice extends AspectClosure {

    public CommentClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fixed: listener at index 0, clicked view at 1, join point at 2. args
        // is ignored.
        CommentItemClickListener
                .showAllComments(((CommentItemClickListener)state[0]),
                        (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
