package unnamed;

import android.view.View;

import com.ixviria.android.module.main.searchcategory.SearchCategoryFragment;

import org.aspectj.lang.JoinPoint;

/** The woven body of the category page's search-title click, run by OperateAspect's around advice. */
public class TitleClickClosure extends AspectClosure {
    public TitleClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        SearchCategoryFragment.TitleClickListener.handleClick((SearchCategoryFragment.TitleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
