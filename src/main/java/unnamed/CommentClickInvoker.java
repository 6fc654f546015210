/*
 * Acts as an advice task: run ignores its argument and calls clearTagFilter with the listener,
 * view and join point held in state slots 0, 1 and 2.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.comment.CommentFragment.TagClearClickListener;

import org.aspectj.lang.JoinPoint;

public class CommentClickInvoker extends AdviceTask {
    public CommentClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TagClearClickListener.clearTagFilter((TagClearClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
