package unnamed;

import android.view.View;

import com.ixviria.android.module.order.review.successfully.ReviewSuccessfullyActivity;

import org.aspectj.lang.JoinPoint;

public class ReviewSuccessfullyClickHandler extends AspectClosure {
    public ReviewSuccessfullyClickHandler(Object[] state) {
        super(state);
    }

    // Runs the woven click body with the captured listener, view and join point.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state must hold the listener, view and join point at indexes 0 to 2. A shorter array or
        // a wrong type throws.
        ReviewSuccessfullyActivity.BackToHomeClickListener.onClickAroundBody((ReviewSuccessfullyActivity.BackToHomeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // Always null, since the click body has no result.
        return null;
    }
}
