package unnamed;

import android.view.View;

import com.ixviria.android.module.order.list.search.OrderSearchActivity;

import org.aspectj.lang.JoinPoint;

/** Closure of the order search's ClearInputClickListener click (clears the search box), run by the click aspect. */
public class ClearInputClickHandler extends AspectClosure {
    public ClearInputClickHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderSearchActivity.ClearInputClickListener.handleClick((OrderSearchActivity.ClearInputClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
