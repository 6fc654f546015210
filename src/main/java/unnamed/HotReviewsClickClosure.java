/*
 * Wraps one advised click for AspectJ: state index 0 holds the expand listener, 1 the clicked View
 * and 2 the JoinPoint. run ignores its args, forwards them to expandComment and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.hotreviews.HotReviewsCommentsAdapter;

import org.aspectj.lang.JoinPoint;

public class HotReviewsClickClosure extends AspectClosure {
    public HotReviewsClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HotReviewsCommentsAdapter.ExpandCommentClickListener.expandComment((HotReviewsCommentsAdapter.ExpandCommentClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
