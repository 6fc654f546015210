package unnamed;

import android.view.View;

import com.ixviria.android.module.search.SearchableActivity;

import org.aspectj.lang.JoinPoint;

/**
 * Closure whose run ignores its arguments, hands captured slots 0, 1 and 2 as listener, View and
 * JoinPoint to ClearHistoryClickListener.handleClick, and returns null.
 */
public class SearchActionAdvice extends AspectClosure {
    public SearchActionAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        SearchableActivity.ClearHistoryClickListener.handleClick((SearchableActivity.ClearHistoryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
