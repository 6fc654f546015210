/*
 * Wraps one advised click for AspectJ: state index 0 is the listener, 1 the clicked View and 2 the
 * JoinPoint. run ignores its args, passes that state to trackOriginalClick and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.comment.CommentAdapter;

import org.aspectj.lang.JoinPoint;

public class CommentClickClosure extends AspectClosure {
    public CommentClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentAdapter.ItemHolder.OriginalClickListener.trackOriginalClick((CommentAdapter.ItemHolder.OriginalClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
