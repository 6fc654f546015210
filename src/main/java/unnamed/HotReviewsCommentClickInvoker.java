/*
 * When run, this closure passes its captured listener, view and AspectJ join point (state slots 0,
 * 1 and 2) to the hot reviews more-dialog opener. It ignores the run arguments and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.hotreviews.HotReviewsCommentsAdapter;

import org.aspectj.lang.JoinPoint;

public class HotReviewsCommentClickInvoker extends AspectClosure {
    public HotReviewsCommentClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HotReviewsCommentsAdapter.MoreClickListener.openMoreDialog((HotReviewsCommentsAdapter.MoreClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
