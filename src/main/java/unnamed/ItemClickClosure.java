package unnamed;

import android.view.View;

import com.ixviria.android.photoshopping.history.ImageHistoryAdapter;

import org.aspectj.lang.JoinPoint;

/** The woven body of the photo search history screen's image click, run by OperateAspect's around advice. */
public class ItemClickClosure extends AspectClosure {
    public ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        ImageHistoryAdapter.ItemClickListener.handleClick((ImageHistoryAdapter.ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
