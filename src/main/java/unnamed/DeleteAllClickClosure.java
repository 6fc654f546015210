package unnamed;

import android.view.View;

import com.ixviria.android.photoshopping.history.PhotoShoppingHistoryActivity;

import org.aspectj.lang.JoinPoint;

/** The woven body of the photo search history screen's clear-all click, run by OperateAspect's around advice. */
public class DeleteAllClickClosure extends AspectClosure {
    public DeleteAllClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        PhotoShoppingHistoryActivity.DeleteAllClickListener.handleClick((PhotoShoppingHistoryActivity.DeleteAllClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
