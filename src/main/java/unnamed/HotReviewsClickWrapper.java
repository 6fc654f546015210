/*
 * AspectJ closure that replays an intercepted click: state holds the listener, the clicked View
 * and the join point in that order, and run forwards them to dismissPopup.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.hotreviews.HotReviewsCommentsAdapter$DismissPopupClickListener;

import org.aspectj.lang.JoinPoint;

public class HotReviewsClickWrapper extends AspectClosure {

    public HotReviewsClickWrapper(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] props) {
        HotReviewsCommentsAdapter$DismissPopupClickListener.dismissPopup((HotReviewsCommentsAdapter$DismissPopupClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
