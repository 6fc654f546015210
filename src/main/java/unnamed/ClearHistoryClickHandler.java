package unnamed;

import android.view.View;

import com.ixviria.android.module.order.list.search.OrderSearchActivity;

import org.aspectj.lang.JoinPoint;

/** Closure of the order search's ClearHistoryClickListener click (clears the search history), run by the click aspect. */
public class ClearHistoryClickHandler extends AspectClosure {
    public ClearHistoryClickHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderSearchActivity.ClearHistoryClickListener.handleClick((OrderSearchActivity.ClearHistoryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
