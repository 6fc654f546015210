package unnamed;

import android.view.View;

import com.ixviria.android.module.main.searchcategory.SearchCategoryFragment;

import org.aspectj.lang.JoinPoint;

/** The woven body of the category page's camera-icon click, run by OperateAspect's around advice. */
public class ImageSearchClickClosure extends AspectClosure {
    public ImageSearchClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        SearchCategoryFragment.ImageSearchClickListener.handleImageSearchClick((SearchCategoryFragment.ImageSearchClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
