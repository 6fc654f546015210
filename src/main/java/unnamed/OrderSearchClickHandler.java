package unnamed;

import android.view.View;

import com.ixviria.android.module.order.list.search.OrderSearchActivity;

import org.aspectj.lang.JoinPoint;

public class OrderSearchClickHandler extends AspectClosure {
    public OrderSearchClickHandler(Object[] state) {
        super(state);
    }

    // Runs the woven click body with the captured listener, view and join point.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state must hold the listener, view and join point at indexes 0 to 2. A shorter array or
        // a wrong type throws.
        OrderSearchActivity.TagClickListener.handleClick((OrderSearchActivity.TagClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // The click body returns nothing, so this always yields null.
        return null;
    }
}
